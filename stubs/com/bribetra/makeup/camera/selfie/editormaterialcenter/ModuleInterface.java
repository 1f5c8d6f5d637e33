// Stand-in for the app's material center module, which MaterialCenterBridge reaches by this class
// name. It logs each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editormaterialcenter;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialCenterExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialDetailExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialManageExtra;

public class ModuleInterface {

    public static class Screen extends Activity {
    }

    public static Intent getCenterIntent(Activity activity, MaterialCenterExtra materialCenterExtra) {
        log(ModuleInterface.class, "getCenterIntent", activity, materialCenterExtra);
        return intent(activity, Screen.class);
    }

    public static Intent getDetailIntent(Activity activity, MaterialDetailExtra extra) {
        log(ModuleInterface.class, "getDetailIntent", activity, extra);
        return intent(activity, Screen.class);
    }

    public static void logConcreteStartDownloadFromCamera() {
        log(ModuleInterface.class, "logConcreteStartDownloadFromCamera");
    }

    public static void logDetailEnterFromScheme(long modelId) {
        log(ModuleInterface.class, "logDetailEnterFromScheme", modelId);
    }

    public static void startCenterActivityForResult(Fragment fragment, MaterialCenterExtra extra, int code) {
        log(ModuleInterface.class, "startCenterActivityForResult", fragment, extra, code);
        fragment.startActivityForResult(intent(fragment.getActivity(), Screen.class, "code", code), code);
    }

    public static void startManagerActivityForResult(Fragment fragment, MaterialManageExtra extra, int code) {
        log(ModuleInterface.class, "startManagerActivityForResult", fragment, extra, code);
        fragment.startActivityForResult(intent(fragment.getActivity(), Screen.class, "code", code), code);
    }

    public static boolean isRecommendTab(int tabId) {
        log(ModuleInterface.class, "isRecommendTab", tabId);
        return false;
    }

    public static void logConcreteStartDownloadFromBeauty() {
        log(ModuleInterface.class, "logConcreteStartDownloadFromBeauty");
    }

    public static boolean isGridStyleTab(int tabPosition) {
        log(ModuleInterface.class, "isGridStyleTab", tabPosition);
        return false;
    }
}
