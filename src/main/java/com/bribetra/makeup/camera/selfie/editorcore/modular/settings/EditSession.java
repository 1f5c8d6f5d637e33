/*
 * Holds the state of one edit in a single process-wide instance: path, bitmap, orientation, face
 * rectangle, raw bytes, album model and a ready flag. reset swaps in a fresh object instead of
 * clearing fields, so a reference kept from before still shows the old values; fetch through
 * getInstance after any reset.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.settings;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.meitu.library.util.b.a_2;
import com.bribetra.makeup.camera.selfie.editorcore.bean.ModelAlbumBean;

public class EditSession {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static EditSession instance = new EditSession();

    private String path = "";
    private Bitmap bitmap;
    private boolean ready = false;
    private int orientation = 0;
    private RectF faceRect;
    private byte[] imageData;
    private ModelAlbumBean modelAlbum;

    public static EditSession getInstance() {
        return instance;
    }

    public static void reset() {
        instance = new EditSession();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setBitmap(Bitmap bitmap) {
        // 释放被替换的旧图
        if (a_2.a(this.bitmap) && this.bitmap != bitmap) {
            a_2.b(this.bitmap);
        }
        // Stored only after the old bitmap is handled; passing the same object again never hands
        // it to a_2.b.
        this.bitmap = bitmap;
    }

    public void setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
    }

    public void setModelAlbum(ModelAlbumBean modelAlbum) {
        this.modelAlbum = modelAlbum;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isReady() {
        return this.ready;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public RectF getFaceRect() {
        return faceRect;
    }

    public ModelAlbumBean getModelAlbum() {
        return modelAlbum;
    }
}
