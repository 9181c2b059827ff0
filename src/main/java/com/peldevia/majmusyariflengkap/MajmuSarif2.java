/*
 * Lists a fixed set of titles in a fragment and opens MajmuSarif22 for the tapped row, passing the
 * title as "label" and the row index as "position". onCreateView stores the view's context first,
 * because both the Google banner and the AppLovin fallback are built from it. The banner logic
 * matches the activities: a failed Google load creates one AppLovin banner, and a later success
 * hides it again. onDestroyView clears that banner so a recreated view gets its own.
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

public class MajmuSarif2 extends Fragment {
    private AdView adView;
    /**
     * Row order sets the position extra, so reordering or inserting titles changes which DataSurah
     * entry MajmuSarif22 shows.
     */
    String[] surat = {"Doa Kanzul Arsy", "Doa Akasyah", "Doa Nurbuat", "Doa Istighfar Rajab",
            "Doa Istighosah", "Doa Qunut",
            "Doa Setelah Adzan", "Doa Sesudah/Setelah Iqomah", "Doa Surat Yasin",
            "Doa Setelah Membaca Surat Al Waqiah", "Doa Setelah Membaca Surat Al-Mulk",
            "Doa Setelah Sholat Wajib", "Doa Shalat Tahajud", "Doa Sholat Dhuha",
            "Doa Sholat Istikhoroh", "Doa Sholat Hajjat", "Doa Haji dan Umrah",
            "Doa Niat Mandi Wajib (Junub)",
            "Doa Sholat Taubat", "Doa Buka Puasa Sunnah Senin Kemis",
            "Doa Berbuka Puasa",
            "Doa Setelah Shalat Tarawih / Doa Kamilin", "Doa Setelah Shalat Witir",
            "Doa Mohon Ketenangan Hati dan Pikiran", "Doa Haikal",
            "Doa Selamat", "Doa Tolak Bala",
            "Doa Khusnul Khotimah", "Doa Mohon Ampunan Untuk Orang Tua",
            "Doa Sebelum Berhubungan Badan",
            "Doa Untuk Orang Sakit", "Doa Panjang Umur, Sehat Selalu, Murah Rezeki",
            "Doa Agar Anak Menjadi Sholeh dan Sholehah",
            "Doa Hari Asyura", "Doa Nisfu Syaban",
            "Doa Malam Lailatul Qadar", "Doa Akhir Tahun",
            "Doa Awal Tahun", "Doa di Pagi Hari",
            "Doa di Sore Hari", "Doa Sebelum Tidur",
            "Doa Bangun Tidur", "Doa Sebelum Makan",
            "Doa Sesudah Makan", "Doa Keluar Rumah",
            "Doa Masuk Rumah", "Doa Menuju Masjid",
            "Doa Masuk Masjid", "Doa Keluar Masjid",
            "Doa Ketika Akan Wudhu", "Doa Setelah Wudhu",
            "Doa Bercermin", "Doa Sapu Jagat"};
    private ListView list;
    Context context;
    private MaxAdView adViewM;
    private LinearLayout bannerLayout;
    private LinearLayout bannerLayoutAppLovin;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main23, container, false);
        // createBannerAd casts this context to Activity and to MaxAdViewAdListener. The view must
        // therefore be inflated with the host activity's context, and that activity must implement
        // the listener; otherwise a ClassCastException is thrown on the first Google banner
        // failure.
        context = rootView.getContext();

        bannerLayout = rootView.findViewById(R.id.adView);
        bannerLayoutAppLovin = rootView.findViewById(R.id.adView2);

        // Runs after context is set, because the AdView is created with it.
        showBannerAd();

        CustomListAdapter2 adapter = new CustomListAdapter2(getActivity(), surat);
        list = rootView.findViewById(R.id.list2);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent i = new Intent(context, MajmuSarif22.class);
                i.putExtra("label", surat[position]);
                // This is the raw row index. MajmuSarif22 adds 20 before indexing DataSurah, so
                // row 3 reads entry 23.
                i.putExtra("position", position);
                startActivity(i);
            }
        });
        return rootView;
    }

    private void showBannerAd() {
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        // Here the Google ad unit id comes from a string resource rather than from SettingsClass.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                bannerLayoutAppLovin.setVisibility(View.GONE);
                // The AppLovin banner only exists after a failed AdMob load
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    adViewM.stopAutoRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Only the first failure creates the AppLovin view; later failures reuse it.
                if (adViewM == null) {
                    createBannerAd();
                }
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                adViewM.setVisibility(View.VISIBLE);
                adViewM.startAutoRefresh();
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayout.addView(adView, layoutParams);
    }

    private void createBannerAd() {
        adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, (Activity) context);
        adViewM.setListener((MaxAdViewAdListener) context);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The adaptive banner height in dp is converted to pixels for the layout height.
        int heightPx = AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight());
        adViewM.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.CENTER));

        bannerLayoutAppLovin.addView(adViewM);

        adViewM.loadAd();
    }

    /**
     * Clearing adViewM lets a recreated view build a new AppLovin banner in its own container,
     * instead of reusing one attached to the old layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adView.destroy();
        if (adViewM != null) {
            adViewM.destroy();
            adViewM = null;
        }
    }
}
