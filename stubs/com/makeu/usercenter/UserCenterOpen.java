// Stand-in for the app's user center module, a sign-in service, which UserCenterBridge reaches by
// this class name. Nobody is ever signed in here: token and uids are null, the long uid 0 and the
// session invalid. It logs each call and its start methods open its placeholder Screen.
package com.makeu.usercenter;

import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.intent;
import static com.bribetra.makeup.camera.selfie.editor.modular.stub.ModuleStubSupport.log;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra;

public class UserCenterOpen {

    public static class Screen extends Activity {
    }

    public static String getAccessToken() {
        log(UserCenterOpen.class, "getAccessToken");
        return null;
    }

    public static void startPersonalSettingActivity(Activity activity) {
        log(UserCenterOpen.class, "startPersonalSettingActivity", activity);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void startUserAccount(Activity activity, UserCenterExtra extra) {
        log(UserCenterOpen.class, "startUserAccount", activity, extra);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static void startUserPlanActivity(Context context, String value) {
        log(UserCenterOpen.class, "startUserPlanActivity", context, value);
        context.startActivity(intent(context, Screen.class, "value", value));
    }

    public static void startSelfieCameraSetting(Fragment fragment, int requestCode) {
        log(UserCenterOpen.class, "startSelfieCameraSetting", fragment, requestCode);
        fragment.startActivityForResult(intent(fragment.getActivity(), Screen.class, "requestCode", requestCode), requestCode);
    }

    public static String getAccountUid() {
        log(UserCenterOpen.class, "getAccountUid");
        return null;
    }

    public static void startSettingMainActivity(Activity activity) {
        log(UserCenterOpen.class, "startSettingMainActivity", activity);
        activity.startActivity(intent(activity, Screen.class));
    }

    public static String getOldAccountUid() {
        log(UserCenterOpen.class, "getOldAccountUid");
        return null;
    }

    public static long getAccountUidLong() {
        log(UserCenterOpen.class, "getAccountUidLong");
        return 0;
    }

    public static void accountLogout() {
        log(UserCenterOpen.class, "accountLogout");
    }

    public static boolean accountIsSessionValid() {
        log(UserCenterOpen.class, "accountIsSessionValid");
        return false;
    }

    public static void getAccountUserInfo() {
        log(UserCenterOpen.class, "getAccountUserInfo");
    }

    public static void initMeituAccount() {
        log(UserCenterOpen.class, "initMeituAccount");
    }

    public static void startLoadCountyTask() {
        log(UserCenterOpen.class, "startLoadCountyTask");
    }

    public static void initWallet() {
        log(UserCenterOpen.class, "initWallet");
    }

    public static void initMTCPWeb() {
        log(UserCenterOpen.class, "initMTCPWeb");
    }

    public static void initPayment() {
        log(UserCenterOpen.class, "initPayment");
    }

    public static void onRequestPhonePermissions() {
        log(UserCenterOpen.class, "onRequestPhonePermissions");
    }
}
