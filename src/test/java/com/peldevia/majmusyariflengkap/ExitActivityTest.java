/*
 * Exercises ExitActivity: the native ad's visibility for both fill states, the store links behind
 * More and Rate, Back returning to MainActivity, and isConnected following the active network. The
 * open helper sets the activity up and idles the main looper, so posted ad answers have already
 * run before a test reads any views. The After hook clears AdRequest.fill, so a test that turns it
 * on doesn't leak into the others.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @After
    public void noFill() {
        AdRequest.fill = false;
    }

    private static ExitActivity open() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void nativeAdIsHiddenOnFailureAndShownOnLoad() {
        // The first open runs with fill off and expects nativebig gone. The second open builds a
        // fresh activity after fill is turned on and expects it visible.
        assertEquals(View.GONE, open().findViewById(R.id.nativebig).getVisibility());
        AdRequest.fill = true;
        assertEquals(View.VISIBLE, open().findViewById(R.id.nativebig).getVisibility());
    }

    @Test
    public void moreAppsAndRateOpenStorePages() {
        ExitActivity exit = open();
        exit.findViewById(R.id.id_more).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // back in its own turn.
        Intent more = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", more.getDataString());

        exit.findViewById(R.id.id_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.peldevia.majmusyariflengkap",
                shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOpensMainActivity() {
        ExitActivity exit = open();
        exit.onBackPressed();
        Intent intent = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // isFinishing shows that Back also finishes the exit screen, so it doesn't stay beneath
        // MainActivity.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void isConnectedFollowsTheActiveNetwork() {
        ExitActivity exit = open();
        // Robolectric starts with a connected active network. Setting that network to null must
        // make isConnected false.
        assertTrue(exit.isConnected());
        ConnectivityManager cm = (ConnectivityManager) exit.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(exit.isConnected());
    }
}
