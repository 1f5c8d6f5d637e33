// Stand-in for the app's senior makeup module, which SeniorMakeupBridge reaches by this class
// name. It logs each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editorsenior;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.BeautyMakeupExtra;

public class SeniorMakeupModule {

    public static class Screen extends Activity {
    }

    public static void loadMaterialCourseAdData() {
        log(SeniorMakeupModule.class, "loadMaterialCourseAdData");
    }

    public static void start(Activity context, BeautyMakeupExtra beautyMakeupExtra, int requestCode) {
        log(SeniorMakeupModule.class, "start", context, beautyMakeupExtra, requestCode);
        context.startActivityForResult(intent(context, Screen.class, "requestCode", requestCode), requestCode);
    }

    public static void setShowEcommerce(boolean detailShowEcommerce) {
        log(SeniorMakeupModule.class, "setShowEcommerce", detailShowEcommerce);
    }

    public static void uploadPicData() {
        log(SeniorMakeupModule.class, "uploadPicData");
    }
}
