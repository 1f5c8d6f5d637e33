// Stand-in for the app's try-makeup module, which TryMakeupBridge reaches by this class name. It
// logs each call, opens its placeholder Screen and keeps the try-makeup switch.
package com.bribetra.makeup.camera.selfie.editortry;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bribetra.makeup.camera.selfie.editorcore.bean.Product;
import com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;

public class TryMakeupModule {

    private static boolean tryMakeupSwitch;

    public static class Screen extends Activity {
    }

    public static Intent getBrandDetailIntent(Activity activity, long brandId) {
        log(TryMakeupModule.class, "getBrandDetailIntent", activity, brandId);
        return intent(activity, Screen.class, "brandId", brandId);
    }

    public static Intent getProductDetailIntent(Activity activity, TryMakeupDetailExtra extra) {
        log(TryMakeupModule.class, "getProductDetailIntent", activity, extra);
        return intent(activity, Screen.class);
    }

    public static Intent getTryMakeupCameraIntent(Activity activity, CameraExtra extra) {
        log(TryMakeupModule.class, "getTryMakeupCameraIntent", activity, extra);
        return intent(activity, Screen.class);
    }

    public static Product getProduct(long productId) {
        log(TryMakeupModule.class, "getProduct", productId);
        return new Product();
    }

    public static void reLoadTryMakeupData() {
        log(TryMakeupModule.class, "reLoadTryMakeupData");
    }

    public static void startTryMakeupHomeActivity(Activity activity) {
        log(TryMakeupModule.class, "startTryMakeupHomeActivity", activity);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void startTryMakeupCameraActivity(Activity activity, CameraExtra extra, boolean flag, int requestCode) {
        log(TryMakeupModule.class, "startTryMakeupCameraActivity", activity, extra, flag, requestCode);
        activity.startActivityForResult(intent(activity, Screen.class, "flag", flag, "requestCode", requestCode), requestCode);
    }

    public static void cosmeticProductTry(Activity activity, String productId, String source) {
        log(TryMakeupModule.class, "cosmeticProductTry", activity, productId, source);
        activity.startActivity(intent(activity, Screen.class, "productId", productId, "source", source));
    }

    public static void gotoTryMakeupStatistics(String value) {
        log(TryMakeupModule.class, "gotoTryMakeupStatistics", value);
    }

    /**
     * Keeps the switch that isShowTryMakeup reports.
     */
    public static void getTryMakeupSwitch(boolean enabled) {
        log(TryMakeupModule.class, "getTryMakeupSwitch", enabled);
        tryMakeupSwitch = enabled;
    }

    public static void processTryOn(boolean flag, Uri uri, Activity activity) {
        log(TryMakeupModule.class, "processTryOn", flag, uri, activity);
        activity.startActivity(intent(activity, Screen.class, "flag", flag, "uri", uri));
    }

    public static Intent getTryHomeIntent(Activity activity) {
        log(TryMakeupModule.class, "getTryHomeIntent", activity);
        return intent(activity, Screen.class);
    }

    public static void processTryColor(boolean flag, Uri uri, Activity activity) {
        log(TryMakeupModule.class, "processTryColor", flag, uri, activity);
        activity.startActivity(intent(activity, Screen.class, "flag", flag, "uri", uri));
    }

    public static boolean isShowTryMakeup() {
        log(TryMakeupModule.class, "isShowTryMakeup");
        return tryMakeupSwitch;
    }

    public static boolean checkProductDownloadState(long productId) {
        log(TryMakeupModule.class, "checkProductDownloadState", productId);
        return false;
    }
}
