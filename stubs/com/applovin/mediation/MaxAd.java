// Stand-in for the AppLovin MAX SDK (11.x API): a loaded ad; the app reads nothing of it.
package com.applovin.mediation;

public interface MaxAd {}
