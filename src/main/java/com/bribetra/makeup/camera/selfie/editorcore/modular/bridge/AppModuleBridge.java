/*
 * Forwards calls from this core code into a static class that is named only by a string and found
 * at runtime by reflection, so the core compiles without any reference to that class. Every public
 * method follows one path. It builds a cache key from the target method's name and parameter types
 * and looks the Method up in the shared cache. On a miss it resolves and stores the Method, then
 * invokes it statically with the caller's arguments. Any exception along that path is printed,
 * shown as a long toast when the caller is on the main thread, and turned into a default result:
 * null, 0, 0f or false, or no effect for void calls. No call order is needed, since the cache
 * fills lazily on each method's first successful call.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.dialog.CommonAlertDialog;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra;
import com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class AppModuleBridge {
    // Reflected AppModule methods, keyed by method name and parameter types
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();
    /**
     * Returns the Intent built by the target's static getHomeIntent(Activity, HomeExtra), or null
     * when the class or method can't be found or the call throws, so callers must null-check the
     * result before starting it.
     */
    public static Intent getHomeIntent(Activity activity, HomeExtra homeExtra) {
        try {
            // The key spells out the parameter types so that overloads with the same name get
            // separate entries. It must match the getMethod signature below, or a different Method
            // could be fetched and invoked with mismatched arguments.
            Method method = methodCache.get("getHomeIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra");
            if (method == null) {
                // getMethod finds only public methods. A missing class or signature throws here
                // and goes to the catch block without touching the cache.
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("getHomeIntent", Activity.class, HomeExtra.class);
                // Turns off access checks for each later invoke on this Method.
                method.setAccessible(true);
                // Two threads that miss at the same time may both resolve and store the Method;
                // the later put just replaces an equal Method.
                methodCache.put("getHomeIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra", method);
            }
            // The null receiver means the target must be static, because an instance method would
            // throw here. Exceptions thrown by the target itself arrive wrapped and are handled
            // the same way as a missing module.
            return (Intent) method.invoke(null, activity, homeExtra);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Toasts need a Looper thread, so off the main thread the failure is only printed. On
            // a thread with no Looper, myLooper() returns null and this test fails as well.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        // Reached only after a failure. Null is the only signal that no Intent was produced.
        return null;
    }

    /**
     * Same lookup-and-invoke path as getHomeIntent, but it takes any Context and returns the
     * target's Intent, or null on failure.
     */
    public static Intent getCommonWebIntent(Context context, CommonWebViewExtra commonWebViewExtra) {
        try {
            Method method = methodCache.get("getCommonWebIntent_android.content.Context_com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("getCommonWebIntent", Context.class, CommonWebViewExtra.class);
                method.setAccessible(true);
                methodCache.put("getCommonWebIntent_android.content.Context_com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra", method);
            }
            return (Intent) method.invoke(null, context, commonWebViewExtra);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Returns the dialog the target builds for the given message. A null result may mean either
     * that the target returned null or that the bridge failed, and callers can't tell which.
     */
    public static CommonAlertDialog showUpdateDialog(Activity activity, String updateMessage) {
        try {
            Method method = methodCache.get("showUpdateDialog_android.app.Activity_java.lang.String");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("showUpdateDialog", Activity.class, String.class);
                method.setAccessible(true);
                methodCache.put("showUpdateDialog_android.app.Activity_java.lang.String", method);
            }
            // A return value that isn't a CommonAlertDialog throws ClassCastException, which the
            // catch block also turns into null.
            return (CommonAlertDialog) method.invoke(null, activity, updateMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Yields the target's string for the given Application, or null on any failure.
     */
    public static String readDeviceToken(Application application) {
        try {
            Method method = methodCache.get("readDeviceToken_android.app.Application");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("readDeviceToken", Application.class);
                method.setAccessible(true);
                methodCache.put("readDeviceToken_android.app.Application", method);
            }
            return (String) method.invoke(null, application);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    public static void unbindPush() {
        try {
            // The key is the bare method name because the target takes no parameters.
            Method method = methodCache.get("unbindPush");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("unbindPush");
                method.setAccessible(true);
                methodCache.put("unbindPush", method);
            }
            // The target's return value, if there is one, is discarded.
            method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Delegates to the one-parameter startMainActivity. startMainActivityWithExtra below reaches a
     * three-parameter overload of the same target name.
     */
    public static void startMainActivity(Activity activity) {
        try {
            Method method = methodCache.get("startMainActivity_android.app.Activity");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("startMainActivity", Activity.class);
                method.setAccessible(true);
                methodCache.put("startMainActivity_android.app.Activity", method);
            }
            method.invoke(null, activity);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The boolean and int are passed through unchanged. invoke boxes them, and getMethod matches
     * them against boolean.class and int.class.
     */
    public static void startNormalCamera(Activity activity, CameraExtra cameraExtra, boolean flag, int code) {
        try {
            Method method = methodCache.get("startNormalCamera_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra_boolean_int");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("startNormalCamera", Activity.class, CameraExtra.class, boolean.class, int.class);
                method.setAccessible(true);
                methodCache.put("startNormalCamera_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra_boolean_int", method);
            }
            method.invoke(null, activity, cameraExtra, flag, code);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The Java name differs from the target name: this resolves startMainActivity(Activity,
     * HomeExtra, boolean). The type suffix in its key keeps it apart from the one-parameter entry.
     */
    public static void startMainActivityWithExtra(Activity activity, HomeExtra homeExtra, boolean flag) {
        try {
            Method method = methodCache.get("startMainActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra_boolean");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("startMainActivity", Activity.class, HomeExtra.class, boolean.class);
                method.setAccessible(true);
                methodCache.put("startMainActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra_boolean", method);
            }
            method.invoke(null, activity, homeExtra, flag);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * On failure nothing starts, and only the printed trace and a possible toast show that
     * anything went wrong.
     */
    public static void startCommonWebViewActivity(Activity activity, CommonWebViewExtra webViewExtra) {
        try {
            Method method = methodCache.get("startCommonWebViewActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("startCommonWebViewActivity", Activity.class, CommonWebViewExtra.class);
                method.setAccessible(true);
                methodCache.put("startCommonWebViewActivity_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra", method);
            }
            method.invoke(null, activity, webViewExtra);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * invoke boxes the long to a Long and unboxes it again for the target's long parameter.
     */
    public static void registerPush(Application application, long value) {
        try {
            Method method = methodCache.get("registerPush_android.app.Application_long");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("registerPush", Application.class, long.class);
                method.setAccessible(true);
                methodCache.put("registerPush_android.app.Application_long", method);
            }
            method.invoke(null, application, value);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Both strings and the flag go through unchanged; this bridge does not inspect them.
     */
    public static void download(Context context, String firstText, String secondText, boolean flag) {
        try {
            Method method = methodCache.get("download_android.content.Context_java.lang.String_java.lang.String_boolean");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("download", Context.class, String.class, String.class, boolean.class);
                method.setAccessible(true);
                methodCache.put("download_android.content.Context_java.lang.String_java.lang.String_boolean", method);
            }
            method.invoke(null, context, firstText, secondText, flag);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the target's int, or 0 on failure, and a caller can't tell that 0 apart from a real
     * 0.
     */
    public static int getHomeSelfieBtnSize() {
        try {
            Method method = methodCache.get("getHomeSelfieBtnSize");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("getHomeSelfieBtnSize");
                method.setAccessible(true);
                methodCache.put("getHomeSelfieBtnSize", method);
            }
            // invoke returns an Integer, which the cast unboxes. A null or non-Integer result
            // throws and falls through to the default 0.
            return (int) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return 0;
    }

    /**
     * The target's result, if there is one, is ignored; only failures are reported.
     */
    public static void showHotAd(Activity activity) {
        try {
            Method method = methodCache.get("showHotAd_android.app.Activity");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("showHotAd", Activity.class);
                method.setAccessible(true);
                methodCache.put("showHotAd_android.app.Activity", method);
            }
            method.invoke(null, activity);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Falls back to 0f on failure, so a caller that scales by this value gets zero unless it
     * checks for that case.
     */
    public static float getHomeSelfieIconEnlargeScale() {
        try {
            Method method = methodCache.get("getHomeSelfieIconEnlargeScale");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("getHomeSelfieIconEnlargeScale");
                method.setAccessible(true);
                methodCache.put("getHomeSelfieIconEnlargeScale", method);
            }
            // Unboxes a Float. Any other boxed type, such as Double, throws ClassCastException and
            // yields 0f.
            return (float) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return 0f;
    }

    /**
     * Returns the target's int, or 0 if the lookup or the call fails.
     */
    public static int getHomeSelfieIconRes() {
        try {
            Method method = methodCache.get("getHomeSelfieIconRes");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("getHomeSelfieIconRes");
                method.setAccessible(true);
                methodCache.put("getHomeSelfieIconRes", method);
            }
            return (int) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return 0;
    }

    /**
     * Returns false whenever the bridge fails, which looks the same as a genuine false from the
     * target.
     */
    public static boolean isUpdateUser() {
        try {
            Method method = methodCache.get("isUpdateUser");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("isUpdateUser");
                method.setAccessible(true);
                methodCache.put("isUpdateUser", method);
            }
            return (boolean) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    /**
     * Follows the same boolean path as isUpdateUser, using its own cache entry.
     */
    public static boolean isHalloween() {
        try {
            Method method = methodCache.get("isHalloween");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.AppModule").getMethod("isHalloween");
                method.setAccessible(true);
                methodCache.put("isHalloween", method);
            }
            return (boolean) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ App ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }
}
