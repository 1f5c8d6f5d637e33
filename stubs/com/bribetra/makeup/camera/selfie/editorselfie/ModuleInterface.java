// Stand-in for the app's selfie camera module, which SelfieCameraBridge reaches by this class
// name. It logs each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editorselfie;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.content.Intent;

import com.bribetra.makeup.camera.selfie.editorcore.bean.H5Param;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;

public class ModuleInterface {

    public static class Screen extends Activity {
    }

    public static void initDeviceAdapt() {
        log(ModuleInterface.class, "initDeviceAdapt");
    }

    public static void starOperatingCamera(Activity context, H5Param h5Param, int requestCode) {
        log(ModuleInterface.class, "starOperatingCamera", context, h5Param, requestCode);
        context.startActivityForResult(intent(context, Screen.class, "requestCode", requestCode), requestCode);
    }

    public static void startSelfieCamera(Activity context, CameraExtra extra) {
        log(ModuleInterface.class, "startSelfieCamera", context, extra);
        context.startActivity(intent(context, Screen.class));
    }

    public static Intent getSelfieCameraIntent(Activity context, CameraExtra extra) {
        log(ModuleInterface.class, "getSelfieCameraIntent", context, extra);
        return intent(context, Screen.class);
    }

    public static Class getSelfCameraActCls() {
        log(ModuleInterface.class, "getSelfCameraActCls");
        return Screen.class;
    }
}
