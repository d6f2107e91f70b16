/*
 * Captures an engine's frames for tests without a real surface. Every lockCanvas wraps the same
 * ARGB bitmap, so each frame draws over the last one and the bitmap holds the latest drawing.
 * unlockCanvasAndPost only counts frames, and tests read that count to check redraw timing.
 */
package com.zenrito.ledclock_face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/** The watch's screen, as the host hands it to an engine: every frame is drawn on one bitmap. */
class BitmapSurfaceHolder implements SurfaceHolder {
    final Bitmap bitmap;
    int framesDrawn;

    BitmapSurfaceHolder(int size) {
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Canvas lockCanvas() {
        // A new Canvas on each lock, but nothing clears the bitmap, so pixels a frame does not
        // paint keep the previous frame's colours.
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        // The dirty rectangle is ignored, so the whole bitmap is always offered.
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        framesDrawn++;
    }

    @Override
    public Rect getSurfaceFrame() {
        // The frame size comes from the bitmap, so an engine draws at size by size pixels with its
        // origin at 0,0.
        return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Surface getSurface() {
        return null;
    }
}
