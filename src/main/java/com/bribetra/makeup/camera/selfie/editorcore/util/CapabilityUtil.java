package com.bribetra.makeup.camera.selfie.editorcore.util;

import android.app.ActivityManager;
import android.content.Context;

import com.meitu.library.application.BaseApplication;

/**
 * 设备性能判断
 */
public class CapabilityUtil {

    /**
     * Android is asked on every call: a device it reports as low-RAM is not capable.
     */
    public static boolean isCapable() {
        ActivityManager activityManager = (ActivityManager) BaseApplication.a().getSystemService(Context.ACTIVITY_SERVICE);
        return !activityManager.isLowRamDevice();
    }
}
