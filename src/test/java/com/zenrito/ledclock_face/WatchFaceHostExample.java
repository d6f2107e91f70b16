package com.zenrito.ledclock_face;

import android.graphics.Bitmap;
import android.support.wearable.watchface.CanvasWatchFaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the face as Wear OS does, on a 320x320 watch screen, and saves what it shows as PNG files.
 * Run it with: mvn -B test -Dtest=WatchFaceHostExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h320dp")
public class WatchFaceHostExample {

    @Test
    public void showTheFace() throws IOException {
        WatchFaceService service = Robolectric.buildService(WatchFaceService.class).create().get();
        CanvasWatchFaceService.Engine engine = service.onCreateEngine();
        BitmapSurfaceHolder screen = new BitmapSurfaceHolder(320);
        engine.onCreate(screen);
        engine.onVisibilityChanged(true);
        save(screen.bitmap, "target/watch-face.png");

        engine.onAmbientModeChanged(true);
        save(screen.bitmap, "target/watch-face-ambient.png");
    }

    static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(path).getAbsolutePath());
    }
}
