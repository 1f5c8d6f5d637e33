/*
 * Checks MakeupPreferences against the store it writes. Values set through its setters come back
 * from its getters and sit in the private SharedPreferences file MAKEUP_DATA under fixed keys, and
 * each getter has a default on an empty store. It also covers flags that clear one another, key
 * removal, the picture-save folder (default, stored, device-specific, and created on disk) and the
 * low-RAM check. Robolectric gives each test a fresh application, so stored values and the
 * manufacturer never carry over between tests.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.meitu.library.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MakeupPreferencesTest {

    private static SharedPreferences store() {
        // Opens the same file the class under test writes, so the tests can read its raw keys
        // directly.
        return BaseApplication.a().getSharedPreferences("MAKEUP_DATA", Context.MODE_PRIVATE);
    }

    private static String dcim() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
    }

    @Test
    public void eachKindOfValueIsStoredInMakeupDataAndReadBack() {
        MakeupPreferences.setContactWay("qq 12345");
        MakeupPreferences.setPicSaveQuality(2);
        MakeupPreferences.setRunAppTime(1765929600000L);
        MakeupPreferences.setFirstRunWeitiao(false);
        // Dismissing the guide is the write that turns isNeedShowAlbumSelectBucketGuide from true
        // to false.
        MakeupPreferences.dismissAlbumSelectBucketGuide();

        assertEquals("qq 12345", MakeupPreferences.getContactWay());
        assertEquals(2, MakeupPreferences.getPicSaveQuality());
        assertEquals(1765929600000L, MakeupPreferences.getRunAppTime());
        assertFalse(MakeupPreferences.isFirstRunWeitiao());
        assertFalse(MakeupPreferences.isNeedShowAlbumSelectBucketGuide());

        // Each raw read passes a default unlike the stored value (null, 0 against 2, true against
        // false), so a missing key fails instead of passing by chance.
        assertEquals("qq 12345", store().getString("CONTACT_WAY", null));
        assertEquals(2, store().getInt("PIC_SAVE_QUALITY", 0));
        assertEquals(1765929600000L, store().getLong("RUN_APP_TIME", 0));
        assertFalse(store().getBoolean("FIRST_RUN_WEITIAO", true));
    }

    @Test
    public void gettersGiveTheirDefaultsOnAFreshInstall() {
        // Defaults differ by kind: true for the first-run and guide flags, -1 for quality and news
        // version, null for contact way, empty text for the upload point and 0 for run time.
        assertTrue(MakeupPreferences.isFirstRunWeitiao());
        assertTrue(MakeupPreferences.isFirstRunLocate());
        assertTrue(MakeupPreferences.isGuideBeautySetting());
        assertTrue(MakeupPreferences.isHairColorGuide());
        assertTrue(MakeupPreferences.isNeedShowAlbumSelectBucketGuide());
        assertEquals(-1, MakeupPreferences.getPicSaveQuality());
        assertNull(MakeupPreferences.getContactWay());
        assertEquals(-1, MakeupPreferences.getNewsVersionCode());
        assertEquals("", MakeupPreferences.getUploadPoint());
        assertEquals(0L, MakeupPreferences.getRunAppTime());
    }

    @Test
    public void onlyNewsResetTheUserCenterClickedFlag() {
        MakeupPreferences.setNewUserCenterClicked(true);
        // Writing false to the two news flags leaves the clicked flag set.
        MakeupPreferences.setNewFeedbackUpdate(false);
        MakeupPreferences.setHasNewVersion(false);
        assertTrue(MakeupPreferences.isNewUserCenterClicked());

        // Setting either news flag to true clears the clicked flag; it is set again before the
        // second case so each flag is tested on its own.
        MakeupPreferences.setNewFeedbackUpdate(true);
        assertTrue(MakeupPreferences.isNewFeedbackUpdate());
        assertFalse(MakeupPreferences.isNewUserCenterClicked());

        MakeupPreferences.setNewUserCenterClicked(true);
        MakeupPreferences.setHasNewVersion(true);
        assertTrue(MakeupPreferences.hasNewVersion());
        assertFalse(MakeupPreferences.isNewUserCenterClicked());
    }

    @Test
    public void removeKeyBringsTheDefaultBack() {
        MakeupPreferences.setPersonalSex(2);
        // Takes the raw key name; once the key is gone, the getter falls back to its default 0.
        MakeupPreferences.removeKey("PERSONAL_SETTING_SEX");
        assertEquals(0, MakeupPreferences.getPersonalSex());
        assertFalse(store().contains("PERSONAL_SETTING_SEX"));
    }

    @Test
    public void picSavePathDefaultsToTheCameraFolderAndCreatesIt() {
        String path = MakeupPreferences.getPicSavePath();
        // The default is the DCIM Camera folder with a trailing slash, and asking for it creates
        // that folder on disk.
        assertEquals(dcim() + "/Camera/", path);
        assertTrue(new File(path).isDirectory());
    }

    @Test
    public void storedPicSavePathWinsUntilCleared() {
        String stored = dcim() + "/MyLooks/";
        // A stored path is returned as it is and is also created as a directory; clearing it
        // brings the Camera default back.
        MakeupPreferences.setPicSavePath(stored);
        assertEquals(stored, MakeupPreferences.getPicSavePath());
        assertTrue(new File(stored).isDirectory());

        MakeupPreferences.clearPicSavePath();
        assertEquals(dcim() + "/Camera/", MakeupPreferences.getPicSavePath());
    }

    @Test
    public void meizuWithABrokenGalleryPathSavesToItsOwnFolder() {
        // Only the manufacturer changes, yet the default moves from Camera to a different DCIM
        // subfolder.
        ShadowBuild.setManufacturer("Meizu");
        assertEquals(dcim() + "/MakeupPlus/", MakeupPreferences.getPicSavePath());
    }

    @Test
    public void aLowRamDeviceIsNotCapable() {
        // Robolectric's ActivityManager does not report low RAM by default, so the device starts
        // out capable; setting the shadow flag changes the very next answer, since nothing is
        // cached.
        assertTrue(MakeupPreferences.isCapable());
        ActivityManager activityManager = (ActivityManager) BaseApplication.a().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setIsLowRamDevice(true);
        assertFalse(MakeupPreferences.isCapable());
    }
}
