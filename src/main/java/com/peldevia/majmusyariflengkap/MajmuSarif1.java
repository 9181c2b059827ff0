/*
 * Fragment that lists twenty entries through CustomListAdapter3 and opens MajmuSarif12 for the
 * tapped one. Four parallel arrays, surat, arti, arab and voice, are read at the list position, so
 * their order must stay aligned. A click copies that position's label, texts and raw audio
 * resource id into the Intent. An AdMob banner loads first, and an AppLovin MAX banner is created
 * and shown only if it fails.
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

public class MajmuSarif1 extends Fragment {
    
    private ListView list;
    private LinearLayout bannerLayout, bannerLayoutAppLovin;
    /**
     * Set from the inflated view; the click Intent and both banners use it, and createBannerAd
     * casts it to Activity and to MaxAdViewAdListener.
     */
    Context context;
    private AdView adView;
    /**
     * Null until the first AdMob failure and again after onDestroyView.
     */
    private MaxAdView adViewM;

    /**
     * Row titles; the adapter takes its row count from this array, so it also sets how many
     * positions the other three arrays must cover.
     */
    String[] surat = {
            "Surah Al-Fatihah",
            "Surah Yasin",
            "Surah Al-Kahfi",
            "Surah As-Sajdah",
            "Surah Al-Fath",
            "Surah Ar-Rohman",
            "Surah Al-Waqiah",
            "Surah Al-Mulk",
            "Surah Nooh",
            "Surah Al-Muzzammil",
            "Surah An-Naba",
            "Surah At-Toriq",
            "Surah Al-Lahab",
            "Surah Al-Ikhlas",
            "Surah Al-Falaq",
            "Surah An-Nas",
            "Ayat Kursi",
            "Ayat Lima",
            "Ayat Tujuh",
            "Ayat Lima Belas"
    };
    /**
     * Each non-empty entry joins two phrases with a single backslash, written doubled in the
     * source as an escape.
     */
    String[] arti = {
            "The Opening \\ Pembukaan",
            "Yaa-Sin \\ Yasin",
            "The Cave Dwellers \\ Penghuni-penghuni gua",
            "Prostration \\ Sujud",
            "The Victory \\ Kemenangan",
            "The Most Gracious \\ Yang Maha Pemurah",
            "Judgment Day \\ Hari Kiamat",
            "Kingdom \\ Kerajaan",
            "Nooh \\ Nabi Nuh",
            "The You Wrapped \\ Orang yang berselimut",
            "The Tidings \\ Berita besar",
            "The Nightcommer \\ Yang datang di malam hari",
            "The Palm Fiber \\ Gejolak api",
            "The Sincerity \\ Ikhlas",
            "The Daybreak \\ Waktu Subuh",
            "The Mankind \\ Manusia",
            "",
            "",
            "",
            ""
    };
    /**
     * Passed to the adapter as its arab column, which it draws in its asset font.
     */
    String[] arab = {
            "\u0627\u0644\u0641\u0627\u062a\u062d\u0629",
            "\u064a\u0670\u0633\u0653",
            "\u0627\u0644\u0643\u0647\u0641",
            "\u0627\u0644\u0633\u0651\u064e\u062c\u062f\u064e\u0629",
            "\u0627\u0644\u0641\u064e\u062a\u0652\u062d",
            "\u0627\u0644\u0631\u0651\u064e\u062d\u0645\u0670\u0646",
            "\u0627\u0644\u0648\u0627\u0642\u0650\u0639\u064e\u0629",
            "\u0627\u0644\u0645\u0644\u0643",
            "\u0646\u064f\u0648\u062d",
            "\u0627\u0644\u0645\u064f\u0632\u0645\u0651\u0644",
            "\u0627\u0644\u0646\u0651\u0628\u064e\u0627\u0655\u0650",
            "\u0627\u0644\u0637\u0627\u0631\u0642",
            "\u0644\u0647\u0628 / \u0627\u0644\u0645\u064e\u0633\u064e\u062f",
            "\u0627\u0644\u0625\u062e\u0644\u0627\u0635",
            "\u0627\u0644\u0641\u0644\u0642",
            "\u0627\u0644\u0646\u0627\u0633",
            "",
            "",
            "",
            ""
    };
    /**
     * Raw audio resource ids sent to the detail screen under the music key; entry n must belong to
     * surat entry n.
     */
    Integer[] voice = {
            R.raw.al_fatihahal,
            R.raw.yasin,
            R.raw.al_kahfi,
            R.raw.as_sajdah,
            R.raw.al_fath,
            R.raw.ar_rohman,
            R.raw.al_waqiah,
            R.raw.al_mulk,
            R.raw.nooh,
            R.raw.al_muzzammil,
            R.raw.an_naba,
            R.raw.ath_thaariq,
            R.raw.al_lahab,
            R.raw.al_ikhlash,
            R.raw.al_falaq,
            R.raw.an_naas,
            R.raw.ayat_kursi,
            R.raw.ayat_lima,
            R.raw.ayat_tujuh,
            R.raw.ayat_lima_belas
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main23, container, false);
        context = v.getContext();

        bannerLayout = v.findViewById(R.id.adView);
        bannerLayoutAppLovin = v.findViewById(R.id.adView2);

        // Started before the list is built; it needs only context and the two banner containers.
        showBannerAd();

        // getActivity is passed because CustomListAdapter3 needs an Activity for its inflater and
        // assets.
        CustomListAdapter3 adapter = new CustomListAdapter3(getActivity(), surat, arab, arti);
        list = v.findViewById(R.id.list2);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the second row sends label "Surah Yasin", position 1 and
                // voice[1], which is R.raw.yasin, plus that row's arti and arab strings.
                Intent i = new Intent(context, MajmuSarif12.class);
                String label = surat[position];
                String isiarti = arti[position];
                String isiarab = arab[position];
                i.putExtra("label", label);
                i.putExtra("position", position);
                i.putExtra("music", voice[position]);
                i.putExtra("arti", isiarti);
                i.putExtra("arab", isiarab);
                startActivity(i);
            }
        });

        return v;
    }

    private void showBannerAd() {
        // Built in code rather than declared in the layout, then added to bannerLayout at the end
        // of this method.
        adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Hides the MAX container even when no MAX view exists yet.
                bannerLayoutAppLovin.setVisibility(View.GONE);
                // The AppLovin banner exists only after an AdMob failure
                if (adViewM != null) {
                    adViewM.setVisibility(View.GONE);
                    adViewM.stopAutoRefresh();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The MAX view is built once, on the first failure; later failures only show it
                // again.
                if (adViewM == null) {
                    createBannerAd();
                }
                // Hides the AdMob container, shows the MAX one and restarts refresh in case an
                // earlier onAdLoaded stopped it.
                bannerLayoutAppLovin.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.GONE);
                adViewM.setVisibility(View.VISIBLE);
                adViewM.startAutoRefresh();
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerLayout.addView(adView, layoutParams);
    }

    private void createBannerAd() {
        // The host must be an Activity for this cast, and the listener cast requires it to
        // implement MaxAdViewAdListener, so MAX callbacks reach the activity and not this
        // fragment.
        adViewM = new MaxAdView(SettingsClass.AppLovin_bannerID, (Activity) context);
        adViewM.setListener((MaxAdViewAdListener) context);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Adaptive banner height in dp for the current activity, converted to pixels on the next
        // line because layout params take pixels; for example, 50 dp at density 2 gives 100 px.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize((Activity) context).getHeight();

        int heightInPixels = AppLovinSdkUtils.dpToPx(context, heightDp);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( width, heightInPixels, Gravity.CENTER);
        adViewM.setLayoutParams(layoutParams);
        bannerLayoutAppLovin.addView(adViewM);

        // Load the ad
        adViewM.loadAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adView is created on every onCreateView, so it needs no null check; adViewM is nulled so
        // that the next view creation builds a fresh fallback.
        adView.destroy();
        if (adViewM != null) {
            adViewM.destroy();
            adViewM = null;
        }
    }
}
