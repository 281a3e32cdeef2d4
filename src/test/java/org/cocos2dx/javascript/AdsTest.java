/*
 * Drives each ad kind through GameUtils' show and hide calls against ads queued on the loaders'
 * QUEUEs, then checks what the game is told and which ad views show. Loads are answered through
 * the main looper, so a test calls idle() after a show before asserting on the loaded ad. The
 * banner and native tests check the 30-second hold after a close by moving AdvertisingUtils' close
 * time back rather than waiting.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dsyx.tspz.mi.R;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.cocos2dx.javascript.Game.AdvertisingUtils;
import org.cocos2dx.javascript.Game.GameUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends GameTest {

    @Test
    public void rewardVideoLoadsWhenMissingAndTellsWhetherTheRewardCame() throws Exception {
        // Each load takes one ad: first serves the opening call's load, and second serves the load
        // after first is used.
        MMRewardVideoAd first = new MMRewardVideoAd();
        MMRewardVideoAd second = new MMRewardVideoAd();
        MMAdRewardVideo.QUEUE.add(first);
        MMAdRewardVideo.QUEUE.add(second);

        // Nothing is loaded yet, so VIDEO_FINISH_UNLOAD is expected at once, before idle()
        // delivers the first ad.
        GameUtils.showRewardVideoAd("");
        assertEquals("VIDEO_FINISH_UNLOAD", told().getString("msg_id"));
        idle();
        assertSame(first, AdvertisingUtils.mRewardVideoAd);

        // This call shows first; closing it without watchToEnd means no reward, so
        // LOOK_VIDEO_UNFINISH is expected.
        GameUtils.showRewardVideoAd("");
        idle();
        first.close();
        assertEquals("LOOK_VIDEO_UNFINISH", told().getString("msg_id"));

        // No idle() comes before watchToEnd, so second must already have been loaded by the idle()
        // after the previous show, or its listener would not be set.
        GameUtils.showRewardVideoAd("");
        second.watchToEnd();
        second.close();
        assertEquals("LOOK_VIDEO_FINISH", told().getString("msg_id"));
    }

    @Test
    public void nativeAdFillsTitleCtaAndImageAndHidesTheBanner() throws Exception {
        // Port 0 lets the system pick a free port; the server hands out real PNG bytes so the
        // image download can finish.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] png = png();
        server.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // Made visible first, so the test can see the native ad hide the banner container.
            AdvertisingUtils.mContainer.setVisibility(View.VISIBLE);
            // Pattern type 1 with one image URL is expected to use the large image and hide the
            // video and composite image views.
            MMFeedAd ad = feedAd(1, "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png");
            MMAdFeed.QUEUE.add(ad);
            GameUtils.showNativeAd("");
            idle();

            assertEquals(View.VISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());
            assertEquals(View.INVISIBLE, AdvertisingUtils.mContainer.getVisibility());
            assertEquals("Title", this.<TextView>view(R.id.view_ad_download_title).getText().toString());
            assertEquals("Play", AdvertisingUtils.mCTAView.getText().toString());
            ImageView image = view(R.id.view_large_image);
            assertEquals(View.VISIBLE, image.getVisibility());
            assertEquals(View.GONE, view(R.id.view_video_container).getVisibility());
            assertEquals(View.GONE, view(R.id.composImg1).getVisibility());
            // The image arrives from another thread, so the main looper is pumped until the
            // drawable is set, for at most 10 s.
            idleUntil(() -> image.getDrawable() != null);
            assertNotNull(image.getDrawable());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nativeAdMediaFollowsThePatternType() throws Exception {
        // Pattern type 1 with an empty image list is expected to raise the toast checked below
        // instead of loading an image.
        MMAdFeed.QUEUE.add(feedAd(1));
        GameUtils.showNativeAd("");
        idle();
        assertEquals("图片url为空", ShadowToast.getTextOfLatestToast());

        // Only visibilities are checked for pattern type 3, so these two URLs need not serve
        // images.
        MMAdFeed.QUEUE.add(feedAd(3, "http://127.0.0.1:9/1.png", "http://127.0.0.1:9/2.png"));
        GameUtils.showNativeAd("");
        idle();
        assertEquals(View.GONE, view(R.id.view_large_image).getVisibility());
        assertEquals(View.GONE, view(R.id.view_video_container).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.composImg3).getVisibility());

        MMAdFeed.QUEUE.add(feedAd(5));
        GameUtils.showNativeAd("");
        idle();
        FrameLayout video = view(R.id.view_video_container);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The single child is the view the feed ad's getVideoView returns.
        assertEquals(1, video.getChildCount());
        assertEquals(View.GONE, view(R.id.view_large_image).getVisibility());
        assertEquals(View.GONE, view(R.id.composImg1).getVisibility());
    }

    @Test
    public void nativeAdClosesAndIsNotShownAgainWithin30Seconds() throws Exception {
        MMAdFeed.QUEUE.add(feedAd(5));
        GameUtils.showNativeAd("");
        idle();
        // Plays the user closing the ad, which is expected to hide the container and start the
        // hold.
        view(R.id.close_iv).performClick();
        idle();
        assertEquals(View.INVISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());

        MMAdFeed.QUEUE.add(feedAd(5));
        GameUtils.showNativeAd("");
        idle();
        assertEquals(View.INVISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());

        // 30001 ms puts the last close just past the 30 000 ms hold; no new ad is queued for this
        // call.
        AdvertisingUtils.oldNativeTime -= 30001;
        GameUtils.showNativeAd("");
        idle();
        assertEquals(View.VISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());
        // Checked without idle(), so hiding is expected to take effect at once.
        GameUtils.hideNativeAd("");
        assertEquals(View.INVISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());
    }

    @Test
    public void bannerShowsHidesAndIsNotShownAgainWithin30SecondsOfADismissal() {
        MMBannerAd banner = new MMBannerAd();
        MMAdBanner.QUEUE.add(banner);
        GameUtils.showBannerAd("");
        idle();
        assertEquals(View.VISIBLE, AdvertisingUtils.mContainer.getVisibility());
        assertEquals(1, AdvertisingUtils.bannerAdContainer.getChildCount());
        GameUtils.hideBannerAd("");
        assertEquals(View.INVISIBLE, AdvertisingUtils.mContainer.getVisibility());

        // Plays the user closing the banner, which removes its view and starts the hold.
        banner.dismiss();
        MMAdBanner.QUEUE.add(new MMBannerAd());
        GameUtils.showBannerAd("");
        idle();
        assertEquals(View.INVISIBLE, AdvertisingUtils.mContainer.getVisibility());

        AdvertisingUtils.oldBannerTime -= 30001;
        GameUtils.showBannerAd("");
        idle();
        assertEquals(View.VISIBLE, AdvertisingUtils.mContainer.getVisibility());
        // One child, not two: dismiss already removed the first banner's view.
        assertEquals(1, AdvertisingUtils.bannerAdContainer.getChildCount());
    }

    @Test
    public void interstitialIsLoadedAndShown() {
        MMFullScreenInterstitialAd ad = new MMFullScreenInterstitialAd();
        MMAdFullScreenInterstitial.QUEUE.add(ad);
        List<MMFullScreenInterstitialAd> values = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every value mAd takes, in order.
        AdvertisingUtils.mAd.observeForever(values::add);
        GameUtils.showInterstitialAd("");
        idle();
        // Loaded, then cleared when it reported itself shown.
        assertEquals(Arrays.asList(ad, null), values);
    }

    /**
     * Title and CTA text are fixed; each URL becomes one image entry, so with none the image list
     * is empty.
     */
    private static MMFeedAd feedAd(int patternType, String... imageUrls) {
        MMFeedAd ad = new MMFeedAd();
        ad.title = "Title";
        ad.ctaText = "Play";
        ad.patternType = patternType;
        for (String url : imageUrls) {
            ad.imageList.add(new MMFeedAd.Image(url));
        }
        return ad;
    }

    /**
     * Searches only the native container; the result is cast to whatever View type the caller
     * assigns.
     */
    private <T extends View> T view(int id) {
        return AdvertisingUtils.mNativeContainer.findViewById(id);
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
