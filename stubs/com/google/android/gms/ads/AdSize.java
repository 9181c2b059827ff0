// Stand-in for Google Mobile Ads (AdMob, 19.x API): the one size that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
