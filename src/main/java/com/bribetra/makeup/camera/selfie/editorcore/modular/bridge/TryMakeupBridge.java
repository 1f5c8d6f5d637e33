/*
 * Forwards calls to static methods of the try-makeup module class. That class is resolved by name
 * at run time, so it is never referenced directly. Every public method follows the same path:
 * check the shared method cache; on a miss, load the class with Class.forName, resolve the method
 * by exact parameter types and store it; then invoke it with a null receiver. On any failure (a
 * missing class or method, or a call that throws) the error is printed and, on the main thread,
 * shown in a toast. The method then returns null, false or nothing.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.os.Looper;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls into the try-makeup module by reflection; each target method is looked up once and cached.
 */
public class TryMakeupBridge {

    /**
     * Maps a key to the resolved Method. The key is the target method name followed by its
     * parameter type names, joined by underscores. All methods of this class share the map, and it
     * is never cleared. A ConcurrentHashMap lets bridge calls from different threads read and fill
     * it. If two threads miss at once, both resolve the method and the later put replaces an
     * equivalent entry.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Returns the module's Intent for activity and brandId. It returns null if the module class or
     * method cannot be found or the call throws, so callers must check for null before starting
     * it.
     */
    public static android.content.Intent getBrandDetailIntent(android.app.Activity activity, long brandId) {
        try {
            // The key must be unique per target overload: the name, then each parameter type name.
            // For example, getBrandDetailIntent with (Activity, long) gives the key used here. A
            // key copied from another method would fetch the wrong Method and fail at invoke.
            Method method = methodCache.get("getBrandDetailIntent_android.app.Activity_long");
            if (null == method) {
                // Throws ClassNotFoundException when the try-makeup module class is not in the
                // app, and that lands in the catch below.
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                // getMethod finds only public methods and needs exact parameter types. Here
                // long.class matches a primitive long parameter, not a Long one.
                method = cls.getMethod("getBrandDetailIntent", android.app.Activity.class,long.class);
                // Lets invoke skip the Java access check, which matters if the declaring class
                // itself is not public.
                method.setAccessible(true);

                // Stored only after a successful lookup. A missing module is therefore looked up
                // again on every call, not cached as absent.
                methodCache.put("getBrandDetailIntent_android.app.Activity_long", method);
            }
            // The null receiver requires the target to be static. brandId is boxed to Long and
            // unboxed again by invoke. If the target returns a type other than Intent, the cast
            // throws ClassCastException, which is caught below.
            return (android.content.Intent) method.invoke(null, activity, brandId);
        } catch (Exception e) {
            e.printStackTrace();
            // Toast.makeText needs a Looper thread, so the toast is shown only on the main thread;
            // from other threads the failure is only printed. An InvocationTargetException from a
            // target that itself threw also reaches here and shows the same message.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Same lookup-and-invoke path as getBrandDetailIntent. extra is passed through as given, and
     * null is returned on any failure.
     */
    public static android.content.Intent getProductDetailIntent(android.app.Activity activity, com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra extra) {
        try {
            Method method = methodCache.get("getProductDetailIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("getProductDetailIntent", android.app.Activity.class,com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra.class);
                method.setAccessible(true);

                // The key repeats the fully qualified name of TryMakeupDetailExtra, because keys
                // are built from full type names.
                methodCache.put("getProductDetailIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra", method);
            }
            return (android.content.Intent) method.invoke(null, activity, extra);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Returns the module's camera Intent built from a CameraExtra, or null on any failure, so the
     * caller decides whether to start anything.
     */
    public static android.content.Intent getTryMakeupCameraIntent(android.app.Activity activity, com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra extra) {
        try {
            Method method = methodCache.get("getTryMakeupCameraIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("getTryMakeupCameraIntent", android.app.Activity.class,com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra.class);
                method.setAccessible(true);

                methodCache.put("getTryMakeupCameraIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra", method);
            }
            return (android.content.Intent) method.invoke(null, activity, extra);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Returns the module's Product for productId, or null on failure. Callers cannot tell that
     * null apart from the module itself returning null.
     */
    public static com.bribetra.makeup.camera.selfie.editorcore.bean.Product getProduct(long productId) {
        try {
            Method method = methodCache.get("getProduct_long");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("getProduct", long.class);
                method.setAccessible(true);

                methodCache.put("getProduct_long", method);
            }
            return (com.bribetra.makeup.camera.selfie.editorcore.bean.Product) method.invoke(null, productId);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * The cache key and the lookup use the target's name reLoadTryMakeupData, whose capitalisation
     * differs from this wrapper's name. The key always follows the target, not the wrapper.
     */
    public static void reloadTryMakeupData() {
        try {
            Method method = methodCache.get("reLoadTryMakeupData");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("reLoadTryMakeupData");
                method.setAccessible(true);

                methodCache.put("reLoadTryMakeupData", method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Delegates to the module's startTryMakeupHomeActivity. Nothing is started if the lookup or
     * the call fails.
     */
    public static void startTryMakeupHome(android.app.Activity activity) {
        try {
            Method method = methodCache.get("startTryMakeupHomeActivity_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("startTryMakeupHomeActivity", android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("startTryMakeupHomeActivity_android.app.Activity", method);
            }
            method.invoke(null, activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The four parameters are looked up by exact type, with boolean.class and int.class for the
     * primitives. flag and requestCode are boxed for invoke and unboxed by it.
     */
    public static void startTryMakeupCamera(android.app.Activity activity, com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra extra, boolean flag, int requestCode) {
        try {
            Method method = methodCache.get("startTryMakeupCameraActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra_boolean_int");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("startTryMakeupCameraActivity", android.app.Activity.class,com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra.class,boolean.class,int.class);
                method.setAccessible(true);

                // Must list all four parameter type names in order; swapping two would create a
                // second key for the same Method.
                methodCache.put("startTryMakeupCameraActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra_boolean_int", method);
            }
            method.invoke(null, activity, extra, flag, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes productId and source unchanged, as strings, to the module's cosmeticProductTry.
     */
    public static void cosmeticProductTry(android.app.Activity activity, java.lang.String productId, java.lang.String source) {
        try {
            Method method = methodCache.get("cosmeticProductTry_android.app.Activity_java.lang.String_java.lang.String");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("cosmeticProductTry", android.app.Activity.class,java.lang.String.class,java.lang.String.class);
                method.setAccessible(true);

                methodCache.put("cosmeticProductTry_android.app.Activity_java.lang.String_java.lang.String", method);
            }
            method.invoke(null, activity, productId, source);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Forwards value to the module's gotoTryMakeupStatistics. A failure is printed and, on the
     * main thread, shown as a toast.
     */
    public static void gotoTryMakeupStatistics(java.lang.String value) {
        try {
            Method method = methodCache.get("gotoTryMakeupStatistics_java.lang.String");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("gotoTryMakeupStatistics", java.lang.String.class);
                method.setAccessible(true);

                methodCache.put("gotoTryMakeupStatistics_java.lang.String", method);
            }
            method.invoke(null, value);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void setTryMakeupSwitch(boolean enabled)
    {
        try {
            // Looks up and invokes the module method named getTryMakeupSwitch with the boolean
            // argument. Its return value, if any, is discarded.
            Method method = methodCache.get("getTryMakeupSwitch_boolean");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("getTryMakeupSwitch", boolean.class);
                method.setAccessible(true);

                methodCache.put("getTryMakeupSwitch_boolean", method);
            }
            method.invoke(null, enabled);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes flag, uri and activity in that order, with the Activity last, to match the parameter
     * order declared to getMethod.
     */
    public static void processTryOn(boolean flag, android.net.Uri uri, android.app.Activity activity) {
        try {
            Method method = methodCache.get("processTryOn_boolean_android.net.Uri_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("processTryOn", boolean.class,android.net.Uri.class,android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("processTryOn_boolean_android.net.Uri_android.app.Activity", method);
            }
            method.invoke(null, flag, uri, activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the module's home Intent for activity, or null if the module cannot be reached.
     */
    public static android.content.Intent getTryHomeIntent(android.app.Activity activity) {
        try {
            Method method = methodCache.get("getTryHomeIntent_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("getTryHomeIntent", android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("getTryHomeIntent_android.app.Activity", method);
            }
            return (android.content.Intent) method.invoke(null, activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Same argument order and failure handling as processTryOn, resolved separately under its own
     * cache key.
     */
    public static void processTryColor(boolean flag, android.net.Uri uri, android.app.Activity activity) {
        try {
            Method method = methodCache.get("processTryColor_boolean_android.net.Uri_android.app.Activity");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("processTryColor", boolean.class,android.net.Uri.class,android.app.Activity.class);
                method.setAccessible(true);

                methodCache.put("processTryColor_boolean_android.net.Uri_android.app.Activity", method);
            }
            method.invoke(null, flag, uri, activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns false when the module is absent, so callers treat a missing module the same as a
     * false answer from it.
     */
    public static boolean isShowTryMakeup()
    {
        try {
            Method method = methodCache.get("isShowTryMakeup");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("isShowTryMakeup");
                method.setAccessible(true);

                methodCache.put("isShowTryMakeup", method);
            }
            // For a primitive boolean result, invoke returns a Boolean box, which this cast
            // unboxes.
            return (boolean) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    /**
     * Returns false on any failure, the same value the module returns for a negative check on
     * productId.
     */
    public static boolean checkProductDownloadState(long productId) {
        try {
            Method method = methodCache.get("checkProductDownloadState_long");
            if (null == method) {
                Class<?> cls = java.lang.Class.forName("com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule");

                method = cls.getMethod("checkProductDownloadState", long.class);
                method.setAccessible(true);

                methodCache.put("checkProductDownloadState_long", method);
            }
            return (boolean) method.invoke(null, productId);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ TryMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

}
