// Stand-in for the AppLovin MAX SDK's banner view (11.x API): it shows nothing, and its load
// answers as AppLovinSdk.fill says.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.answer(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (AppLovinSdk.fill) listener.onAdLoaded(new MaxAd() {});
                else listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    /** No ad network is reached, so there is nothing to refresh. */
    public void startAutoRefresh() {}

    public void stopAutoRefresh() {}

    /** Drops the listener, so a load still pending reports to no one. */
    public void destroy() {
        listener = null;
    }
}
