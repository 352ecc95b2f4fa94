/*
 * Lets each activity's main looper run, then renders the window's decor view into an ARGB bitmap
 * and writes it as a PNG. Because of the class's NATIVE graphics mode, the drawing is real pixels
 * rather than a shadow no-op. Call save only after setupActivity has created, started and resumed
 * the activity, since save itself only waits and draws.
 */
package com.app.onlinevideoclasses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric against the back-end stand-in already running on this machine,
 * and saves what each start shows as target/main.png and target/auth.png. Not run by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotExample {

    @Test
    public void saveBothStarts() throws Exception {
        save(Robolectric.setupActivity(MainActivity.class), "main");
        save(Robolectric.setupActivity(AuthActivity.class), "auth");
    }

    static void save(Activity activity, String name) throws Exception {
        // The loop gives 100 × 20 ms = 2 s of looper time and about 1 s of real time, so posted UI
        // work and replies handled on other threads can land before the draw.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
