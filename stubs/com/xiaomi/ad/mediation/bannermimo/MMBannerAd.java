// Stand-in for the ad mediation SDK's banner ad (see MMAdQueue): show puts a plain orange
// placeholder into the config's banner container; dismiss plays the user closing it.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {

    MMAdConfig config;
    private AdBannerActionListener listener;
    private View view;

    public void show(AdBannerActionListener listener) {
        this.listener = listener;
        view = new View(config.getActivity());
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        config.getBannerContainer().addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.viewHeight));
        listener.onAdShow();
    }

    public void dismiss() {
        config.getBannerContainer().removeView(view);
        listener.onAdDismissed();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdRenderFail(int errorCode, String errorMessage);

        void onAdClicked();

        void onAdDismissed();
    }
}
