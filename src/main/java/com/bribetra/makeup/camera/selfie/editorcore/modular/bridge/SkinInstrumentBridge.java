/*
 * Opens the skin-instrument module by calling the static startSkinInstrument(Activity) of
 * SkinInstrumentModule through reflection, and caches the resolved Method after the first lookup.
 * If the class or method cannot be found, or the call throws, the error is printed and a long
 * toast is shown on the main thread.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class SkinInstrumentBridge {

    /**
     * Holds at most the one Method this class resolves.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    public static void startSkinInstrument(Activity context) {
        try {
            String key="startSkinInstrument_" + "android.app.Activity";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorskininstrument.SkinInstrumentModule").getMethod("startSkinInstrument", Activity.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ SkinInstrument ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

}
