/*
 * Checks what the bridges do when the module call throws, here because a null Activity is passed.
 * AppModuleBridge returns null and toasts the failure only on the main thread, while
 * UserCenterBridge shows no toast at all.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.HomeExtra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A module call that throws (here: no Activity to build its Intent on).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeFailureTest {

    @Test
    public void onTheMainThreadAFailedCallToastsAndReturnsTheDefault() {
        assertNull(AppModuleBridge.getHomeIntent(null, new HomeExtra()));
        assertEquals("module[ App ] not fount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offTheMainThreadAFailedCallShowsNoToast() throws InterruptedException {
        // Starts non-null so that assertNull proves the worker really stored the bridge's null;
        // join() makes that write visible to this thread before the check.
        Intent[] result = {new Intent()};
        Thread worker = new Thread(() -> result[0] = AppModuleBridge.getHomeIntent(null, new HomeExtra()));
        worker.start();
        worker.join();
        assertNull(result[0]);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aFailedUserCenterCallShowsNoToast() {
        UserCenterBridge.startPersonalSettingActivity(null);
        assertNull(ShadowToast.getLatestToast());
    }
}
