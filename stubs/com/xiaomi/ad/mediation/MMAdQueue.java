// Stand-in for the ad mediation SDK, which has no server here: each loader (MMAdBanner, MMAdFeed,
// MMAdFullScreenInterstitial, MMAdRewardVideo) serves only the ads that a test's own call queued
// for it, one a load, answering on the main thread; with none queued the load fails with no fill.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

public class MMAdQueue<T> {

    private final Deque<T> ads = new ArrayDeque<>();

    public synchronized void add(T ad) {
        ads.add(ad);
    }

    public void serve(Consumer<T> loaded, Consumer<MMAdError> failed) {
        T ad;
        synchronized (this) {
            ad = ads.poll();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                failed.accept(new MMAdError("no fill"));
            } else {
                loaded.accept(ad);
            }
        });
    }
}
