// Stand-in for the maker's bitmap helper of this name, which no registry serves.
package com.meitu.library.util.b;

import android.graphics.Bitmap;

public class a_2 {

    /**
     * True for a bitmap that is there and not recycled.
     */
    public static boolean a(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Recycles a usable bitmap.
     */
    public static void b(Bitmap bitmap) {
        if (a(bitmap)) {
            bitmap.recycle();
        }
    }
}
