// Stand-in for Google Mobile Ads' native ad (AdMob, 19.x API): an ad with no content.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    /** The ad holds no content, so there is nothing to release. */
    public void destroy() {}
}
