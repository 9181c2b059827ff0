/*
 * Fragment that inflates the main layout and shows a banner ad with a fallback. An AdMob banner is
 * created and added to bannerLayout at once. If it fails to load, an AppLovin MAX banner is built
 * in bannerLayoutAppLovin and shown instead, and if AdMob later loads, the MAX banner is hidden
 * and its refresh stopped. adViewM is shared by the listener callbacks and onDestroyView, which
 * releases both views.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MajmuSarif extends Fragment {

    private LinearLayout bannerLayout, bannerLayoutAppLovin;
    /**
     * Taken from the inflated view in onCreateView; createBannerAd casts it to Activity and to
     * MaxAdViewAdListener, so the hosting activity must be both.
     */
    Context context;
    private AdView adView;
    /**
     * Null until the first AdMob failure and again after onDestroyView, which is what the null
     * checks rely on.
     */
    private MaxAdView adViewM;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main, container, false);
        // Must be set before showBannerAd, which builds the AdView from it.
        context = v.getContext();

        bannerLayout = v.findViewById(R.id.adView);
        bannerLayoutAppLovin = v.findViewById(R.id.adView2);

        showBannerAd();

        return v;
    }

    private void showBannerAd() {
        adView = new AdView(context);
        // SMART_BANNER sizes the banner to the width of the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerLayoutAppLovin.setVisibility(View.GONE);
                // The AppLovin banner exists only after an AdMob failure
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    adViewM.stopAutoRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // createBannerAd must run first, because adViewM is null until it does. Only the
                // first failure builds and adds the AppLovin view; later ones show it again.
                if (adViewM == null) {
                    createBannerAd();
                }
                // Switches which container is visible and restarts refresh, which an earlier
                // onAdLoaded may have stopped.
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                adViewM.setVisibility(View.VISIBLE);
                adViewM.startAutoRefresh();
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerLayout.addView(adView, layoutParams);
    }

    private void createBannerAd() {
        adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, (Activity) context);
        // MAX callbacks go to the hosting activity, not to this fragment.
        adViewM.setListener((MaxAdViewAdListener) context);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight();

        // The adaptive height is converted from dp to pixels for the layout params, so a 50 dp
        // height becomes 150 px at density 3.
        int heightInPixels = AppLovinSdkUtils.dpToPx(context, heightDp);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( width, heightInPixels, Gravity.CENTER);
        adViewM.setLayoutParams(layoutParams);
        bannerLayoutAppLovin.addView(adViewM);

        // Load the ad
        adViewM.loadAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adView is created on every onCreateView, so it is destroyed without a null check;
        // adViewM is cleared so that a recreated view starts over with a fresh fallback.
        adView.destroy();
        if (adViewM != null) {
            adViewM.destroy();
            adViewM = null;
        }
    }
}
