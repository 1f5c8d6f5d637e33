/*
 * Declares no data, only an empty nested FaceMakeup class inside it.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.extra;

public class MaterialManageExtra {

    public static class FaceMakeup {
    }
}
