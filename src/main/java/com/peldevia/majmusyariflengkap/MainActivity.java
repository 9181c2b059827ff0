package com.peldevia.majmusyariflengkap;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Main screen: a pager of the Surah, Doa, Shalawat and Tahlil sections above the MajmuSarif
 * banner fragment. The fragments' AppLovin fallback banners report to this activity.
 */
public class MainActivity extends AppCompatActivity implements MaxAdViewAdListener {
    DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
                getSupportFragmentManager(), getResources().getStringArray(R.array.sections));
        mViewPager = findViewById(R.id.pager);
        mViewPager.setAdapter(mDemoCollectionPagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen, whose own Back returns here.
        startActivity(new Intent(MainActivity.this, ExitActivity.class));
        // Finishing drops this instance, so the exit screen's Back starts a new MainActivity
        // rather than returning to this one.
        finish();
    }

    /**
     * These are required by MaxAdViewAdListener, because the fragments hand this activity to
     * their AppLovin banners. They intentionally do nothing.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    /**
     * One page a section, titled from the sections string-array.
     */
    public static class DemoCollectionPagerAdapter extends
            FragmentStatePagerAdapter {
        private final String[] titles;

        public DemoCollectionPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            // Held as given; getPageTitle indexes it by pager position, which stays below
            // getCount.
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int arg0) {
            // Positions 0 to 2 have their own fragments and every later one falls to MajmuSarif42,
            // so a fifth title would repeat that page.
            switch (arg0) {
                case 0:
                    return new MajmuSarif1();
                case 1:
                    return new MajmuSarif2();
                case 2:
                    return new MajmuSarif3();
                default:
                    return new MajmuSarif42();
            }
        }

        @Override
        public int getCount() {
            // The page count follows the sections array, not the switch above; with its four
            // titles, position 3 is the MajmuSarif42 page.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
