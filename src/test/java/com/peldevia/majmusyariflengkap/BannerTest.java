/*
 * Checks that the banner fragment under MainActivity's pager falls back to an AppLovin banner when
 * its AdMob banner fails, and that the fallback stays empty and hidden when AdMob loads. Each test
 * builds MainActivity through bannerFragment and then reads the two ad containers. AdRequest.fill
 * chooses the AdMob outcome, and the After hook clears it again.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MajmuSarif fragment under MainActivity's pager, which shows only a banner. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * The fill flag is static and shared by every test in the JVM, so it is reset after each one;
     * a leftover true would change what later tests see.
     */
    @After
    public void noFill() {
        AdRequest.fill = false;
    }

    private View bannerFragment() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Ad load answers are posted to the main looper after the load call returns, so idling
        // runs them before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.banner).getView();
    }

    @Test
    public void failedAdMobBannerFallsBackToAppLovin() {
        View fragment = bannerFragment();
        ViewGroup fallback = fragment.findViewById(R.id.adView2);
        // Fill is off by default, so AdMob fails: its view is gone and exactly one visible
        // MaxAdView has been added to the second container.
        assertEquals(View.GONE, fragment.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertEquals(1, fallback.getChildCount());
        assertTrue(fallback.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, fallback.getChildAt(0).getVisibility());
    }

    @Test
    public void loadedAdMobBannerKeepsFallbackHidden() {
        AdRequest.fill = true;
        View fragment = bannerFragment();
        ViewGroup fallback = fragment.findViewById(R.id.adView2);
        // With fill on, the AdMob banner stays visible and nothing is ever added to the fallback
        // container.
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, fallback.getVisibility());
        assertEquals(0, fallback.getChildCount());
    }
}
