// Stand-in for the app's AI assistant module, which AssistantModuleBridge reaches by this class
// name. It logs each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editorassistant;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;

public class ModuleInterface {

    public static class Screen extends Activity {
    }

    public static void startAssistantHome(Activity activity, String text, int code) {
        log(ModuleInterface.class, "startAssistantHome", activity, text, code);
        activity.startActivityForResult(intent(activity, Screen.class, "text", text, "code", code), code);
    }

    public static boolean isExperienceAIAssistant() {
        log(ModuleInterface.class, "isExperienceAIAssistant");
        return false;
    }

    public static void initAssistantData() {
        log(ModuleInterface.class, "initAssistantData");
    }

    public static void clearAssistantData() {
        log(ModuleInterface.class, "clearAssistantData");
    }
}
