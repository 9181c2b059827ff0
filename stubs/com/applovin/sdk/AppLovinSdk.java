// Stand-in for the AppLovin MAX SDK (11.x API): no ad network is reachable here. Only the
// members that the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    /** The stand-in's switch: off, every AppLovin load fails; only a test turns it on. */
    public static boolean fill;

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Ignored in this stub; the SDK records the provider.
     */
    public void setMediationProvider(String provider) {}

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        answer(new Runnable() {
            @Override
            public void run() {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    /** Answers on the main looper after the caller returns, as the SDK does. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
