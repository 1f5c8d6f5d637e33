/*
 * Mutable pair of two strings, both null until set; hasContent reports whether at least one holds
 * text.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

import android.text.TextUtils;

public class TextPair {
    private String primary;
    private String secondary;

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }
    //任一字段非空即有内容
    public boolean hasContent(){
        // For example, a null primary with secondary "a" gives true, while both null or empty
        // gives false.
        return !TextUtils.isEmpty(primary) || !TextUtils.isEmpty(secondary);
    }
}
