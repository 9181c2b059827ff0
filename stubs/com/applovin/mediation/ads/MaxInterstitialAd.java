// Stand-in for the AppLovin MAX SDK's interstitial (11.x API): it becomes ready as
// AppLovinSdk.fill says, and a shown ad is hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    /**
     * The activity is ignored in this stub.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answer(new Runnable() {
            @Override
            public void run() {
                ready = AppLovinSdk.fill;
                if (listener == null) return;
                if (ready) listener.onAdLoaded(new MaxAd() {});
                else listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        MaxAd ad = new MaxAd() {};
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }

    /** Drops the listener, so a load still pending reports to no one. */
    public void destroy() {
        listener = null;
    }
}
