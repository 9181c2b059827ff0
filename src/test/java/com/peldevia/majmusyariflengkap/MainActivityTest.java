/*
 * Drives MainActivity the way a user reaches it. Setup launches SplashScreen, lets its delayed
 * task run, and builds MainActivity from the intent the splash started. The tests then read the
 * four titled pages, count each page's list rows, tap rows to check which reader and extras they
 * open, and press Back. The page and tap helpers share the main and pager fields set in setup.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void launchFromSplash() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Six seconds covers the splash's five-second wait, so the next started activity is
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pager = main.findViewById(R.id.pager);
    }

    private ListView page(int index, int listId) {
        // Selecting the page and idling lets the pager create and attach its fragment.
        // instantiateItem then hands back the fragment the pager holds for that index, whose view
        // is already built.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return fragment.getView().findViewById(listId);
    }

    private Intent tap(ListView list, int position) {
        // getNextStartedActivity returns the intent that the item click launched.
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsFourTitledPagesWhoseListsFill() {
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(4, adapter.getCount());
        String[] titles = {"Surah", "Doa", "Shalawat", "Tahlil"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i));
        }
        assertEquals(20, page(0, R.id.list2).getCount());
        assertEquals(53, page(1, R.id.list2).getCount());
        assertEquals(17, page(2, R.id.list2).getCount());
        // The Tahlil page's count is derived from the last DataSurah record, index 90, split on
        // '#', rather than fixed.
        assertEquals(DataSurah.picid[90].split("#").length, page(3, R.id.list2).getCount());
    }

    @Test
    public void surahTapOpensItsReaderWithTheExtrasItReads() {
        // Row 13 of the Surah list must open MajmuSarif12 and carry the label, position, raw audio
        // id, meaning and Arabic name as extras.
        Intent intent = tap(page(0, R.id.list2), 13);
        assertEquals(MajmuSarif12.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals("Surah Al-Ikhlas", extras.getString("label"));
        assertEquals(13, extras.getInt("position"));
        assertEquals(R.raw.al_ikhlash, extras.getInt("music"));
        assertEquals("The Sincerity \\ Ikhlas", extras.getString("arti"));
        assertEquals("\u0627\u0644\u0625\u062e\u0644\u0627\u0635", extras.getString("arab"));
    }

    @Test
    public void doaTapOpensItsReader() {
        // 52 is the last row of the 53-row Doa page.
        Intent intent = tap(page(1, R.id.list2), 52);
        assertEquals(MajmuSarif22.class.getName(), intent.getComponent().getClassName());
        assertEquals("Doa Sapu Jagat", intent.getStringExtra("label"));
        assertEquals(52, intent.getIntExtra("position", -1));
    }

    @Test
    public void shalawatTapOpensItsReader() {
        // 16 is the last row of the 17-row Shalawat page.
        Intent intent = tap(page(2, R.id.list2), 16);
        assertEquals(MajmuSarif32.class.getName(), intent.getComponent().getClassName());
        assertEquals("Shalawat Likhusulil Marom", intent.getStringExtra("label"));
        assertEquals(16, intent.getIntExtra("position", -1));
    }

    @Test
    public void backOpensExitScreen() {
        // Back must both start ExitActivity and finish MainActivity.
        main.onBackPressed();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
