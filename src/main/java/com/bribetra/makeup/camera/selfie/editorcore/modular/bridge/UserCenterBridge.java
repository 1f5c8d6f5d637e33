/*
 * Forwards calls to static methods of the user center module class. That class is resolved by name
 * at run time with Class.forName and getMethod, so it is never referenced directly. Each method
 * checks the cache, resolves and stores the Method on a miss, and invokes it with a null receiver.
 * Unlike the try-makeup bridge, failures are only printed, never shown as toasts, so the failure
 * path needs no Looper check. The wrappers then return null, false, 0 or nothing.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls into the user center module by reflection; each target method is looked up once and cached.
 */
public class UserCenterBridge {

    /**
     * Separate from the try-makeup cache, so identical keys in the two bridges never collide. Keys
     * are the target name plus parameter type names joined by underscores. No-argument targets use
     * the bare name, for example getAccessToken.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Returns null both when the module is missing and when the module itself returns null, so
     * callers cannot tell these cases apart.
     */
    public static java.lang.String getAccessToken() {
        try {
            Method method = methodCache.get("getAccessToken");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                // On a missing class or method, Class.forName or this call throws a checked
                // exception that the catch below absorbs. Nothing is cached, so the next call
                // tries again.
                method = cls.getMethod("getAccessToken");
                method.setAccessible(true);

                methodCache.put("getAccessToken", method);
            }
            // A result that is not a String fails the cast with ClassCastException, which is also
            // caught and yields null.
            return (java.lang.String) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts nothing when the module cannot be reached. The caller gets no signal beyond the
     * printed stack trace.
     */
    public static void startPersonalSettingActivity(android.app.Activity activity) {
        try {
            Method method = methodCache.get("startPersonalSettingActivity_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startPersonalSettingActivity", android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("startPersonalSettingActivity_android.app.Activity", method);
            }
            method.invoke(null, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key lists Activity and UserCenterExtra, matching the exact types passed to getMethod
     * below.
     */
    public static void startUserAccount(android.app.Activity activity, com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra extra) {
        try {
            Method method = methodCache.get("startUserAccount_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startUserAccount", android.app.Activity.class,com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra.class);
                method.setAccessible(true);

                methodCache.put("startUserAccount_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra", method);
            }
            method.invoke(null, activity, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a Context parameter because getMethod matches declared types exactly, so the target
     * must declare Context. Callers may still pass an Activity, which invoke accepts as a Context.
     */
    public static void startUserPlanActivity(android.content.Context context, java.lang.String value) {
        try {
            Method method = methodCache.get("startUserPlanActivity_android.content.Context_java.lang.String");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startUserPlanActivity", android.content.Context.class, java.lang.String.class);
                method.setAccessible(true);

                methodCache.put("startUserPlanActivity_android.content.Context_java.lang.String", method);
            }
            method.invoke(null, context, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looked up with android.support.v4.app.Fragment. A target declared with another Fragment
     * class would not match, raising NoSuchMethodException, and nothing would be started.
     */
    public static void startSelfieCameraSetting(android.support.v4.app.Fragment fragment, int requestCode) {
        try {
            Method method = methodCache.get("startSelfieCameraSetting_android.support.v4.app.Fragment_int");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startSelfieCameraSetting", android.support.v4.app.Fragment.class,int.class);
                method.setAccessible(true);

                methodCache.put("startSelfieCameraSetting_android.support.v4.app.Fragment_int", method);
            }
            method.invoke(null, fragment, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the uid string from the module, or null on any failure.
     */
    public static java.lang.String getAccountUid() {
        try {
            Method method = methodCache.get("getAccountUid");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("getAccountUid");
                method.setAccessible(true);

                methodCache.put("getAccountUid", method);
            }
            return (java.lang.String) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates to startSettingMainActivity with activity. Failures are only printed.
     */
    public static void startSettingMainActivity(android.app.Activity activity) {
        try {
            Method method = methodCache.get("startSettingMainActivity_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startSettingMainActivity", android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("startSettingMainActivity_android.app.Activity", method);
            }
            method.invoke(null, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path as getAccountUid, against the module's getOldAccountUid, and returns null on
     * failure.
     */
    public static java.lang.String getOldAccountUid() {
        try {
            Method method = methodCache.get("getOldAccountUid");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("getOldAccountUid");
                method.setAccessible(true);

                methodCache.put("getOldAccountUid", method);
            }
            return (java.lang.String) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 on failure, so a 0 result can also mean the module was unavailable.
     */
    public static long getAccountUidLong() {
        try {
            Method method = methodCache.get("getAccountUidLong");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("getAccountUidLong");
                method.setAccessible(true);

                methodCache.put("getAccountUidLong", method);
            }
            // The long result comes back boxed as a Long and is unboxed by the cast.
            return (long) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The key and the lookup use the target's name accountLogout, not this wrapper's name.
     */
    public static void logoutAccount()
    {
        try {
            Method method = methodCache.get("accountLogout");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("accountLogout");
                method.setAccessible(true);

                methodCache.put("accountLogout", method);
            }
           method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false on failure, the same value the module returns for an invalid session.
     */
    public static boolean isAccountSessionValid()
    {
        try {
            Method method = methodCache.get("accountIsSessionValid");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("accountIsSessionValid");
                method.setAccessible(true);

                methodCache.put("accountIsSessionValid", method);
            }
            return (boolean) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns nothing: whatever the target returns is dropped, because the result of invoke is
     * ignored.
     */
    public static void getAccountUserInfo() {
        try {
            Method method = methodCache.get("getAccountUserInfo");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("getAccountUserInfo");
                method.setAccessible(true);

                methodCache.put("getAccountUserInfo", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Invokes the module's same-named no-argument initializer. Failures are printed and otherwise
     * ignored, so a later call simply retries the lookup.
     */
    public static void initMeituAccount()
    {
        try {
            Method method = methodCache.get("initMeituAccount");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("initMeituAccount");
                method.setAccessible(true);

                methodCache.put("initMeituAccount", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-argument forwarder whose cache key is the bare target name.
     */
    public static void startLoadCountyTask()
    {
        try {
            Method method = methodCache.get("startLoadCountyTask");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("startLoadCountyTask");
                method.setAccessible(true);

                methodCache.put("startLoadCountyTask", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each init wrapper here and below resolves its own Method under its own key, so one failing
     * lookup does not stop the others.
     */
    public static void initWallet()
    {
        try {
            Method method = methodCache.get("initWallet");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("initWallet");
                method.setAccessible(true);

                methodCache.put("initWallet", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to initMTCPWeb with no arguments. A failure leaves the cache without this key.
     */
    public static void initMTCPWeb()
    {
        try {
            Method method = methodCache.get("initMTCPWeb");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("initMTCPWeb");
                method.setAccessible(true);

                methodCache.put("initMTCPWeb", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to initPayment. A failure is printed, and the caller carries on as though the call
     * had succeeded.
     */
    public static void initPayment()
    {
        try {
            Method method = methodCache.get("initPayment");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("initPayment");
                method.setAccessible(true);

                methodCache.put("initPayment", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onRequestPhonePermissions()
    {
        try {
            Method method = methodCache.get("onRequestPhonePermissions");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.makeu.usercenter.UserCenterOpen");

                method = cls.getMethod("onRequestPhonePermissions");
                method.setAccessible(true);

                methodCache.put("onRequestPhonePermissions", method);
            }
            // The target runs on the caller's thread; nothing here switches threads before
            // invoking it.
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
