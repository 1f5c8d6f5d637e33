/*
 * Carries no data; the web-view calls of AppModuleBridge receive a new one.
 */
package com.bribetra.makeup.camera.selfie.editorcore.webview;

public class CommonWebViewExtra {
}
