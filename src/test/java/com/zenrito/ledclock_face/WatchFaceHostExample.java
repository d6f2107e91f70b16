package com.zenrito.ledclock_face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.View;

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
 * Starts the face and opens its settings screen as Wear OS does, on a 320x320 watch screen, and
 * saves what they show as PNG files.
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

        // The watch opens the settings screen by the action the face names in the manifest.
        Activity config = Robolectric.buildActivity(DigitalConfigActivity.class,
                new Intent("com.zenrito.ledclock_face.CONFIG_DIGITAL")).setup().get();
        View view = config.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 320);
        view.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, "target/config-screen.png");
    }

    static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(path).getAbsolutePath());
    }
}
