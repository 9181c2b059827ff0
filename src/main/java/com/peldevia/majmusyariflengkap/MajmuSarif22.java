/*
 * Shows the rows of one DataSurah entry picked from the fragment's list, with no audio. onCreate
 * reads the "label" and "position" extras and offsets the position by 20 to index the DataSurah
 * arrays. It then fills list2 from four "#"-separated strings. A Google banner loads first, and an
 * AppLovin banner replaces it only after a failure. The up arrow returns to MajmuSarif1 and
 * rebuilds the back stack when this activity runs outside the app's own task.
 */
package com.peldevia.majmusyariflengkap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Implements the AppLovin listener so createBannerAd can register this activity with the fallback
 * banner.
 */
public class MajmuSarif22 extends AppCompatActivity implements MaxAdViewAdListener {
    private AdView adView;
    RelativeLayout drawerPane;
    DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    private String label;
    private ListView list;
    private int position = 0;
    private LinearLayout bannerLayout;
    private MaxAdView adViewM;
    private LinearLayout bannerLayoutAppLovin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main234);
        // getExtras returns null when the intent has no extras, so the launcher must supply them.
        // A missing position reads as 0 and becomes 20.
        Bundle extras = getIntent().getExtras();
        label = extras.getString("label");
        setTitle(label);
        position = extras.getInt("position");
        // The offset maps the fragment's row index onto DataSurah; for example, row 0 reads entry
        // 20 and row 5 reads entry 25.
        position = position + 20;

        // The containers are found before showBannerAd because its callbacks toggle their
        // visibility.
        bannerLayout = findViewById(R.id.adView);
        bannerLayoutAppLovin = findViewById(R.id.adView2);

        showBannerAd();

        mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(drawerPane);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Each array element is one "#"-joined string, and split turns it into rows. For example,
        // "x#y" gives two rows, and trailing empty pieces are dropped.
        CustomListAdapter4 adapter = new CustomListAdapter4(this,
                DataSurah.picid[position].split("#"),
                DataSurah.itemname[position].split("#"),
                DataSurah.descingris[position].split("#"),
                DataSurah.desc[position].split("#"));
        // This layout uses list2 as its list id.
        list = findViewById(R.id.list2);
        list.setAdapter(adapter);

    }

    /**
     * Loads a Google banner into bannerLayout. On failure the listener switches to the AppLovin
     * container; on a later success it hides the AppLovin banner and stops its refresh.
     */
    private void showBannerAd() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(SettingsClass.bannerID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerLayoutAppLovin.setVisibility(View.GONE);
                // The AppLovin banner only exists after a failed AdMob load
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    adViewM.stopAutoRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The null check keeps repeated failures from adding more than one AppLovin view.
                if (adViewM == null) {
                    createBannerAd();
                }
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                adViewM.setVisibility(View.VISIBLE);
                adViewM.startAutoRefresh();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayout.addView(adView, layoutParams);
    }

    private void createBannerAd() {
        adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, this);
        adViewM.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Converts the adaptive banner height from dp to pixels; for example, 50 dp at density 3.0
        // gives 150 px.
        int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
        adViewM.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.CENTER));

        bannerLayoutAppLovin.addView(adViewM);

        adViewM.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adView.destroy();
        if (adViewM != null) {
            adViewM.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true, and other ids fall through to the superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_rate:
                Intent ratingintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(ratingintent);
                return true;
            case R.id.menu_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;
            case R.id.menu_more:
                Intent gotomore = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app)));
                startActivity(gotomore);
                return true;
            case R.id.action_info:
                Intent info = new Intent(Intent.ACTION_VIEW);
                info.setData(Uri.parse(getString(R.string.privacy)));
                startActivity(info);
                return true;
            case android.R.id.home:
                // Up always targets MajmuSarif1, whatever activity launched this one.
                Intent upIntent = new Intent(this, MajmuSarif1.class);
                // When this activity is outside the app's own task, a new task stack ending in
                // MajmuSarif1 is started and this activity finishes. Otherwise navigateUpTo
                // returns to MajmuSarif1 in the current task and finishes this one.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.from(this).addNextIntent(upIntent).startActivities();
                    finish();

                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Visibility is handled by the Google banner's listener, so these AppLovin callbacks are
     * empty.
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
     * Reports a page count of 0 and returns no fragment for any position.
     */
    public static class DemoCollectionPagerAdapter extends
            FragmentStatePagerAdapter {
        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return null;
        }

        @Override
        public int getCount() {
            return 0;
        }

    }

}
