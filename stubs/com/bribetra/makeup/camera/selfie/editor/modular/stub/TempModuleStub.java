// Stand-in for the app's temporary module, which TempModuleBridge reaches by this class name. It
// logs each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editor.modular.stub;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;

import com.bribetra.makeup.camera.selfie.editorcore.bean.Country;
import com.bribetra.makeup.camera.selfie.editorcore.bean.ModelAlbumBean;

import java.util.ArrayList;
import java.util.List;

public class TempModuleStub {

    public static class Screen extends Activity {
    }

    public static List<ModelAlbumBean> parseModelXml() {
        log(TempModuleStub.class, "parseModelXml");
        return new ArrayList<>();
    }

    public static void gotoCheckUpdate(Activity context) {
        log(TempModuleStub.class, "gotoCheckUpdate", context);
        context.startActivity(intent(context, Screen.class));
    }

    public static void gotoFeedback(Activity context, String param) {
        log(TempModuleStub.class, "gotoFeedback", context, param);
        context.startActivity(intent(context, Screen.class, "param", param));
    }

    public static void changeCountrySetting(Country c) {
        log(TempModuleStub.class, "changeCountrySetting", c);
    }

    public static void changeEnviromentAction() {
        log(TempModuleStub.class, "changeEnviromentAction");
    }

    public static boolean isShowPreEnviromentSetting() {
        log(TempModuleStub.class, "isShowPreEnviromentSetting");
        return false;
    }
}
