/*
 * Wraps one boolean fixed at construction; with no setter it never changes afterwards.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

/**
 * 持有布尔值的Bean
 */

public class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
