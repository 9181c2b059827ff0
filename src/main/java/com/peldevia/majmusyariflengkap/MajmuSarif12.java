/*
 * Shows one entry's rows and plays its audio recitation. onCreate reads a label, a raw audio
 * resource id and an index from the launching intent. It then fills the list from the DataSurah
 * arrays at that index and wires the Play and Stop buttons. The two button listeners and the phone
 * call listener share the player mp and the isStarted flag. A call pauses playback, and a return
 * to idle resumes it only if isStarted is still true. A Google banner loads first; if it fails, an
 * AppLovin banner is created once and shown in its place.
 */
package com.peldevia.majmusyariflengkap;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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
 * Implements the AppLovin listener so createBannerAd can pass this activity to the fallback
 * banner; all of its callbacks below are empty.
 */
public class MajmuSarif12 extends AppCompatActivity implements MaxAdViewAdListener {
    private AdView adView;
    RelativeLayout drawerPane;
    DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    /**
     * Raw resource id from the "music" extra. Each first Play tap and each Stop builds a new
     * player from it.
     */
    private int music;
    private String label;
    private ListView list;
    /**
     * Index into the parallel DataSurah arrays. It is 0 when the extra is absent, because getInt
     * returns 0 for a missing key.
     */
    private int position = 0;
    private LinearLayout bannerLayout;
    /**
     * Null until the first Google banner failure, then created once and reused for later failures.
     */
    private MaxAdView adViewM;
    private LinearLayout bannerLayoutAppLovin;

    Button Buttonplay;
    Button Buttonstop;
    /**
     * Replaced on the first Play tap and on every Stop, and the old instance is released first
     * each time.
     */
    private MediaPlayer mp;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    boolean firstTap = true;
    private boolean isStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main3);
        // getExtras returns null when the intent carries no extras, so this activity must be
        // started with the label, music and position extras.
        Bundle extras = getIntent().getExtras();
        label = extras.getString("label");
        setTitle(label);
        music = extras.getInt("music");
        position = extras.getInt("position");

        // Both containers must be found before showBannerAd, because its callbacks change their
        // visibility.
        bannerLayout = findViewById(R.id.adView);
        bannerLayoutAppLovin = findViewById(R.id.adView2);

        showBannerAd();
        callStateListener();

        mDemoCollectionPagerAdapter = new DemoCollectionPagerAdapter(
                getSupportFragmentManager());

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(drawerPane);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Each array holds one string per entry, with rows joined by "#", and split turns it into
        // rows. For example, "a#b#c" gives three rows, while "a#b#" gives two because split drops
        // trailing empty strings.
        CustomListAdapter4 adapter = new CustomListAdapter4(this,
                DataSurah.picid[position].split("#"),
                DataSurah.itemname[position].split("#"),
                DataSurah.descingris[position].split("#"),
                DataSurah.desc[position].split("#"));
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

        Buttonplay = findViewById(R.id.Btnplay);
        // playPause and stopPlay only attach click listeners, so each must run after its button is
        // found.
        playPause();

        Buttonstop = findViewById(R.id.Btnstop);
        stopPlay();
    }

    /**
     * Adds a Google banner to bannerLayout. On failure the listener switches to the AppLovin
     * container; on a later successful load it hides the AppLovin banner and stops its refresh.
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
                // Creating the view only when it is null keeps repeated failures from adding a
                // second banner to the container.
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

    /**
     * Builds the fallback banner at full width, with this activity as its listener, and starts its
     * first load.
     */
    private void createBannerAd() {
        adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, this);
        adViewM.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The adaptive banner height in dp is converted to pixels; for example, 50 dp at density
        // 2.0 gives 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
        adViewM.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.CENTER));

        bannerLayoutAppLovin.addView(adViewM);

        adViewM.loadAd();
    }

    /**
     * Registers a call state listener so playback pauses during a call. Registration is skipped
     * when the telephony service is unavailable.
     */
    private void callStateListener() {
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Pausing here leaves isStarted unchanged, so the idle branch below can resume
                // playback once the call ends.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
                    if (mp != null) {
                        if (mp.isPlaying()) {
                            mp.pause();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    // isStarted is true while the user has the recitation playing, and false once
                    // it is paused, stopped or has ended.
                    if (isStarted) {
                        mp.start();
                    }
                }
            }
        };
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * firstTap is true until Play is first tapped. That tap creates the player; later taps toggle
     * pause and start on the current player.
     */
    public void playPause() {
        Buttonplay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (firstTap) {
                    // A player may already exist here, because Stop creates one even before the
                    // first Play tap, so it is released before being replaced.
                    if (mp != null) {
                        mp.release();
                    }
                    // create returns a prepared player, so start can follow at once.
                    mp = MediaPlayer.create(MajmuSarif12.this, music);
                    mp.start();
                    isStarted = true;
                    firstTap = false;
                    Buttonplay.setBackgroundResource(R.drawable.pause);
                } else if (mp != null && mp.isPlaying()) {
                    mp.pause();
                    isStarted = false;
                    Buttonplay.setBackgroundResource(R.drawable.play);
                } else {
                    mp.start();
                    isStarted = true;
                    Buttonplay.setBackgroundResource(R.drawable.pause);
                }
                // This is re-attached on every tap, to whichever player mp holds at that moment.
                // On completion the icon is reset and the recitation counts as not started.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mPlayer) {Buttonplay.setBackgroundResource(R.drawable.play);
                        isStarted = false;
                    }
                });
            }
        });
    }

    /**
     * Stop releases the current player and creates a fresh one for the same resource. firstTap
     * stays false, so the next Play tap starts this new player from the beginning.
     */
    public void stopPlay() {
        Buttonstop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mp != null) {
                    mp.release();
                }
                isStarted = false;

                Buttonplay.setBackgroundResource(R.drawable.play);
                // re-initialize the media player
                mp = MediaPlayer.create(MajmuSarif12.this, music);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the selection, and any other id falls through
        // to the superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_rate:
                // Opens this app's store page, built from the running package name.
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
            // The toolbar up arrow acts like Back here: it finishes the activity and releases the
            // player.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            mp.release();
        }
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        adView.destroy();
        if (adViewM != null) {
            adViewM.destroy();
        }
    }

    /**
     * Finishes directly without calling the superclass. It releases the player at once, so audio
     * stops without waiting for onDestroy.
     */
    public void onBackPressed() {
        finish();
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * Banner visibility is driven by the Google banner's listener, so these AppLovin callbacks do
     * nothing.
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
