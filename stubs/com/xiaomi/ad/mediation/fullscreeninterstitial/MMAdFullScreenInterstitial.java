// Stand-in for the ad mediation SDK's full-screen interstitial loader (see MMAdQueue).
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdQueue;

public class MMAdFullScreenInterstitial {

    public static final MMAdQueue<MMFullScreenInterstitialAd> QUEUE = new MMAdQueue<>();

    /**
     * Ignores both arguments, unlike the SDK, which loads ads for the given ad id.
     */
    public MMAdFullScreenInterstitial(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        QUEUE.serve(listener::onFullScreenInterstitialAdLoaded,
                listener::onFullScreenInterstitialAdLoadError);
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
