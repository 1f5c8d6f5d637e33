/*
 * Static getters and setters for app settings, each tied to one key constant in the store named by
 * PREFERENCES_MAKEUP. Reads and writes go through c_2, passing that store name and the key, while
 * removeKey and clearPicSavePath drop a key through the platform SharedPreferences API. Two
 * setters chain: a true new-feedback or new-version flag also resets the user-center clicked flag.
 * getPicSavePath also asks AlbumLauncher which DCIM subfolder to use and creates the resulting
 * directory.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.settings;

import android.content.Context;
import android.os.Environment;

import com.meitu.library.application.BaseApplication;
import com.meitu.library.util.d.c_2;
import com.bribetra.makeup.camera.selfie.editorcore.modular.bridge.AlbumLauncher;
import com.bribetra.makeup.camera.selfie.editorcore.util.CapabilityUtil;

import java.io.File;

/**
 * 妆容使用到的存储的key
 */
@Deprecated
public class MakeupPreferences {

    /**
     * c_2 calls receive this name as their first argument, and removeKey opens the private
     * SharedPreferences file of the same name.
     */
    private static final String PREFERENCES_MAKEUP = "MAKEUP_DATA";

    /**
     * Each constant is the literal key string in the store; changing one makes the accessors look
     * under a new key, so values saved under the old string are no longer reached by this class.
     */
    private static final String HAS_NEW_VERSION = "hasnewversion";
    private static final String FIRST_RUN_WEITIAO = "FIRST_RUN_WEITIAO";
    private static final String GUIDE_BRAUTY_SETTING = "GUIDE_BRAUTY_SETTING";
    private static final String AUDIT_VERSION = "AUDIT_VERSION";
    private static final String AUDIT_OPEN = "AUDIT_OPEN";
    private static final String PIC_SAVE_PATH = "PIC_SAVE_PATH";
    private static final String PIC_SAVE_QUALITY = "PIC_SAVE_QUALITY";//清晰度设置
    private static final String SHOW_HINT_DIALOG = "SHOW_HINT_DIALOG";
    private static final String CONTACT_WAY = "CONTACT_WAY";
    private static final String SWITCH_COMMENT = "SWITCH_COMMENT";
    private static final String CAMERA_PERMISSION_SHOW = "CAMERA_PERMISSION_SHOW";
    private static final String IS_NEED_SHOW_PARISE_DIALOG = "IS_NEED_SHOW_PARISE_DIALOG";
    private static final String NEW_FEEDBACK_UPDATE = "NEW_FEEDBACK_UPDATE";
    private static final String NEW_USER_CENTER_CLICKED = "NEW_USER_CENTER_CLICKED";
    private static final String KEY_UPLOAD_SWITCH = "KEY_UPLOAD_SWITCH";
    private static final String KEY_UPLOAD_POINT = "KEY_UPLOAD_POINT";
    private static final String USER_PLAN = "USER_PLAN";
    private static final String USER_PLAN_ACTION = "USER_PLAN_ACTION";
    private static final String RUN_APP_TIME = "RUN_APP_TIME";
    private static final String FIRST_RUN_LOCATE = "FIRST_RUN_LOCATE";
    private static final String HAIR_COLOR_GUIDE = "HAIR_COLOR_GUIDE";
    private static final String PERSONAL_SETTING_SEX = "PERSONAL_SETTING_SEX";
    private static final String PERSONAL_SETTING_SKIN = "PERSONAL_SETTING_SKIN";
    private static final String NEWS_VERSION_CODE = "NEWS_VERSION_CODE";
    /**
     * This key and the one below are only ever written false in this class, by their dismiss
     * methods. Nothing here writes true back, so only removeKey with the same string drops a saved
     * false.
     */
    private static final String NEED_SHOW_ALBUM_SELECT_BUCKET_GUIDE = "NEED_SHOW_ALBUM_SELECT_BUCKET_GUIDE";
    private static final String NEED_AUTO_SHOW_ALBUM_MODEL = "NEED_AUTO_SHOW_ALBUM_MODEL";

    /**
     * Getters read through c_2.a or c_2.b with the store name, a key and a third argument of the
     * return type. Examples are an empty string here, true for the first-run flags, -1 for quality
     * and version code, and 0L for the run time.
     */
    public static String getUploadPoint() {
        return c_2.a(PREFERENCES_MAKEUP, KEY_UPLOAD_POINT, "");
    }

    public static boolean isUploadSwitchOn() {
        return c_2.b(PREFERENCES_MAKEUP, KEY_UPLOAD_SWITCH, false);
    }

    public static boolean isFirstRunWeitiao() {
        return c_2.b(PREFERENCES_MAKEUP, FIRST_RUN_WEITIAO, true);
    }

    public static void setPicSaveQuality(int value) {
        // Across this class, setters hand ints, longs and strings to c_2.b and booleans to c_2.c.
        c_2.b(PREFERENCES_MAKEUP, PIC_SAVE_QUALITY, value);
    }

