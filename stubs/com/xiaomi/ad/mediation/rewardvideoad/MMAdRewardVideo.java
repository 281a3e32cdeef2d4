// Stand-in for the ad mediation SDK's reward video loader (see MMAdQueue).
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdQueue;

public class MMAdRewardVideo {

    public static final MMAdQueue<MMRewardVideoAd> QUEUE = new MMAdQueue<>();

    /**
     * Both arguments are ignored; the SDK loads ads for this ad id.
     */
    public MMAdRewardVideo(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        QUEUE.serve(listener::onRewardVideoAdLoaded, listener::onRewardVideoAdLoadError);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
