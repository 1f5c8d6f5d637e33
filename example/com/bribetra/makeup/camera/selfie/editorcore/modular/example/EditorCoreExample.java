package com.bribetra.makeup.camera.selfie.editorcore.modular.example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.bribetra.makeup.camera.selfie.editorcore.modular.bridge.AlbumLauncher;
import com.bribetra.makeup.camera.selfie.editorcore.modular.bridge.UserCenterBridge;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.settings.EditSession;
import com.bribetra.makeup.camera.selfie.editorcore.modular.settings.MakeupPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the app on an Activity under Robolectric: stores a few settings and reads them back, asks
 * for the picture folder and the device capability, edits a photo and calls two modules.
 * Run it with: mvn -B test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class EditorCoreExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        MakeupPreferences.setContactWay("wechat: makeup_fan");
        MakeupPreferences.setPicSaveQuality(2);
        MakeupPreferences.setRunAppTime(1765929600000L);
        MakeupPreferences.setFirstRunWeitiao(false);
        System.out.println("contact way: " + MakeupPreferences.getContactWay());
        System.out.println("picture quality: " + MakeupPreferences.getPicSaveQuality());
        System.out.println("run app time: " + MakeupPreferences.getRunAppTime());
        System.out.println("first run weitiao: " + MakeupPreferences.isFirstRunWeitiao());
        System.out.println("picture save folder: " + MakeupPreferences.getPicSavePath());
        System.out.println("capable device: " + MakeupPreferences.isCapable());

        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        EditSession.getInstance().setPath("/sdcard/DCIM/Camera/selfie.jpg");
        EditSession.getInstance().setBitmap(photo);
        EditSession.getInstance().setBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        System.out.println("editing " + EditSession.getInstance().getPath()
                + ", replaced photo recycled: " + photo.isRecycled());

        // Shows the module stand-ins' log lines as the calls arrive.
        ShadowLog.stream = System.out;
        Intent album = AlbumLauncher.buildAlbumIntent(activity, new AlbumExtra());
        System.out.println("album intent: " + album);
        System.out.println("signed in: " + UserCenterBridge.isAccountSessionValid());
    }
}
