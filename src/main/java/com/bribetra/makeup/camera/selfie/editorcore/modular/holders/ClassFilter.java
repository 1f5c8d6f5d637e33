/*
 * Holds classes given at construction and reports whether a class is one of them.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

import android.support.annotation.NonNull;

/**
 * 判断给定的Class是否在列表中。
 */

public class ClassFilter {
    private Class[] classes;

    public ClassFilter(Class... classes) {
        this.classes = classes;
    }

    public boolean contains(@NonNull Class tClass) {
        if (null == classes) {
            return false;
        }
        for (Class block : classes) {
            // Compares by reference, so a subclass of a listed class never matches.
            if (tClass == block) {
                return true;
            }
        }
        return false;
    }
}
