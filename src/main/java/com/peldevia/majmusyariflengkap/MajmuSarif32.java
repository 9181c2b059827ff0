/*
 * Detail screen for one shalawat. It reads the title and list index sent by MajmuSarif3, turns the
 * index into a data row, and lists that row's '#'-separated fields through CustomListAdapter4. It
 * carries the same AdMob-first banner with an AppLovin fallback as the list screens, and the
 * activity itself is registered as the AppLovin banner listener. The options menu handles up
 * navigation to MajmuSarif1, plus links for the privacy page, more apps, rating and sharing.
 */
package com.peldevia.majmusyariflengkap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class MajmuSarif32 extends AppCompatActivity
		implements MaxAdViewAdListener
	{
		private ListView list;
		private String label;
		private LinearLayout bannerLayout;
		private LinearLayout bannerLayoutAppLovin;
		private MaxAdView adViewM;
		RelativeLayout drawerPane;

		private int position = 0;

		DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main234);

			// The intent must carry "label" and "position" extras, as MajmuSarif3 sets them;
			// started without extras, extras is null and the next line throws.
			Bundle extras = getIntent().getExtras();
			label               = extras.getString("label");
			setTitle(label);
			position             = extras.getInt("position");
			// Shift the list index into this group's rows of DataSurah: the first title (0) reads
			// row 73 and the last of MajmuSarif3's seventeen titles (16) reads row 89;
			// MajmuSarif42 reads row 90 directly.
			position = position + 73;
			bannerLayout = findViewById(R.id.adView);
			bannerLayoutAppLovin = findViewById(R.id.adView2);

			showBannerAd();

			mDemoCollectionPagerAdapter =
					new DemoCollectionPagerAdapter(
							getSupportFragmentManager());

			ActionBar actionbar = getSupportActionBar();
			actionbar.setCustomView(drawerPane);
			actionbar.setDisplayHomeAsUpEnabled(true);

			// Each of the row's four DataSurah strings is split on '#' into per-item pieces, and
			// the adapter receives them as four parallel arrays.
			CustomListAdapter4 adapter=new CustomListAdapter4(this,
					DataSurah.picid[position].split("#"),
					DataSurah.itemname[position].split("#"),
					DataSurah.descingris[position].split("#"),
					DataSurah.desc[position].split("#"));
			list=findViewById(R.id.list2);
			list.setAdapter(adapter);

		}

		private AdView adView;

		private void showBannerAd() {
			adView = new AdView(MajmuSarif32.this);
			adView.setAdSize(AdSize.SMART_BANNER);
			// Unlike the fragments, which read the unit ID from a string resource, this banner
			// takes it from SettingsClass.bannerID.
			adView.setAdUnitId(SettingsClass.bannerID);
			AdRequest bannerRequest = new AdRequest.Builder().build();
			adView.loadAd(bannerRequest);
			adView.setAdListener(new AdListener() {
				public void onAdLoaded() {
					bannerLayoutAppLovin.setVisibility(View.GONE);
					// The AppLovin banner only exists after an AdMob failure
					if (adViewM != null) {
						adViewM.setVisibility(View.GONE);
						adViewM.stopAutoRefresh();
					}
				}
				public void onAdFailedToLoad(int errorCode) {
					// Create the AppLovin banner on the first AdMob failure only; later failures
					// just show it again and resume its refresh.
					if (adViewM == null) {
						createBannerAd();
					}
					bannerLayoutAppLovin.setVisibility(View.VISIBLE);
					bannerLayout.setVisibility(View.GONE);
					adViewM.setVisibility(View.VISIBLE);
					adViewM.startAutoRefresh();
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			bannerLayout.addView(adView, lp);

		}

		private void createBannerAd() {

			adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, this);
			// The activity is its own listener, and its callbacks below are empty, so this
			// banner's visibility and refreshing are driven only by the AdMob listener above.
			adViewM.setListener(this);

			int width = ViewGroup.LayoutParams.MATCH_PARENT;

			// Adaptive banner height in dp is converted to pixels, for example 50 dp at a density
			// of 3.0 becomes 150 px.
			int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
			int heightInPixels = AppLovinSdkUtils.dpToPx(MajmuSarif32.this, heightDp);
			adViewM.setLayoutParams(new FrameLayout.LayoutParams(width, heightInPixels, Gravity.CENTER));
			bannerLayoutAppLovin.addView(adViewM);
			adViewM.loadAd();

		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			adView.destroy();
			if (adViewM != null) {
				adViewM.destroy();
			}
		}

		public static class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

			public DemoCollectionPagerAdapter(FragmentManager fm) {
				super(fm);
			}

			@Override
			public Fragment getItem(int i) {
				return null;
			}
			@Override
			public int getCount() {
				return 0;
			}
		}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			getMenuInflater().inflate(R.menu.activity_main, menu);
			return true;
		}
	    
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			Intent intent;
			int itemId = item.getItemId();
			// Up navigation: if this activity is running in a task other than the app's own, a new
			// back stack with MajmuSarif1 is built and this activity finishes; otherwise it
			// returns to the existing MajmuSarif1.
			if (itemId == android.R.id.home) {
				intent = new Intent(this, MajmuSarif1.class);
				if (NavUtils.shouldUpRecreateTask(this, intent)) {
					TaskStackBuilder.from(this)
							.addNextIntent(intent)
							.startActivities();
					finish();
				} else {
					NavUtils.navigateUpTo(this, intent);
				}
				return true;
			} else if (itemId == R.id.action_info) {
				// The privacy and more-apps targets come from string resources, not from the
				// addresses held in SettingsClass.
				Intent browse = new Intent( Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy)));
				startActivity( browse );
				return true;
			} else if (itemId == R.id.menu_more) {
				Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(getString(R.string.more_app)));
				startActivity( browse );
				return true;
			} else if (itemId == R.id.menu_rate) {
				// The store page address is built from this app's package name, so it follows the
				// installed application ID; the share item sends the same address as plain text
				// through a chooser.
				Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
				startActivity(rate);
				return true;
			} else if (itemId == R.id.menu_share) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(Intent.createChooser(share, "Share using"));
				return true;
			} else {
				// Items not matched above are left to the superclass.
				return super.onOptionsItemSelected(item);
			}
		}

	/**
	 * All AppLovin callbacks are empty; the activity implements the interface so it can be passed
	 * to setListener in createBannerAd.
	 */
	@Override
	public void onAdLoaded(final MaxAd maxAd) {}

	@Override
	public void onAdDisplayed(final MaxAd maxAd) {}

	@Override
	public void onAdHidden(final MaxAd maxAd) {}

	@Override
	public void onAdClicked(final MaxAd maxAd) {}

	@Override
	public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {}

	@Override
	public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {}

	@Override
	public void onAdExpanded(final MaxAd maxAd) {}

	@Override
	public void onAdCollapsed(final MaxAd maxAd) {}
}
