/*
 * Forwards calls to the selfie module's ModuleInterface, loaded by class name at run time. It uses
 * the same cache-then-invoke steps as the other bridges in this package, but keeps its own
 * methodCache. The void methods give no result. The two getters return null when the module or
 * method cannot be resolved, when the call throws, or when the result is of another type. Failures
 * print a stack trace and show a long toast only on the main thread.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.bean.H5Param;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class SelfieCameraBridge {

    /**
     * Separate from the other bridge caches, so keys need only be unique within this class;
     * entries are never removed.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Calls the static no-argument initDeviceAdapt; because every exception is swallowed, the
     * caller gets no signal when the call did not run.
     */
    public static void initDeviceAdapt() {
        try {
            String key="initDeviceAdapt";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface").getMethod("initDeviceAdapt");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Selfie ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The key spells out Activity, H5Param and int, matching the three parameter types passed to
     * getMethod; the int request code is boxed for invoke.
     */
    public static void starOperatingCamera(Activity context, H5Param h5Param, int requestCode) {
        try {
            String key="starOperatingCamera_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.bean.H5Param_int";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface").getMethod("starOperatingCamera", Activity.class, H5Param.class, int.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context, h5Param, requestCode);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Selfie ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes the activity and extra to the module's startSelfieCamera and returns nothing, unlike
     * getSelfieCameraIntent, which hands the Intent back to the caller.
     */
    public static void startSelfieCamera(Activity context, CameraExtra extra) {
        try {
            String key="startSelfieCamera_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface").getMethod("startSelfieCamera", Activity.class, CameraExtra.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context, extra);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Selfie ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Null comes back on any failure here, and also if the module itself returns null.
     */
    public static Intent getSelfieCameraIntent(Activity context, CameraExtra extra) {
        try {
            String key="getSelfieCameraIntent_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface").getMethod("getSelfieCameraIntent", Activity.class, CameraExtra.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
           return (Intent) method.invoke(null, context, extra);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Selfie ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Returns the Class object the module reports, as a raw Class; any other result type makes the
     * cast throw ClassCastException, which the catch turns into null.
     */
    public static Class getSelfCameraActCls() {
        try {
            String key="getSelfCameraActCls";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface").getMethod("getSelfCameraActCls");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            return (Class) method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Selfie ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

}
