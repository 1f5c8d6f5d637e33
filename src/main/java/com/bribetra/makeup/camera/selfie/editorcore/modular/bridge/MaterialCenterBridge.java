/*
 * Forwards calls from this core package to the material-center module's ModuleInterface class,
 * which is found only at run time by its class name, so this code compiles without that module.
 * Each static method builds a fixed string key and looks up a cached Method in the shared
 * methodCache. On a miss it resolves the public method by name and parameter types, marks it
 * accessible and stores it. It then calls the static target with invoke(null, ...). Any exception,
 * whether from a missing class or method or from the target itself, is printed, shown as a long
 * toast on the main thread, and turned into null, false or no effect.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.meitu.library.application.BaseApplication;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialCenterExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialDetailExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialManageExtra;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class MaterialCenterBridge {

    /**
     * Resolved Methods keyed by method name plus parameter type names, shared by every method here
     * for the life of the process. ConcurrentHashMap lets threads read and fill it without extra
     * locking. If two threads miss the same key at once, both resolve it and the later put
     * replaces the earlier entry with an equivalent Method.
     */
    private static ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Returns the Intent the module builds, or null when the lookup, the call or the cast fails,
     * so callers must check for null before using it.
     */
    public static Intent getCenterIntent(Activity activity, MaterialCenterExtra materialCenterExtra) {
        try {
            // The key only has to be unique within this class's cache; here it is the method name
            // followed by each parameter's type name, joined with underscores.
            String key="getCenterIntent_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialCenterExtra";
            Method method = methodCache.get(key);
            // Only the first successful call pays for Class.forName and getMethod. getMethod finds
            // public methods only and throws NoSuchMethodException if the module's signature
            // differs from the types passed here.
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("getCenterIntent", Activity.class, MaterialCenterExtra.class);
                // Turns off Java access checks for later invoke calls; this is done once, before
                // the Method is cached.
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            // The null receiver means the target must be static; an instance method would make
            // invoke throw NullPointerException, which lands in the catch. An exception thrown
            // inside the target arrives wrapped in InvocationTargetException and is handled the
            // same way as a missing module.
            return (Intent) method.invoke(null, activity, materialCenterExtra);
        }catch (Exception e){
            e.printStackTrace();
            // The toast is shown only when the current thread's looper is the main looper; on any
            // other thread, including one with no looper, the failure is only printed.
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        // Reached only after the catch, because the try block returns on success.
        return null;
    }

    public static Intent getDetailIntent(Activity activity, MaterialDetailExtra extra) {
        try {
            String key="getDetailIntent_" + "android.app.Activity_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialDetailExtra";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("getDetailIntent", Activity.class, MaterialDetailExtra.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            return (Intent) method.invoke(null, activity, extra);
        } catch (Exception e) {
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }

    public static void logConcreteStartDownloadFromCamera() {
        try {
            String key="logConcreteStartDownloadFromCamera";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("logConcreteStartDownloadFromCamera");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The long argument is boxed to Long for invoke and unboxed again by reflection to match the
     * long.class parameter used in the lookup.
     */
    public static void logDetailEnterFromScheme(long modelId) {
        try {
            String key="logDetailEnterFromScheme_long";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("logDetailEnterFromScheme", long.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, modelId);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The lookup uses the support-library Fragment class, so the module's method must declare
     * exactly that parameter type for getMethod to find it.
     */
    public static void startCenterActivityForResult(Fragment fragment, MaterialCenterExtra extra, int code) {
        try {
            String key="startCenterActivityForResult_" + "android.support.v4.app.Fragment_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialCenterExtra_int";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("startCenterActivityForResult", Fragment.class, MaterialCenterExtra.class, int.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, fragment, extra, code);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void startManagerActivityForResult(Fragment fragment, MaterialManageExtra extra, int resultCodeMaterialManager) {
        try {
            String key="startManagerActivityForResult_" + "android.support.v4.app.Fragment_"+"com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialManageExtra_int";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("startManagerActivityForResult", Fragment.class, MaterialManageExtra.class, int.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null, fragment, extra, resultCodeMaterialManager);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static boolean isRecommendTab(int tabId) {
        try {
            String key="isRecommendTab_" + "int";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("isRecommendTab", int.class);
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            // invoke returns a Boolean that this cast unboxes; if the target returns null, the
            // unboxing throws NullPointerException, which is caught, and the method returns false.
            return (boolean) method.invoke(null, tabId);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
        // Callers get the same false for a tab that is not a recommend tab and for a failed call.
        return false;
    }

    public static void logConcreteStartDownloadFromBeauty() {
        try {
            String key="logConcreteStartDownloadFromBeauty";
            Method method = methodCache.get(key);
            if(method == null) {
                method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("logConcreteStartDownloadFromBeauty");
                method.setAccessible(true);
                methodCache.put(key,method);
            }
            method.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
                Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Follows the same lookup-and-unbox path as isRecommendTab under its own key, and returns
     * false on any failure.
     */
    public static boolean isGridStyleTab(int tabPosition) {

       try {
           String key="isGridStyleTab_" + "int";
           Method method = methodCache.get(key);
           if(method == null) {
               method = Class.forName("com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface").getMethod("isGridStyleTab", int.class);
               method.setAccessible(true);
               methodCache.put(key,method);
           }
           return (boolean) method.invoke(null, tabPosition);
       }catch (Exception e){
           e.printStackTrace();
           if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()){
               Toast.makeText(BaseApplication.a(),"module[ MaterialCenter ] not fount", Toast.LENGTH_LONG).show();
           }
       }
        return false;
    }

}
