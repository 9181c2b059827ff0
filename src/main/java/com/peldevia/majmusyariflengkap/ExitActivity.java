/*
 * Screen with three buttons and a large native ad. onCreate binds the views, starts the ad load
 * and wires the buttons: two open store pages through gotoUrl, and the third ends the process. The
 * loaded ad is kept in nativeAd so onDestroy can release it, and pressing back opens MainActivity
 * instead of just closing.
 */
package com.peldevia.majmusyariflengkap;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ExitActivity extends AppCompatActivity {

    private Button more, exit, rate;
    /**
     * Container for the native ad; the ad listener shows it when an ad loads and hides it when
     * loading fails.
     */
    private RelativeLayout nativeBig;
    /**
     * Set only once an ad arrives, so it stays null if loading fails; onDestroy checks it before
     * destroying.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        more = findViewById(R.id.id_more);
        exit = findViewById(R.id.id_exit);
        rate = findViewById(R.id.id_rate);
        nativeBig = findViewById(R.id.nativebig);

        nativeBig();

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the developer's store page, built from the dev string resource; gotoUrl
                // hands the address to whichever app handles ACTION_VIEW.
                gotoUrl("https://play.google.com/store/apps/developer?id=" + getString(R.string.dev));
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Links to this app's own listing, using the runtime package name as the id.
                gotoUrl("https://play.google.com/store/apps/details?id=" + getPackageName());
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish alone would only close this activity; System.exit(0) then ends the whole
                // process.
                System.exit(0);
            }
        });
    }

    private void nativeBig() {
        // Builds a loader for one unified native ad with the unit id from SettingsClass. The ad is
        // rendered through the template view with default styles, and the container is toggled
        // through the AdListener callbacks.
        AdLoader adLoader = new AdLoader.Builder(this, SettingsClass.nativeID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        nativeAd = unifiedNativeAd;
                        // Show the ad.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.template_native_big);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        nativeBig.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        nativeBig.setVisibility(View.VISIBLE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // Sends a default request; the results arrive later in the callbacks above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    void gotoUrl(String s) {
        Uri uri = Uri.parse(s);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting; a null active
        // network counts as no connection.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen, rather than simply returning to the
        // previous screen.
        startActivity(new Intent(ExitActivity.this, MainActivity.class));
        finish();
    }
}
