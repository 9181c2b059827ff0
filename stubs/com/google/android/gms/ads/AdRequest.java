// Stand-in for Google Mobile Ads (AdMob, 19.x API): no ad network is reachable here. Only the
// members that the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** AdMob's "no fill" error code, which every load gets while fill is off. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The stand-in's switch: off, every AdMob load fails; only a test turns it on. */
    public static boolean fill;

    /** Answers a load on the main looper after the caller returns, as the SDK does. */
    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
