// Stand-in for Google Mobile Ads' interstitial (ad service, not rebuilt): it never loads or shows a real ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAd {
    /** Hands the callback an ad at once; nothing is fetched. */
    public static void load(Context context, Callback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    /** Shows nothing. */
    public void show(Activity activity) {
    }

    public interface Callback {
        void onAdLoaded(InterstitialAd ad);
    }
}
