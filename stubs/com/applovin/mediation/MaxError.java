// Stand-in for the AppLovin MAX SDK (11.x API): a load or display error; the app reads nothing
// of it.
package com.applovin.mediation;

public interface MaxError {}
