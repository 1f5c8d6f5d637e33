/*
 * Checks the EditSession singleton that carries the photo being edited. Its fields return what was
 * set, and replacing the bitmap recycles the old one unless it is the same object. reset() swaps
 * in a fresh instance without touching the old one or its bitmap.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.bribetra.makeup.camera.selfie.editorcore.bean.ModelAlbumBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditSessionTest {

    @Before
    public void freshSession() {
        // EditSession is one shared instance, so each test starts from reset() to drop whatever an
        // earlier test stored.
        EditSession.reset();
    }

    private static Bitmap photo() {
        return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void holdsThePhotoUnderEditAndRecyclesTheReplacedOne() {
        EditSession session = EditSession.getInstance();
        Bitmap first = photo();
        Bitmap second = photo();
        RectF face = new RectF(1, 2, 3, 4);
        ModelAlbumBean album = new ModelAlbumBean();
        session.setPath("/sdcard/DCIM/Camera/a.jpg");
        session.setFaceRect(face);
        session.setModelAlbum(album);
        session.setReady(true);
        session.setBitmap(first);

        // Replacing the bitmap recycles the first one and changes none of the other fields, as the
        // asserts below show.
        session.setBitmap(second);

        assertTrue(first.isRecycled());
        assertFalse(second.isRecycled());
        assertSame(second, session.getBitmap());
        assertEquals("/sdcard/DCIM/Camera/a.jpg", session.getPath());
        assertSame(face, session.getFaceRect());
        assertSame(album, session.getModelAlbum());
        assertTrue(session.isReady());
    }

    @Test
    public void settingTheSameBitmapAgainKeepsIt() {
        Bitmap bitmap = photo();
        EditSession.getInstance().setBitmap(bitmap);
        // Same object twice: recycling it here would leave the session holding a recycled bitmap.
        EditSession.getInstance().setBitmap(bitmap);
        assertFalse(bitmap.isRecycled());
    }

    @Test
    public void resetGivesAFreshSessionWhileAnOldReferenceKeepsItsData() {
        EditSession old = EditSession.getInstance();
        Bitmap bitmap = photo();
        old.setPath("/sdcard/a.jpg");
        old.setBitmap(bitmap);
        old.setReady(true);

        // reset() only replaces the instance; the old session keeps its path and bitmap, and that
        // bitmap is not recycled.
        EditSession.reset();

        EditSession fresh = EditSession.getInstance();
        assertNotSame(old, fresh);
        // A fresh session's path is empty text, not null.
        assertEquals("", fresh.getPath());
        assertFalse(fresh.isReady());
        assertNull(fresh.getBitmap());
        assertEquals("/sdcard/a.jpg", old.getPath());
        assertSame(bitmap, old.getBitmap());
        assertFalse(bitmap.isRecycled());
    }
}
