// Stand-in for the ad mediation SDK's banner loader (see MMAdQueue).
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdQueue;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public static final MMAdQueue<MMBannerAd> QUEUE = new MMAdQueue<>();

    /**
     * Ignores both arguments, unlike the SDK, which loads ads for the given ad id.
     */
    public MMAdBanner(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        QUEUE.serve(ad -> {
            ad.config = config;
            listener.onBannerAdLoaded(Collections.singletonList(ad));
        }, listener::onBannerAdLoadError);
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
