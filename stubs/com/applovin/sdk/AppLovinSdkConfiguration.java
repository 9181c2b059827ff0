// Stand-in for the AppLovin MAX SDK (11.x API): the configuration handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {}
