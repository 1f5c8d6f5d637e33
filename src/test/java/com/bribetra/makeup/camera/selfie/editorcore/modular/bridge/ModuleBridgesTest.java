package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bribetra.makeup.camera.selfie.editorcore.bean.Country;
import com.bribetra.makeup.camera.selfie.editorcore.bean.H5Param;
import com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup.TryMakeupDetailExtra;
import com.bribetra.makeup.camera.selfie.editorcore.dialog.CommonAlertDialog;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.AlbumExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.BeautyMakeupExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.CameraExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialCenterExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialDetailExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialManageExtra;
import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.UserCenterExtra;
import com.bribetra.makeup.camera.selfie.editorcore.webview.CommonWebViewExtra;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every call of every bridge, as the app makes it, reaching the module stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleBridgesTest {

    /**
     * Rebuilt before each test, so no started Intent from an earlier test is left in its queues.
     */
    private Activity activity;

    @Before
    public void openActivity() {
        // setup() takes the Activity through create, start and resume, so it can start other
        // screens and host a shown dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A support Fragment attached to a support FragmentActivity, as the Fragment calls need.
     */
    private static Fragment attachedFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commit();
        // commit() only schedules the add; running the pending transaction now attaches the
        // fragment, otherwise fragment.getActivity() in the tests would still be null.
        host.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    /**
     * The module logged exactly these calls, in this order, and no failure toast was shown.
     */
    private static void assertArrived(String module, String... methods) {
        List<String> arrived = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(module)) {
            // Keeps the text before the first '(': a message beginning "getCls(" gives "getCls"; a
            // message with no '(' makes indexOf return -1 and substring throw.
            arrived.add(item.msg.substring(0, item.msg.indexOf('(')));
        }
        // List equality also checks count and order, so a repeated or missing call fails; that is
        // why the album test lists "start" three times.
        assertEquals(Arrays.asList(methods), arrived);
        // A null latest toast text rules out the failure toast a bridge shows when a module call
        // throws on the main thread.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        // Compares the explicit component's class name; an Intent built without a component would
        // make getComponent() null and throw here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private IntentForResult startedForResult() {
        // Pops the oldest startActivityForResult call not yet read, so each check must come right
        // after the call it belongs to.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void albumLauncherReachesTheAlbumModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editoralbum.ModuleInterface.Screen.class;
        AlbumExtra extra = new AlbumExtra();

        assertScreen(screen, AlbumLauncher.buildAlbumIntent(activity, extra));
        assertSame(screen, AlbumLauncher.getAlbumClass());
        AlbumLauncher.startAlbum(activity);
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        // Each call uses its own request code (7, then 8), so every popped request can be matched
        // to the call that made it.
        AlbumLauncher.startAlbumForResult(activity, extra, 7);
        assertEquals(7, startedForResult().requestCode);
        AlbumLauncher.startAlbumForResultWithFlags(activity, extra, 8, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentForResult started = startedForResult();
        assertEquals(8, started.requestCode);
        // Masks out just the CLEAR_TOP bit, so the check still passes if the module adds other
        // flags of its own.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertFalse(AlbumLauncher.isMeizuMediaGalleryError());

        // The three launch methods all reach the module's one start method, while buildAlbumIntent
        // and getAlbumClass arrive as getSingleTopStartIntent and getCls.
        assertArrived("ModuleInterface", "getSingleTopStartIntent", "getCls", "start", "start", "start",
                "isMeizuMediaGalleryError");
    }

    @Test
    public void appModuleBridgeReachesTheAppModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editor.modular.AppModule.Screen.class;

        assertScreen(screen, AppModuleBridge.getHomeIntent(activity, new HomeExtra()));
        assertScreen(screen, AppModuleBridge.getCommonWebIntent(activity, new CommonWebViewExtra()));
        CommonAlertDialog dialog = AppModuleBridge.showUpdateDialog(activity, "Version 9.1 is out");
        assertTrue(dialog.isShowing());
        assertEquals("Version 9.1 is out", shadowOf(dialog).getMessage().toString());
        assertNull(AppModuleBridge.readDeviceToken(activity.getApplication()));
        AppModuleBridge.unbindPush();
        AppModuleBridge.startMainActivity(activity);
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        AppModuleBridge.startNormalCamera(activity, new CameraExtra(), true, 12);
        IntentForResult camera = startedForResult();
        assertEquals(12, camera.requestCode);
        // getBooleanExtra falls back to false here, so a true result proves the flag argument was
        // written into the Intent.
        assertTrue(camera.intent.getBooleanExtra("flag", false));
        // This bridge call reaches the module's three-argument startMainActivity, which is why
        // that name appears twice in the expected list.
        AppModuleBridge.startMainActivityWithExtra(activity, new HomeExtra(), true);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("flag", false));
        AppModuleBridge.startCommonWebViewActivity(activity, new CommonWebViewExtra());
        AppModuleBridge.registerPush(activity.getApplication(), 42L);
        AppModuleBridge.download(activity, "https://localhost/skin.zip", "skin.zip", true);
        assertEquals(0, AppModuleBridge.getHomeSelfieBtnSize());
        AppModuleBridge.showHotAd(activity);
        assertEquals(1f, AppModuleBridge.getHomeSelfieIconEnlargeScale(), 0f);
        assertEquals(0, AppModuleBridge.getHomeSelfieIconRes());
        assertFalse(AppModuleBridge.isUpdateUser());
        AppModuleBridge.isHalloween();

        assertArrived("AppModule", "getHomeIntent", "getCommonWebIntent", "showUpdateDialog", "readDeviceToken",
                "unbindPush", "startMainActivity", "startNormalCamera", "startMainActivity",
                "startCommonWebViewActivity", "registerPush", "download", "getHomeSelfieBtnSize", "showHotAd",
                "getHomeSelfieIconEnlargeScale", "getHomeSelfieIconRes", "isUpdateUser", "isHalloween");
    }

    @Test
    public void assistantModuleBridgeReachesTheAssistantModule() {
        AssistantModuleBridge.startAssistantHome(activity, "lipstick", 3);
        IntentForResult started = startedForResult();
        assertScreen(com.bribetra.makeup.camera.selfie.editorassistant.ModuleInterface.Screen.class, started.intent);
        assertEquals(3, started.requestCode);
        // The search text reaches the screen as the "text" extra.
        assertEquals("lipstick", started.intent.getStringExtra("text"));
        assertFalse(AssistantModuleBridge.isExperienceAIAssistant());
        AssistantModuleBridge.initAssistantData();
        AssistantModuleBridge.clearAssistantData();

        assertArrived("ModuleInterface", "startAssistantHome", "isExperienceAIAssistant", "initAssistantData",
                "clearAssistantData");
    }

    @Test
    public void materialCenterBridgeReachesTheMaterialCenterModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editormaterialcenter.ModuleInterface.Screen.class;
        // Built first because the two ForResult calls below need a Fragment attached to a
        // FragmentActivity.
        Fragment fragment = attachedFragment();

        assertScreen(screen, MaterialCenterBridge.getCenterIntent(activity, new MaterialCenterExtra()));
        assertScreen(screen, MaterialCenterBridge.getDetailIntent(activity, new MaterialDetailExtra()));
        MaterialCenterBridge.logConcreteStartDownloadFromCamera();
        MaterialCenterBridge.logDetailEnterFromScheme(1001L);
        MaterialCenterBridge.startCenterActivityForResult(fragment, new MaterialCenterExtra(), 21);
        // The Fragment starts the screen through its host, so the request is read from the host's
        // shadow and not from activity.
        IntentForResult center = shadowOf(fragment.getActivity()).getNextStartedActivityForResult();
        assertScreen(screen, center.intent);
        // The support FragmentActivity keeps the request code in the low 16 bits.
        assertEquals(21, center.requestCode & 0xffff);
        MaterialCenterBridge.startManagerActivityForResult(fragment, new MaterialManageExtra(), 22);
        assertEquals(22, shadowOf(fragment.getActivity()).getNextStartedActivityForResult().requestCode & 0xffff);
        assertFalse(MaterialCenterBridge.isRecommendTab(1));
        MaterialCenterBridge.logConcreteStartDownloadFromBeauty();
        assertFalse(MaterialCenterBridge.isGridStyleTab(2));

        assertArrived("ModuleInterface", "getCenterIntent", "getDetailIntent", "logConcreteStartDownloadFromCamera",
                "logDetailEnterFromScheme", "startCenterActivityForResult", "startManagerActivityForResult",
                "isRecommendTab", "logConcreteStartDownloadFromBeauty", "isGridStyleTab");
    }

    @Test
    public void selfieCameraBridgeReachesTheSelfieModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editorselfie.ModuleInterface.Screen.class;

        SelfieCameraBridge.initDeviceAdapt();
        SelfieCameraBridge.starOperatingCamera(activity, new H5Param(), 31);
        assertEquals(31, startedForResult().requestCode);
        SelfieCameraBridge.startSelfieCamera(activity, new CameraExtra());
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        assertScreen(screen, SelfieCameraBridge.getSelfieCameraIntent(activity, new CameraExtra()));
        // assertSame demands the very Class object of the Screen, not just a class with an equal
        // name.
        assertSame(screen, SelfieCameraBridge.getSelfCameraActCls());

        assertArrived("ModuleInterface", "initDeviceAdapt", "starOperatingCamera", "startSelfieCamera",
                "getSelfieCameraIntent", "getSelfCameraActCls");
    }

    @Test
    public void seniorMakeupBridgeReachesTheSeniorMakeupModule() {
        SeniorMakeupBridge.loadMaterialCourseAdData();
        // The bridge's start returns nothing, so its Intent and request code are read back from
        // the Activity.
        SeniorMakeupBridge.start(activity, new BeautyMakeupExtra(), 41);
        IntentForResult started = startedForResult();
        assertScreen(com.bribetra.makeup.camera.selfie.editorsenior.SeniorMakeupModule.Screen.class, started.intent);
        assertEquals(41, started.requestCode);
        SeniorMakeupBridge.setShowEcommerce(true);
        SeniorMakeupBridge.uploadPicData();

        assertArrived("SeniorMakeupModule", "loadMaterialCourseAdData", "start", "setShowEcommerce", "uploadPicData");
    }

    @Test
    public void skinInstrumentBridgeReachesTheSkinInstrumentModule() {
        SkinInstrumentBridge.startSkinInstrument(activity);
        assertScreen(com.bribetra.makeup.camera.selfie.editorskininstrument.SkinInstrumentModule.Screen.class,
                shadowOf(activity).getNextStartedActivity());

        assertArrived("SkinInstrumentModule", "startSkinInstrument");
    }

    @Test
    public void tempModuleBridgeReachesTheTempModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editor.modular.stub.TempModuleStub.Screen.class;

        // The result must be non-null and empty; a null would throw on isEmpty().
        assertTrue(TempModuleBridge.parseModelXml().isEmpty());
        TempModuleBridge.gotoCheckUpdate(activity);
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        TempModuleBridge.gotoFeedback(activity, "from settings");
        // The feedback text reaches the screen as the "param" extra.
        assertEquals("from settings", shadowOf(activity).getNextStartedActivity().getStringExtra("param"));
        TempModuleBridge.changeCountrySetting(new Country());
        TempModuleBridge.changeEnviromentAction();
        assertFalse(TempModuleBridge.isShowPreEnviromentSetting());

        assertArrived("TempModuleStub", "parseModelXml", "gotoCheckUpdate", "gotoFeedback", "changeCountrySetting",
                "changeEnviromentAction", "isShowPreEnviromentSetting");
    }

    @Test
    public void tryMakeupBridgeReachesTheTryMakeupModule() {
        Class<?> screen = com.bribetra.makeup.camera.selfie.editortry.TryMakeupModule.Screen.class;
        Uri photo = Uri.parse("file:///sdcard/DCIM/Camera/face.jpg");

        Intent brand = TryMakeupBridge.getBrandDetailIntent(activity, 77L);
        assertScreen(screen, brand);
        // The fallback 0 differs from 77, so equality proves the brand id was written as a long
        // extra.
        assertEquals(77L, brand.getLongExtra("brandId", 0));
        assertScreen(screen, TryMakeupBridge.getProductDetailIntent(activity, new TryMakeupDetailExtra()));
        assertScreen(screen, TryMakeupBridge.getTryMakeupCameraIntent(activity, new CameraExtra()));
        assertNotNull(TryMakeupBridge.getProduct(5L));
        TryMakeupBridge.reloadTryMakeupData();
        TryMakeupBridge.startTryMakeupHome(activity);
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        TryMakeupBridge.startTryMakeupCamera(activity, new CameraExtra(), false, 51);
        assertEquals(51, startedForResult().requestCode);
        TryMakeupBridge.cosmeticProductTry(activity, "p-9", "banner");
        assertEquals("p-9", shadowOf(activity).getNextStartedActivity().getStringExtra("productId"));
        TryMakeupBridge.gotoTryMakeupStatistics("home");
        // This call arrives as getTryMakeupSwitch in the log, and the switch then decides
        // isShowTryMakeup: true after true here, false after false below.
        TryMakeupBridge.setTryMakeupSwitch(true);
        TryMakeupBridge.processTryOn(true, photo, activity);
        assertEquals(photo, shadowOf(activity).getNextStartedActivity().getData());
        assertScreen(screen, TryMakeupBridge.getTryHomeIntent(activity));
        TryMakeupBridge.processTryColor(false, photo, activity);
        // The fallback is true, so a false result proves the false argument was stored in the
        // Intent.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("flag", true));
        assertTrue(TryMakeupBridge.isShowTryMakeup());
        assertFalse(TryMakeupBridge.checkProductDownloadState(5L));
        TryMakeupBridge.setTryMakeupSwitch(false);
        assertFalse(TryMakeupBridge.isShowTryMakeup());

        // The expected names are the module's own: reloadTryMakeupData logs reLoadTryMakeupData
        // and the two start calls log their names ending in Activity.
        assertArrived("TryMakeupModule", "getBrandDetailIntent", "getProductDetailIntent", "getTryMakeupCameraIntent",
                "getProduct", "reLoadTryMakeupData", "startTryMakeupHomeActivity", "startTryMakeupCameraActivity",
                "cosmeticProductTry", "gotoTryMakeupStatistics", "getTryMakeupSwitch", "processTryOn",
                "getTryHomeIntent", "processTryColor", "isShowTryMakeup", "checkProductDownloadState",
                "getTryMakeupSwitch", "isShowTryMakeup");
    }

    @Test
    public void userCenterBridgeReachesTheSignedOutUserCenter() {
        Class<?> screen = com.makeu.usercenter.UserCenterOpen.Screen.class;
        Fragment fragment = attachedFragment();

        // With no account signed in, the token and both string uids are null and the long uid is
        // 0.
        assertNull(UserCenterBridge.getAccessToken());
        UserCenterBridge.startPersonalSettingActivity(activity);
        assertScreen(screen, shadowOf(activity).getNextStartedActivity());
        UserCenterBridge.startUserAccount(activity, new UserCenterExtra());
        UserCenterBridge.startUserPlanActivity(activity, "plan");
        UserCenterBridge.startSelfieCameraSetting(fragment, 61);
        assertEquals(61, shadowOf(fragment.getActivity()).getNextStartedActivityForResult().requestCode & 0xffff);
        assertNull(UserCenterBridge.getAccountUid());
        UserCenterBridge.startSettingMainActivity(activity);
        assertNull(UserCenterBridge.getOldAccountUid());
        assertEquals(0L, UserCenterBridge.getAccountUidLong());
        // logoutAccount and isAccountSessionValid arrive in the log as accountLogout and
        // accountIsSessionValid.
        UserCenterBridge.logoutAccount();
        assertFalse(UserCenterBridge.isAccountSessionValid());
        UserCenterBridge.getAccountUserInfo();
        UserCenterBridge.initMeituAccount();
        UserCenterBridge.startLoadCountyTask();
        UserCenterBridge.initWallet();
        UserCenterBridge.initMTCPWeb();
        UserCenterBridge.initPayment();
        UserCenterBridge.onRequestPhonePermissions();

        assertArrived("UserCenterOpen", "getAccessToken", "startPersonalSettingActivity", "startUserAccount",
                "startUserPlanActivity", "startSelfieCameraSetting", "getAccountUid", "startSettingMainActivity",
                "getOldAccountUid", "getAccountUidLong", "accountLogout", "accountIsSessionValid",
                "getAccountUserInfo", "initMeituAccount", "startLoadCountyTask", "initWallet", "initMTCPWeb",
                "initPayment", "onRequestPhonePermissions");
    }
}
