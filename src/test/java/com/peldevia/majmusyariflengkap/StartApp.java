/*
 * Runs the app from SplashScreen into MainActivity and captures the main screen. It idles past the
 * splash delay, builds MainActivity from the intent the splash started, and idles again so pager
 * fragments and posted ad answers settle. It then walks the decor view for visible text and draws
 * that view into a bitmap. NATIVE graphics mode makes the canvas render real pixels.
 */
package com.peldevia.majmusyariflengkap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host here (README): launches SplashScreen, lets the 5 s splash pass,
 * lands on MainActivity, prints the texts it shows and saves target/main-screen.png. Left out of
 * the test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Six seconds pass the splash's five-second wait, so a started intent is waiting to be
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash opened " + next.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out width and height, so it matches the screen as
        // set up.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so the run must start where a target directory already exists.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped along with all its children.
        if (!view.isShown()) return;
        // Text views with empty text are skipped, so only visible words are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
