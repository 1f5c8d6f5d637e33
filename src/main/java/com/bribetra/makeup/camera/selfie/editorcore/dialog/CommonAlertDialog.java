/*
 * Adds nothing to AlertDialog: its only constructor hands the Context to AlertDialog(Context).
 */
package com.bribetra.makeup.camera.selfie.editorcore.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class CommonAlertDialog extends AlertDialog {

    public CommonAlertDialog(Context context) {
        super(context);
    }
}
