// Stand-in for the app's main module, which AppModuleBridge reaches by this class name. It logs
// each call, opens its placeholder Screen and shows the update dialog; push, ads and downloads
// only log.
package com.bribetra.makeup.camera.selfie.editor.modular;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bribetra.makeup.camera.selfie.editorcore.dialog.CommonAlertDialog;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra;
import com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra;

import java.util.Calendar;

public class AppModule {

    public static class Screen extends Activity {
    }

    public static Intent getHomeIntent(Activity activity, HomeExtra homeExtra) {
        log(AppModule.class, "getHomeIntent", activity, homeExtra);
        return intent(activity, Screen.class);
    }

    public static Intent getCommonWebIntent(Context context, CommonWebViewExtra commonWebViewExtra) {
        log(AppModule.class, "getCommonWebIntent", context, commonWebViewExtra);
        return intent(context, Screen.class);
    }

    public static CommonAlertDialog showUpdateDialog(Activity activity, String updateMessage) {
        log(AppModule.class, "showUpdateDialog", activity, updateMessage);
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.setMessage(updateMessage);
        dialog.show();
        return dialog;
    }

    public static String readDeviceToken(Application application) {
        log(AppModule.class, "readDeviceToken", application);
        return null;
    }

    public static void unbindPush() {
        log(AppModule.class, "unbindPush");
    }

    public static void startMainActivity(Activity activity) {
        log(AppModule.class, "startMainActivity", activity);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void startNormalCamera(Activity activity, CameraExtra cameraExtra, boolean flag, int code) {
        log(AppModule.class, "startNormalCamera", activity, cameraExtra, flag, code);
        activity.startActivityForResult(intent(activity, Screen.class, "flag", flag, "code", code), code);
    }

    public static void startMainActivity(Activity activity, HomeExtra homeExtra, boolean flag) {
        log(AppModule.class, "startMainActivity", activity, homeExtra, flag);
        activity.startActivity(intent(activity, Screen.class, "flag", flag));
    }

    public static void startCommonWebViewActivity(Activity activity, CommonWebViewExtra webViewExtra) {
        log(AppModule.class, "startCommonWebViewActivity", activity, webViewExtra);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void registerPush(Application application, long value) {
        log(AppModule.class, "registerPush", application, value);
    }

    public static void download(Context context, String firstText, String secondText, boolean flag) {
        log(AppModule.class, "download", context, firstText, secondText, flag);
    }

    public static int getHomeSelfieBtnSize() {
        log(AppModule.class, "getHomeSelfieBtnSize");
        return 0;
    }

    public static void showHotAd(Activity activity) {
        log(AppModule.class, "showHotAd", activity);
    }

    public static float getHomeSelfieIconEnlargeScale() {
        log(AppModule.class, "getHomeSelfieIconEnlargeScale");
        return 1f;
    }

    public static int getHomeSelfieIconRes() {
        log(AppModule.class, "getHomeSelfieIconRes");
        return 0;
    }

    public static boolean isUpdateUser() {
        log(AppModule.class, "isUpdateUser");
        return false;
    }

    /**
     * True on 31 October.
     */
    public static boolean isHalloween() {
        log(AppModule.class, "isHalloween");
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.MONTH) == Calendar.OCTOBER && today.get(Calendar.DAY_OF_MONTH) == 31;
    }
}
