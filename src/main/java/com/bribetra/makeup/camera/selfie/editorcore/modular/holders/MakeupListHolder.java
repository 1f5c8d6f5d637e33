/*
 * Wraps a FaceMakeup list given at construction; getMakeups returns that same reference, so
 * changes made through either side are seen by both.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

import com.bribetra.makeup.camera.selfie.editorcore.modular.extra.MaterialManageExtra;

import java.util.List;

/**
 * 持有妆容列表的bean。
 */

public class MakeupListHolder {
    private List<MaterialManageExtra.FaceMakeup> makeups;

    public MakeupListHolder(List<MaterialManageExtra.FaceMakeup> makeups) {
        this.makeups = makeups;
    }

    public List<MaterialManageExtra.FaceMakeup> getMakeups() {
        return makeups;
    }
}
