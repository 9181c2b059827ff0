package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

/**
 * Starts both an AppLovin and an AdMob interstitial load, waits SPLASH_DURATION, then shows
 * whichever is ready before opening MainActivity.
 */
public class SplashScreen extends Activity implements MaxAdViewAdListener  {
	// Splash screen timer
	private static final int SPLASH_DURATION = 5000;

	private Handler myHandler;

	// The AdRequest to create an ad.
	private AdRequest adRequest;
	private InterstitialAd interstitial;

	private MaxInterstitialAd interstitialAd;
	private int retryAttempt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
		AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
		{
			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
			{
			}
		} );

		interstitialAd = new MaxInterstitialAd( SettingsClass.AppLovin_interstitialID, this );
		interstitialAd.setListener( this );
		interstitialAd.loadAd();

		// Create and load the AdMob interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(SettingsClass.interstitialID);
		adRequest = new  AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Prepare the Interstitial Ad Listener

		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				displayInterstitial();
				startMainScreen();
			}
		});

		displayInterstitial();

		// requestFeature must come before setContentView, or the platform throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		setContentView(R.layout.main_splash_screen);

		// Create a handler to start the main screen after a specified
		// period of time.

		myHandler = new Handler();
		myHandler.postDelayed(runnable, SPLASH_DURATION);

	}

	// When the handler executes, check whether the ads have already loaded.
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// AdMob wins when both ads are ready. In that branch MainActivity opens from
			// onAdClosed rather than here.
			if (interstitial.isLoaded()) {
				// Interstitial ad is loaded and ready to be displayed!
				interstitial.show();

			} else {
				if ( interstitialAd.isReady() )
				{
					interstitialAd.showAd();
				}
				// Interstitial ad has not yet loaded, so we'll start the main screen.
				startMainScreen();
			}
		}
	};

	// Start the main screen.
	private void startMainScreen() {
		// RESULT_OK is -1, and a negative request code returns no result, so this acts as a plain
		// start. finish() keeps the splash screen off the back stack.
		Intent intent = new Intent(this, MainActivity.class);
		startActivityForResult(intent, RESULT_OK);
		finish();
	}

	// Invoke displayInterstitial() when you are ready to display an Interstitial
	public void displayInterstitial() {
		// Request a new ad
		adRequest = new  AdRequest.Builder().build();
		// Each call starts a fresh request, so the show below only succeeds if an earlier load
		// already finished.
		interstitial.loadAd(adRequest);

		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		myHandler.removeCallbacks(runnable);
		interstitialAd.destroy();
	}

	/**
	 * A successful load resets the backoff, so the next failure waits 2 s again.
	 */
	@Override
	public void onAdLoaded(final MaxAd maxAd)
	{
		// Reset retry attempt
		retryAttempt = 0;
	}

	@Override
	public void onAdLoadFailed(final String adUnitId, final MaxError error)
	{
		retryAttempt++;
		// Backoff of 2^min(6, n) seconds: 2 s after the first failure, then 4 s and 8 s, up to 64
		// s from the sixth failure on.
		long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				interstitialAd.loadAd();
			}
		}, delayMillis );
	}

	@Override
	public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
	{
		// Interstitial ad failed to display - load the next ad
		interstitialAd.loadAd();
	}

	@Override
	public void onAdDisplayed(final MaxAd maxAd) {}

	@Override
	public void onAdClicked(final MaxAd maxAd) {}

	@Override
	public void onAdHidden(final MaxAd maxAd)
	{
		// Interstitial Ad is hidden. Pre-load the next ad.
		interstitialAd.loadAd();
	}

	@Override
	public void onAdCollapsed(final MaxAd maxAd) {}

	@Override
	public void onAdExpanded(final MaxAd maxAd) {}

}
