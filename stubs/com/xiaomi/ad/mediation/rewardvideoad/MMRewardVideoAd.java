// Stand-in for the ad mediation SDK's reward video ad (see MMAdQueue): showAd reports it shown;
// watchToEnd plays the user watching the video to its end and getting the reward; close plays
// the user closing it.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        listener.onAdShown(this);
    }

    public void watchToEnd() {
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
    }

    public void close() {
        listener.onAdClosed(this);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
