/*
 * Holds no data; the tests only pass a new one to starOperatingCamera.
 */
package com.bribetra.makeup.camera.selfie.editorcore.bean;

public class H5Param {
}
