// Stand-in for CanvasWatchFaceService of Google's wearable support library, which no registry here
// serves. It holds only the members that WatchFaceService calls; the host (Wear OS, or Robolectric
// in the tests) reports visibility and ambient mode through them.
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends WallpaperService {

    public class Engine extends WallpaperService.Engine {
        public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";

        private SurfaceHolder mHolder;
        private boolean mInAmbientMode;
        private boolean mVisible;
        private WatchFaceStyle mWatchFaceStyle;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            mHolder = holder;
        }

        /** Draws one frame on the surface at once. */
        public void invalidate() {
            Canvas canvas = mHolder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                onDraw(canvas, mHolder.getSurfaceFrame());
            } finally {
                mHolder.unlockCanvasAndPost(canvas);
            }
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            mInAmbientMode = inAmbientMode;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            mVisible = visible;
        }

        public boolean isInAmbientMode() {
            return mInAmbientMode;
        }

        @Override
        public boolean isVisible() {
            return mVisible;
        }

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            mWatchFaceStyle = watchFaceStyle;
        }
    }
}
