/*
 * Carries no data; tests only hand a new one to getProductDetailIntent.
 */
package com.bribetra.makeup.camera.selfie.editorcore.bean.trymakeup;

public class TryMakeupDetailExtra {
}
