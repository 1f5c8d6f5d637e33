// Stand-in for the app's skin instrument module, which SkinInstrumentBridge reaches by this class
// name. It logs the call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editorskininstrument;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;

public class SkinInstrumentModule {

    public static class Screen extends Activity {
    }

    public static void startSkinInstrument(Activity context) {
        log(SkinInstrumentModule.class, "startSkinInstrument", context);
        context.startActivity(intent(context, Screen.class));
    }
}
