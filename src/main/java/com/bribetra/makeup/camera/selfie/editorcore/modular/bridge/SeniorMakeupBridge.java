/*
 * Forwards calls to the senior-makeup module's SeniorMakeupModule class, resolved by name on first
 * use and cached as Method objects for later calls. Each method passes its arguments straight to a
 * static method with the same name and parameter types, and returns nothing. A missing class or
 * method, or an exception thrown by the target, is printed and, on the main thread, shown as a
 * long toast. Callers are never told that the call did not happen.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.BeautyMakeupExtra;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class SeniorMakeupBridge {

    /**
     * Caches Methods for this class only; ConcurrentHashMap lets lookups from any thread run
     * without a lock.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Takes no arguments, so the cache key is the bare method name, as for uploadPicData below.
     */
    public static void loadMaterialCourseAdData() {
        try {
            String key="loadMaterialCourseAdData";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorsenior.SeniorMakeupModule").getMethod("loadMaterialCourseAdData");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ SeniorMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The key must match the three parameter types given to getMethod. If the module's start
     * declares different ones, for example a subclass of Activity, getMethod throws
     * NoSuchMethodException and nothing is started.
     */
    public static void start(Activity context, BeautyMakeupExtra beautyMakeupExtra, int requestCode) {
        try {
            String key="start_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.BeautyMakeupExtra_int";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorsenior.SeniorMakeupModule").getMethod("start", Activity.class, BeautyMakeupExtra.class, int.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context, beautyMakeupExtra, requestCode);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ SeniorMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The boolean is boxed to Boolean for invoke and unboxed back by reflection to match
     * boolean.class.
     */
    public static void setShowEcommerce(boolean detailShowEcommerce) {
        try {
            String key="setShowEcommerce_" + "boolean";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorsenior.SeniorMakeupModule").getMethod("setShowEcommerce", boolean.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, detailShowEcommerce);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ SeniorMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs on whichever thread calls it; the bridge adds no threading of its own.
     */
    public static void uploadPicData() {
        try {
            String key="uploadPicData";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorsenior.SeniorMakeupModule").getMethod("uploadPicData");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ SeniorMakeup ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

}
