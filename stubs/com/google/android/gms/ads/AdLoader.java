// Stand-in for Google Mobile Ads' native ad loader (AdMob, 19.x API): as AdRequest.fill says, the
// native ad reaches its listener before onAdLoaded, or the load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Unlike Google's SDK, which uses the ad unit ID to fetch an ad and applies the native ad options,
 * this stub ignores the context, ad unit ID, options and request.
 */
public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded;
    private final AdListener listener;

    private AdLoader(Builder builder) {
        adLoaded = builder.adLoaded;
        listener = builder.listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answer(new Runnable() {
            @Override
            public void run() {
                if (AdRequest.fill) {
                    adLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {}

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded) {
            this.adLoaded = adLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
