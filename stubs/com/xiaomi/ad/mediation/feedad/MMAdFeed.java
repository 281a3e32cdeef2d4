// Stand-in for the ad mediation SDK's feed ad loader (see MMAdQueue).
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdQueue;

import java.util.Collections;
import java.util.List;

public class MMAdFeed {

    public static final MMAdQueue<MMFeedAd> QUEUE = new MMAdQueue<>();

    /**
     * Both arguments are ignored; the SDK loads ads for the given ad id.
     */
    public MMAdFeed(Context context, String adId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        QUEUE.serve(ad -> listener.onFeedAdLoaded(Collections.singletonList(ad)),
                listener::onFeedAdLoadError);
    }

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }
}
