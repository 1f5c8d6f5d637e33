/*
 * Carries no data; the home-screen calls receive a bare new instance.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.extra;

public class HomeExtra {
}