    public static void setRunAppTime(long time) {
        c_2.b(PREFERENCES_MAKEUP, RUN_APP_TIME, time);
    }

    /**
     * Takes a boxed Boolean, unlike the other boolean setters, and passes it to c_2.c as is.
     */
    public static void setUserPlan(Boolean b) {
        c_2.c(PREFERENCES_MAKEUP, USER_PLAN, b);
    }

    public static void setPicSavePath(String value) {
        c_2.b(PREFERENCES_MAKEUP, PIC_SAVE_PATH, value);
    }

    public static void setUserPlanAction(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, USER_PLAN_ACTION, b);
    }

    /**
     * Nothing is stored for this; the answer comes from CapabilityUtil on each call.
     */
    public static boolean isCapable() {
        return CapabilityUtil.isCapable();
    }

    public static void setPersonalSex(int sex) {
        c_2.b(PREFERENCES_MAKEUP, PERSONAL_SETTING_SEX, sex);
    }

    /**
     * apply() writes in the background, so the in-memory removal is visible at once while the
     * disk write may still be pending. Any key string is accepted, not only the constants above.
     */
    public static void removeKey(String key) {
        BaseApplication.a().getSharedPreferences(PREFERENCES_MAKEUP, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void setShowHintDialog(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, SHOW_HINT_DIALOG, b);
    }

    public static boolean isUserPlanAction() {
        return c_2.a(PREFERENCES_MAKEUP, USER_PLAN_ACTION, false);
    }

    public static void setNewsVersionCode(int code) {
        c_2.b(PREFERENCES_MAKEUP, NEWS_VERSION_CODE, code);
    }

    public static void setAuditVersion(String version) {
        c_2.b(PREFERENCES_MAKEUP, AUDIT_VERSION, version);
    }

    public static void setAuditOpen(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, AUDIT_OPEN, b);
    }

    public static boolean isNeedShowAlbumSelectBucketGuide() {
        return c_2.a(PREFERENCES_MAKEUP, NEED_SHOW_ALBUM_SELECT_BUCKET_GUIDE, true);
    }

    /**
     * 不再显示化妆module相册切换图集指导图
     */
    public static void dismissAlbumSelectBucketGuide() {
        c_2.c(PREFERENCES_MAKEUP, NEED_SHOW_ALBUM_SELECT_BUCKET_GUIDE, false);
    }

    public static void setPersonalSkin(String value) {
        c_2.b(PREFERENCES_MAKEUP, PERSONAL_SETTING_SKIN, value);
    }

    public static void setCameraPermissionShow(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, CAMERA_PERMISSION_SHOW, b);
    }

    public static void setContactWay(String share) {
        c_2.b(PREFERENCES_MAKEUP, CONTACT_WAY, share);
    }

    public static void setNewFeedbackUpdate(boolean newFeedback) {
        // The feedback flag is written first, and only a true value also clears the clicked flag,
        // so setNewFeedbackUpdate(false) leaves a clicked value of true untouched.
        c_2.c(PREFERENCES_MAKEUP, NEW_FEEDBACK_UPDATE, newFeedback);
        if (newFeedback) {
            //有新的反馈消息时，重置个人中心的点击状态
            setNewUserCenterClicked(false);
        }
    }

    /**
     * 是否允许自动进入相册
     *
     * @return true, 允许自动进入相册， false 则 不允许！
     */
    public static boolean isNeedAutoShowAlbumModel() {
        return c_2.a(PREFERENCES_MAKEUP, NEED_AUTO_SHOW_ALBUM_MODEL, true);
    }

    /**
     * 禁止 自动进入相册!
     */
    public static void dismissAutoShowAlbumModel() {
        c_2.c(PREFERENCES_MAKEUP, NEED_AUTO_SHOW_ALBUM_MODEL, false);
    }

    public static void setUploadPoint(String string) {
        c_2.b(PREFERENCES_MAKEUP, KEY_UPLOAD_POINT, string);
    }

    public static void setNewUserCenterClicked(boolean newUserCenterClicked) {
        c_2.c(PREFERENCES_MAKEUP, NEW_USER_CENTER_CLICKED, newUserCenterClicked);
    }

    public static String getPicSavePath() {
        // Runs the reflective album check on every call. If the album module cannot be reached, it
        // may show the not-found Toast on the main thread and the check yields false, selecting
        // DCIM/Camera/ rather than the separate subfolder.
        String path = AlbumLauncher.isMeizuMediaGalleryError() ?
                //魅族相册路径错误的机型使用单独的保存路径
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/MakeupPlus/" :
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/Camera/";

        // The computed folder goes in as the third argument with PIC_SAVE_PATH; setPicSavePath
        // writes that key and clearPicSavePath removes it.
        String value = c_2.a(PREFERENCES_MAKEUP, PIC_SAVE_PATH, path);

        File file = new File(value);
        // A file-system check runs on every call. The result of mkdirs is not checked, so the
        // returned path can still be missing when the folder cannot be created.
        if (!file.exists()) {
            file.mkdirs();
        }

        return value;
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        // Here the clicked flag is cleared before the version flag is written, the reverse of
        // setNewFeedbackUpdate; a false argument only writes the version flag.
        if (hasNewVersion) {
            //有新版本时，重置个人中心的点击状态
            setNewUserCenterClicked(false);
        }
        c_2.c(PREFERENCES_MAKEUP, HAS_NEW_VERSION, hasNewVersion);
    }

    /**
     * 清除存储路径
     */
    public static void clearPicSavePath() {
        // Goes through removeKey, which edits the SharedPreferences file directly instead of
        // calling c_2.
        removeKey(PIC_SAVE_PATH);
    }

    public static void setGuideBeautySetting(boolean value) {
        c_2.c(PREFERENCES_MAKEUP, GUIDE_BRAUTY_SETTING, value);
    }

    public static void setSwitchComment(boolean value) {
        c_2.c(PREFERENCES_MAKEUP, SWITCH_COMMENT, value);
    }

    public static boolean isShowHintDialog() {
        return c_2.b(PREFERENCES_MAKEUP, SHOW_HINT_DIALOG, false);
    }

    public static int getPicSaveQuality() {//清晰度的选择
        return c_2.a(PREFERENCES_MAKEUP, PIC_SAVE_QUALITY, -1);
    }

    public static void setNeedShowPariseDialog(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, IS_NEED_SHOW_PARISE_DIALOG, b);
    }

    public static void setFirstRunLocate(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, FIRST_RUN_LOCATE, b);
    }

    public static boolean isAuditOpen() {
        return c_2.b(PREFERENCES_MAKEUP, AUDIT_OPEN, false);
    }

    public static String getAuditVersion() {
        return c_2.a(PREFERENCES_MAKEUP, AUDIT_VERSION, "");
    }

    public static void setHairColorGuide(boolean hasGuide) {
        c_2.c(PREFERENCES_MAKEUP, HAIR_COLOR_GUIDE, hasGuide);
    }

    public static void setUploadSwitchOn(boolean b){
        c_2.c(PREFERENCES_MAKEUP, KEY_UPLOAD_SWITCH, b);
    }

    public static boolean isCameraPermissionShow() {
        return c_2.b(PREFERENCES_MAKEUP, CAMERA_PERMISSION_SHOW, true);
    }

    public static int getPersonalSex() {
        return c_2.a(PREFERENCES_MAKEUP, PERSONAL_SETTING_SEX, 0);
    }

    public static void setFirstRunWeitiao(boolean b) {
        c_2.c(PREFERENCES_MAKEUP, FIRST_RUN_WEITIAO, b);
    }

    public static String getPersonalSkin() {
        return c_2.a(PREFERENCES_MAKEUP, PERSONAL_SETTING_SKIN, "");
    }

    public static boolean isNewFeedbackUpdate() {
        return c_2.b(PREFERENCES_MAKEUP, NEW_FEEDBACK_UPDATE, false);
    }

    public static boolean isNewUserCenterClicked() {
        return c_2.b(PREFERENCES_MAKEUP, NEW_USER_CENTER_CLICKED, false);
    }

    public static int getNewsVersionCode() {
        return c_2.a(PREFERENCES_MAKEUP, NEWS_VERSION_CODE, -1);
    }

    public static boolean hasNewVersion() {
        return c_2.b(PREFERENCES_MAKEUP, HAS_NEW_VERSION, false);
    }

    public static boolean isGuideBeautySetting() {
        return c_2.a(PREFERENCES_MAKEUP, GUIDE_BRAUTY_SETTING, true);
    }

    public static String getContactWay() {
        // Passes null as the third argument, unlike the other string getters, which pass an empty
        // string.
        return c_2.a(PREFERENCES_MAKEUP, CONTACT_WAY, null);
    }

    public static boolean isSwitchComment() {
        return c_2.b(PREFERENCES_MAKEUP, SWITCH_COMMENT, true);
    }

    public static boolean isNeedShowPariseDialog() {
        return c_2.b(PREFERENCES_MAKEUP, IS_NEED_SHOW_PARISE_DIALOG, true);
    }

    public static long getRunAppTime() {
        return c_2.a(PREFERENCES_MAKEUP, RUN_APP_TIME, 0L);
    }

    public static boolean isFirstRunLocate() {
        return c_2.b(PREFERENCES_MAKEUP, FIRST_RUN_LOCATE, true);
    }

    public static boolean isHairColorGuide() {
        return c_2.b(PREFERENCES_MAKEUP, HAIR_COLOR_GUIDE, true);
    }
}
