// Shared by the stand-ins in stubs/ for the app's feature modules (it stands in for no module
// itself): the log line with which each stand-in call shows that it arrived, and the Intents for
// their placeholder screens.
package com.bribetra.makeup.camera.selfie.editor.modular.stub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public final class ModuleStubSupport {

    private ModuleStubSupport() {
    }

    /**
     * One Log.i line: the tag is the module's simple name, the text the method's name and its
     * arguments.
     */
    public static void log(Class<?> module, String method, Object... args) {
        Log.i(module.getSimpleName(), method + "(" + TextUtils.join(", ", args) + ")");
    }

    /**
     * An Intent for the screen. namesAndValues alternate a parameter's name and its argument: a
     * number, string or boolean goes in as an extra under that name, a Uri becomes the data.
     */
    public static Intent intent(Context context, Class<?> screen, Object... namesAndValues) {
        Intent intent = new Intent(context, screen);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value instanceof Uri) {
                intent.setData((Uri) value);
            } else if (value instanceof Integer) {
                intent.putExtra(name, (int) value);
            } else if (value instanceof Long) {
                intent.putExtra(name, (long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(name, (boolean) value);
            } else {
                intent.putExtra(name, (String) value);
            }
        }
        return intent;
    }
}
