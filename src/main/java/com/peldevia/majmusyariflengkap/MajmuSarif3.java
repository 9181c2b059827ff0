/*
 * Shows a fixed list of seventeen shalawat titles and opens the detail screen MajmuSarif32 for the
 * tapped title, passing the title and its index as extras. Alongside the list it runs a
 * two-network banner. An AdMob banner is requested first, and only if it fails is an AppLovin
 * banner built in a second container. A later AdMob success hides that container again. Both
 * banner views live only as long as the fragment's view.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MajmuSarif3 extends Fragment {
	Context context;
	/**
	 * Order matters: each title's index is sent as the "position" extra, which MajmuSarif32
	 * offsets by 73 to pick its data row, so inserting or reordering entries changes which content
	 * each title opens.
	 */
	String[] surat = {
			"Shalawat Nariyah",
			"Shalawat Munjiyat",
			"Shalawat Badawiyah Kubro",
			"Shalawat At Taajjiyyah",
			"Shalawat Syifa'",
			"Shalawat Fatih",
			"Shalawat Badriyah/Badar",
			"Shalawat Adrik / Adrikiyah",
			"Shalawat Ismul Azhom",
			"Shalawat Ummiyyi",
			"Shalawat Al-Ma’tsurat",
			"Shalawat Thibbul Qulub",
			"Shalawat Nahdhatain",
			"Shalawat Midraran",
			"Shalawat Nurul Anwar",
			"Shalawat Mukhothob",
			"Shalawat Likhusulil Marom"
			};
    private ListView list;
	private LinearLayout bannerLayout;

	private LinearLayout bannerLayoutAppLovin;
	/**
	 * Stays null until the first AdMob failure; the null checks in both listener paths and in
	 * onDestroyView rely on that.
	 */
	private MaxAdView adViewM;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.main23, container, false);
		// Kept in a field because the click listener and both banner methods use it; the AppLovin
		// path later casts it to Activity and MaxAdViewAdListener, so the host activity must be
		// both.
		context = rootView.getContext();

		bannerLayout = rootView.findViewById(R.id.adView);
		bannerLayoutAppLovin = rootView.findViewById(R.id.adView2);

		// Must run after both containers are found, since the ad listener writes to them.
		showBannerAd();

		CustomListAdapter2 adapter=new CustomListAdapter2(getActivity(), surat);
		list=rootView.findViewById(R.id.list2);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myIntent = new Intent(context, MajmuSarif32.class);
				// position is the tapped row index, for example 2 for the third title; it also
				// indexes surat, which backs the adapter, so both extras describe the same entry.
				myIntent.putExtra("label", surat[position]);
				myIntent.putExtra("position", position);
				startActivity(myIntent);
			}
		});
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
			public void onAdLoaded() {
				// AdMob succeeded: hide the fallback container, and if an AppLovin banner already
				// exists, stop its refresh so it doesn't keep requesting ads while hidden.
				bannerLayoutAppLovin.setVisibility(View.GONE);
				// The AppLovin banner only exists after an AdMob failure
				if (adViewM != null) {
					adViewM.setVisibility(View.GONE);
					adViewM.stopAutoRefresh();
				}
			}
			public void onAdFailedToLoad(int errorCode) {
				// Build the AppLovin banner only once; repeated AdMob failures reuse it and just
				// make it visible again and restart its refresh.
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

		adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, (Activity) context);
		adViewM.setListener((MaxAdViewAdListener) context);

		int width = ViewGroup.LayoutParams.MATCH_PARENT;

		// The adaptive banner height arrives in dp and is converted to pixels for the layout
		// params, e.g. 50 dp at a density of 2.0 gives 100 px; width fills the container.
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
			// Clearing the field lets a recreated view build a fresh AppLovin banner, because
			// createBannerAd is only reached while adViewM is null.
			adViewM = null;
		}
	}
}
