package com.peldevia.majmusyariflengkap;

/**
 * Shared ad and data settings. bannerID feeds the readers' AdMob banners (MajmuSarif12, 22 and
 * 32), and the AppLovin IDs feed the fallback banner and the splash interstitial.
 */
public class SettingsClass {
    //Name of your data file and its extension without slash mark -> Ex : "data.txt"
    public static String ourDataFilenameNoSlash =  "db.json";
    public static String moreApp = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String privacyURL = "https://privacy.example/";
    public static String bannerID = "YOUR_ADMOB_BANNER_ID";
    public static String interstitialID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String nativeID = "YOUR_ADMOB_NATIVE_ID";
    public static int interstitialFrequence = 5;
    public static String AppLovin_interstitialID = "YOUR_APPLOVIN_INTERSTITIAL_ID";
    public static String AppLovin_bannerID = "YOUR_APPLOVIN_BANNER_ID";
}
