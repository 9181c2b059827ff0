/*
 * Shows one fixed entry of DataSurah, row 90, as a list built from that row's '#'-separated
 * fields, using the same layout as the MajmuSarif32 detail screen. It runs the same AdMob-first
 * banner with an AppLovin fallback as MajmuSarif3. The AppLovin banner is built only after an
 * AdMob failure and is hidden again when AdMob later loads. Both banners are destroyed with the
 * fragment's view.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MajmuSarif42 extends Fragment {
	    Context context;
	    ActionBarDrawerToggle actionBarDrawerToggle;
	    DrawerLayout drawerLayout;
	    RelativeLayout drawerPane;


	    private ListView list;
		private LinearLayout bannerLayout;
		private LinearLayout bannerLayoutAppLovin;
		private MaxAdView adViewM;
		private int position = 0;

		public View onCreateView(LayoutInflater inflater, ViewGroup container,
									 Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.main234, container, false);
			context = rootView.getContext();
			// Fixed row, the one right after MajmuSarif32's range of 73 to 89.
			position = 90;
			bannerLayout = rootView.findViewById(R.id.adView);
			bannerLayoutAppLovin = rootView.findViewById(R.id.adView2);
			showBannerAd();

			// The row's four strings are split on '#' and passed as parallel arrays.
			CustomListAdapter4 adapter=new CustomListAdapter4(getActivity(),
					DataSurah.picid[position].split("#"),
					DataSurah.itemname[position].split("#"),
					DataSurah.descingris[position].split("#"),
					DataSurah.desc[position].split("#"));
			list=rootView.findViewById(R.id.list2);
			list.setAdapter(adapter);
			return rootView;
	    }

		private AdView adView;

		private void showBannerAd() {
			adView = new AdView(context);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
			AdRequest bannerRequest = new AdRequest.Builder().build();
			adView.loadAd(bannerRequest);
			adView.setAdListener(new AdListener() {
				// When AdMob loads, the fallback container is hidden and any existing AppLovin
				// banner stops refreshing.
				public void onAdLoaded() {
					bannerLayoutAppLovin.setVisibility(View.GONE);
					// The AppLovin banner only exists after an AdMob failure
					if (adViewM != null) {
						adViewM.setVisibility(View.GONE);
						adViewM.stopAutoRefresh();
					}
				}
				public void onAdFailedToLoad(int errorCode) {
					// Built at most once per view; repeated failures reuse it.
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

			// The casts require the host to be an Activity that implements MaxAdViewAdListener;
			// otherwise this throws ClassCastException on the first AdMob failure.
			adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, (Activity) context);
			adViewM.setListener((MaxAdViewAdListener) context);

			int width = ViewGroup.LayoutParams.MATCH_PARENT;

			int heightDp = MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight();
			int heightInPixels = AppLovinSdkUtils.dpToPx(context, heightDp);
			adViewM.setLayoutParams(new FrameLayout.LayoutParams(width, heightInPixels, Gravity.CENTER));
			bannerLayoutAppLovin.addView(adViewM);
			adViewM.loadAd();


		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			adView.destroy();
			if (adViewM != null) {
				adViewM.destroy();
				// Nulling the field makes a later onCreateView build a new AppLovin banner for the
				// new containers instead of reusing the destroyed one.
				adViewM = null;
			}
		}
	}
