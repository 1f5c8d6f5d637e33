/*
 * Forwards calls to TempModuleStub in another package, which is loaded by name at run time, and
 * keeps a per-class cache of resolved Method objects. Each call builds its key, resolves the
 * public static method on a cache miss, invokes it with a null receiver, and returns or casts the
 * result. Failures of any kind are printed, toasted only on the main thread, and replaced by null,
 * false or no effect.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.bean.Country;
import com.bribetra.makeup.camera.selfie.editorcore.bean.ModelAlbumBean;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TempModuleBridge {

    /**
     * Each key starts with a different method name, so no two methods of this class share an
     * entry.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * The result is cast to a raw List, so its elements are not checked against ModelAlbumBean
     * here; a wrong element type fails only where an element is read. Null is returned on failure,
     * which callers must tell apart from an empty list.
     */
    public static List<ModelAlbumBean> parseModelXml() {
        try {
            String key="parseModelXml";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("parseModelXml");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            return (List) method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    /**
     * Nothing is returned, so a failure shows only in the log and, on the main thread, in the
     * toast.
     */
    public static void gotoCheckUpdate(Activity context) {
        try {
            String key="gotoCheckUpdate_" + "android.app.Activity";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("gotoCheckUpdate", Activity.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The String is passed as is, including null; the key adds java.lang.String after the Activity
     * type.
     */
    public static void gotoFeedback(Activity context, String param) {
        try {
            String key="gotoFeedback_" + "android.app.Activity_"+"java.lang.String";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("gotoFeedback", Activity.class, String.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, context, param);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Passes the Country object straight to the stub; a null c still matches the Country.class
     * lookup and reaches the target.
     */
    public static void changeCountrySetting(Country c) {
        try {
            String key="changeCountrySetting_" + "com.bribetra.makeup.camera.selfie.editorcore.bean.Country";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("changeCountrySetting", Country.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, c);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * getMethod matches names exactly, so this literal must equal the stub's declared method name
     * character for character.
     */
    public static void changeEnviromentAction() {
        try {
            String key="changeEnviromentAction";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("changeEnviromentAction");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unboxes the returned Boolean; a null or non-Boolean result throws, is caught, and yields the
     * same false as a missing module.
     */
    public static boolean isShowPreEnviromentSetting() {
        try {
            String key="isShowPreEnviromentSetting";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub").getMethod("isShowPreEnviromentSetting");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            return (boolean) method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ Temp ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }
}
