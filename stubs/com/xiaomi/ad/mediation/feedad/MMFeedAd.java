// Stand-in for the ad mediation SDK's feed ad (see MMAdQueue): what a test queues it with is
// what the app reads; its video view is a plain dark placeholder.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd {

    public String title;
    public String ctaText;
    public int patternType;
    public Bitmap adLogo;
    public Bitmap icon;
    public final List<Image> imageList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getCTAText() {
        return ctaText;
    }

    public int getPatternType() {
        return patternType;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public View getVideoView(Context context) {
        View video = new View(context);
        video.setBackgroundColor(Color.DKGRAY);
        return video;
    }

    /** The click and creative views report clicks to the listener. */
    public void registerView(Context context, ViewGroup adContainer, ViewGroup customView,
                             List<View> clickViews, List<View> creativeViews,
                             FrameLayout.LayoutParams adLogoParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        // Unlike the SDK, this stub never calls onAdShown and ignores the containers, logo layout
        // and video listener; only clicks are wired.
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public interface FeedAdInteractionListener {
        void onAdClicked(MMFeedAd ad);

        void onAdShown(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }
}
