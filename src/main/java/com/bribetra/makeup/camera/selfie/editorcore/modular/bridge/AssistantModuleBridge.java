/*
 * Forwards four calls into a static class that is named only by a string and resolved at runtime
 * by reflection, so this core code holds no compile-time reference to it. Each method builds a
 * cache key from the target's name and parameter types, resolves and caches the public Method on a
 * miss, and then invokes it with a null receiver. Any failure is printed and shown as a long toast
 * when on the main thread. Failures return false from the one boolean query and have no effect for
 * the void calls.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.os.Looper;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class AssistantModuleBridge {
    // Reflected assistant module methods, keyed by method name and parameter types
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();
    public static void startAssistantHome(Activity activity, String text, int code) {
        try {
            // The key's type suffix must match the getMethod signature below, or the cached Method
            // would be invoked with mismatched arguments.
            Method method = methodCache.get("startAssistantHome_android.app.Activity_java.lang.String_int");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorassistant.ModuleInterface").getMethod("startAssistantHome", Activity.class, String.class, int.class);
                method.setAccessible(true);
                methodCache.put("startAssistantHome_android.app.Activity_java.lang.String_int", method);
            }
            // The String and int go through unchanged. invoke boxes the int and matches it against
            // int.class.
            method.invoke(null, activity, text, code);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Only the main thread shows the toast, since toasts need a Looper; other threads just
            // print the trace.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Assistant ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns false when the module can't be reached, which looks the same as the target returning
     * false.
     */
    public static boolean isExperienceAIAssistant() {
        try {
            Method method = methodCache.get("isExperienceAIAssistant");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorassistant.ModuleInterface").getMethod("isExperienceAIAssistant");
                method.setAccessible(true);
                methodCache.put("isExperienceAIAssistant", method);
            }
            return (boolean) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Assistant ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }

    public static void initAssistantData() {
        try {
            // Failed lookups are never cached, so each later call retries the class lookup and
            // toasts again.
            Method method = methodCache.get("initAssistantData");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorassistant.ModuleInterface").getMethod("initAssistantData");
                method.setAccessible(true);
                methodCache.put("initAssistantData", method);
            }
            method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Assistant ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * This bridge enforces no order between this call and initAssistantData; each resolves its own
     * entry independently.
     */
    public static void clearAssistantData() {
        try {
            Method method = methodCache.get("clearAssistantData");
            if (method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorassistant.ModuleInterface").getMethod("clearAssistantData");
                method.setAccessible(true);
                methodCache.put("clearAssistantData", method);
            }
            method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(BaseApplication.a(), "module[ Assistant ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }
}
