/*
 * Checks SplashScreen's timing and ad handling by driving the main looper's clock. It opens
 * MainActivity after five seconds, and opens it only once when a ready AdMob interstitial is shown
 * and closed. Failed AppLovin interstitial loads are retried with a wait that doubles from 2 s,
 * stops growing at 64 s, and starts over after a successful load. nextDelay measures how long
 * remains until the soonest scheduled main-looper task.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void noFill() {
        AdRequest.fill = false;
    }

    private static long nextDelay() {
        // The next task's due time minus the current uptime gives the delay of whatever task is
        // scheduled soonest.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensMainActivityAfterFiveSeconds() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // At 4.9 s nothing has started yet; the extra 0.2 s carries the clock past the 5 s mark.
        idleFor(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void readyAdMobInterstitialShowsAndItsCloseOpensMainActivity() {
        AdRequest.fill = true;
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        idleFor(5100);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second null shows MainActivity was started only once, not once by the timer and again
        // by the ad's close.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appLovinLoadFailuresRetryWithDoublingWaitUpTo64Seconds() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // The first failure retries after 2 s, before the splash's own 5 s task.
        assertEquals(2000, nextDelay(), 50);
        idleFor(2000);
        // The second failure waits 4 s: its retry is due 1 s after the splash task at 5 s.
        idleFor(3000);
        assertEquals(1000, nextDelay(), 50);
        // Each idle runs the pending retry, and its failure schedules the next one. The waits go
        // 8, 16 and 32 s, then hold at 64 s.
        for (long expected : new long[] {8000, 16000, 32000, 64000, 64000}) {
            idleFor(nextDelay());
            assertEquals(expected, nextDelay(), 50);
        }

        // A successful load resets the backoff, so the next failure waits 2 s again.
        splash.onAdLoaded(null);
        splash.onAdLoadFailed(SettingsClass.AppLovin_interstitialID, null);
        assertEquals(2000, nextDelay(), 50);
    }
}
