// Stand-in for the app's album module, which AlbumLauncher reaches by this class name. It logs
// each call and opens its placeholder Screen.
package com.bribetra.makeup.camera.selfie.editoralbum;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra;

public class ModuleInterface {

    public static class Screen extends Activity {
    }

    public static Intent getSingleTopStartIntent(Activity activity, AlbumExtra extra) {
        log(ModuleInterface.class, "getSingleTopStartIntent", activity, extra);
        return intent(activity, Screen.class);
    }

    public static Class getCls() {
        log(ModuleInterface.class, "getCls");
        return Screen.class;
    }

    public static void start(Activity activity) {
        log(ModuleInterface.class, "start", activity);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void start(Activity activity, AlbumExtra albumExtra, int requestCode) {
        log(ModuleInterface.class, "start", activity, albumExtra, requestCode);
        activity.startActivityForResult(intent(activity, Screen.class, "requestCode", requestCode), requestCode);
    }

    public static void start(Activity activity, AlbumExtra albumExtra, int requestCode, int flags) {
        log(ModuleInterface.class, "start", activity, albumExtra, requestCode, flags);
        Intent intent = intent(activity, Screen.class, "requestCode", requestCode, "flags", flags);
        intent.addFlags(flags);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Meizu devices are the ones whose gallery path is broken.
     */
    public static boolean isMeizuMediaGalleryError() {
        log(ModuleInterface.class, "isMeizuMediaGalleryError");
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
