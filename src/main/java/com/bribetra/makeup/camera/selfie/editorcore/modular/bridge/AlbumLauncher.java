/*
 * Calls static methods of the album module's ModuleInterface class by reflection, so no code here
 * refers to that class at compile time. Each public method resolves its target once by name and
 * parameter types, keeps the Method in a shared cache under a string key, and reuses it on later
 * calls. Any failure is caught, whether the class or method is absent or the invoked code throws.
 * The stack trace is printed, a long Toast appears when on the main thread, and the method returns
 * null, false or nothing.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过反射调用相册模块的入口，反射到的方法会被缓存。
 */

public class AlbumLauncher {

    /**
     * Shared by every method here. Keys are the target method name, followed by its parameter type
     * names when it has any, so the three start overloads each get their own entry. Two threads
     * missing at once may both resolve the method; the later put replaces the earlier one.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    public static Intent buildAlbumIntent(Activity activity, AlbumExtra extra) {
        try {
            Method method;
            String key = "getSingleTopStartIntent_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra";
            // On a hit, Class.forName and getMethod are skipped entirely; only a miss pays for the
            // lookup.
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("getSingleTopStartIntent",
                        Activity.class, AlbumExtra.class);
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            // The receiver is null because the target is called as a static method; a result that
            // is not an Intent throws ClassCastException, which lands in the catch below.
            return (Intent) method.invoke(null, activity, extra);
        } catch (Exception e) {
            e.printStackTrace();
            // The Toast is limited to the main thread, so a background caller without a Looper
            // does not raise a second exception from inside the catch.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        // Reached only after a caught failure, so callers must handle a null Intent.
        return null;
    }

    /**
     * Returns whatever Class the module's getCls hands back, or null on any failure.
     */
    public static Class getAlbumClass() {
        try {
            Method method;
            String key = "getCls";
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("getCls");
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            return (Class) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Void, so a failure reaches the caller only as the log entry and the Toast.
     */
    public static void startAlbum(Activity activity) {
        try {
            Method method;
            String key = "start_android.app.Activity";
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("start",
                        Activity.class);
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            method.invoke(null, activity);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The requestCode is passed through unchanged; the key lists all three parameter types so it
     * never collides with the one- or four-argument start entry.
     */
    public static void startAlbumForResult(Activity activity, AlbumExtra albumExtra, int requestCode) {
        try {
            Method method;
            String key = "start_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra_int";
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("start",
                        Activity.class, AlbumExtra.class, int.class);
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            method.invoke(null, activity, albumExtra, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Resolved as a separate four-parameter start overload with its own cache key.
     */
    public static void startAlbumForResultWithFlags(Activity activity, AlbumExtra albumExtra, int requestCode, int flags) {
        try {
            Method method;
            String key = "start_android.app.Activity_com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra_int_int";
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("start",
                        Activity.class, AlbumExtra.class, int.class, int.class);
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            method.invoke(null, activity, albumExtra, requestCode, flags);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 魅族相册路径是否有错误
     */
    public static boolean isMeizuMediaGalleryError() {
        try {
            Method method;
            String key = "isMeizuMediaGalleryError";
            if (null == (method = methodCache.get(key))) {
                Class<?> clazz = Class.forName("com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface");
                method = clazz.getMethod("isMeizuMediaGalleryError");
                method.setAccessible(true);
                methodCache.put(key, method);
            }
            // A null return would throw NullPointerException while unboxing, which the catch turns
            // into false, the same answer as a missing module.
            return (Boolean) method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Album ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

}
