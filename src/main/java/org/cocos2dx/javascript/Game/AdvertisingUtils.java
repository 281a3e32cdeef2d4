/*
 * Wraps an ad mediation SDK for a Cocos game activity, covering banner, native feed, full-screen
 * interstitial and rewarded video ads. init must run first: it stores the activity, adds the
 * banner and feed layouts as overlays, and creates the banner, feed and reward loaders that the
 * other static methods read. Native and banner displays are throttled by timestamps that are set
 * when the user closes a native ad or a banner is dismissed. Showing a native ad hides the banner,
 * and closing the native ad asks for the banner again. Rewarded video is preloaded, and its
 * outcome reaches the game as a msg_id map through GameUtils.sendEventToCocos. View changes are
 * posted through runOnUiThread.
 */
package org.cocos2dx.javascript.Game;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.dsyx.tspz.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

/**
 * All state is static, so the instance from getInstance matters only for calling init, which is
 * the only instance method.
 */
public class AdvertisingUtils {

    private static final String TAG = "GAMEUTILS";

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    public static AdvertisingUtils mInstace;
    /**
     * Set by init. Every static method dereferences it, so calling any of them before init throws
     * a NullPointerException.
     */
    public static AppActivity mAppActivity;

    /**
     * Root of the banner overlay, inflated from fragment_banner_ad. Showing and hiding the banner
     * toggles this view's visibility, not the ad itself.
     */
    public static RelativeLayout mContainer;
    /**
     * Inner view that the SDK renders the banner into through setBannerContainer. updateBannerAd
     * empties it before each show.
     */
    public static ViewGroup bannerAdContainer;

    public static MMAdBanner mAdBanner;

    /**
     * First banner from the latest successful load, which updateBannerAd then shows.
     */
    public static MMBannerAd mBannerAd;


    // 插页广告
    public static MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;

    /**
     * Holds the loaded interstitial between its load callback and showAd, and is cleared again in
     * onAdShown.
     */
    public static MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();


    /**
     * Reward loader created once in init and reused for every loadRewardVideoAd call.
     */
    public static MMAdRewardVideo mAdRewardVideo;

    /**
     * Preloaded rewarded ad ready to show. Null means none is ready, which makes showRewardVideoAd
     * report VIDEO_FINISH_UNLOAD.
     */
    public static MMRewardVideoAd mRewardVideoAd;

    public static MutableLiveData<MMRewardVideoAd> mRAd = new MutableLiveData<>();


    /**
     * Root of the native overlay, inflated from fragment_feed_ad and sized to fill the screen.
     */
    public static RelativeLayout mNativeContainer;
    public static ViewGroup nativeAdContainer;
    /**
     * Call-to-action label, registered as the only creative view and given the ad's CTA text when
     * that text is non-empty.
     */
    public static TextView mCTAView;
    /**
     * Ad content view, passed to registerView and used as the only click view.
     */
    public static ViewGroup mAdContent;
    public static ViewGroup mAdViewContainer;
    public static MMAdFeed mmAdFeed;

    /**
     * Reset to false before each rewarded show and set to true in onAdReward. onAdClosed reads it
     * to choose which message to send.
     */
    public static boolean RewardVerify = false;
    /**
     * First ad of the latest feed load, or null when the load returned nothing.
     */
    public static MutableLiveData<MMFeedAd> mNativeAd = new MutableLiveData<>();


    /**
     * Epoch milliseconds of the last banner dismissal. Zero means no dismissal has happened yet,
     * so the first showBannerAd is not throttled.
     */
    public static long oldBannerTime=0;
    /**
     * Epoch milliseconds of the last user close of the native ad, or zero if the user has never
     * closed one.
     */
    public static long oldNativeTime=0;


    public static AdvertisingUtils getInstance() {
        if (mInstace == null) {
            mInstace = new AdvertisingUtils();
        }
        return mInstace;
    }



    public void init(AppActivity activity) {
        mAppActivity = activity;


        // Wrap-content width and full height. Combined with the bottom gravity set below, this
        // pins the banner to the bottom of the screen.
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);


        LayoutInflater inflater = LayoutInflater.from(mAppActivity);

        // Inflated with a null parent, so the layout params come from addContentView instead of
        // the XML root.
        mContainer = (RelativeLayout) inflater.inflate(R.layout.fragment_banner_ad, null);
        bannerAdContainer = mContainer.findViewById(R.id.view_ad_container);
        mAppActivity.addContentView(mContainer, bannerParams);
        mContainer.setGravity(Gravity.BOTTOM);
        // Both overlays start invisible, and only the show methods reveal them.
        mContainer.setVisibility(View.INVISIBLE);

        mNativeContainer = (RelativeLayout) inflater.inflate(R.layout.fragment_feed_ad, null);
        RelativeLayout.LayoutParams nativeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mAppActivity.addContentView(mNativeContainer, nativeParams);
        mNativeContainer.setVisibility(View.INVISIBLE);
        mCTAView = mNativeContainer.findViewById(R.id.view_ad_cta);
        mAdContent = mNativeContainer.findViewById(R.id.view_ad_view);
        mAdViewContainer = mNativeContainer.findViewById(R.id.view_ad_container);


        hideBannerAd();


        // The banner and feed loaders use the application context, while the reward loader uses
        // the activity. onCreate is called on each loader before any load.
        mAdBanner = new MMAdBanner(mAppActivity.getApplication(), "YOUR_BANNER_AD_ID");
        mAdBanner.onCreate();

        mmAdFeed = new MMAdFeed(mAppActivity.getApplication(), "YOUR_FEED_AD_ID");
        mmAdFeed.onCreate();

        // 激励广告
        mAdRewardVideo = new MMAdRewardVideo(mAppActivity, "YOUR_REWARD_VIDEO_AD_ID");
        mAdRewardVideo.onCreate();


        Log.v(TAG, "广告sdk初始");
    }


    //原生广告
    public static void showNativeAd() {
        // Loads only if the user has never closed a native ad, or closed one more than 30000 ms
        // ago. Example: after a close at t=100000, a call at 125000 gives 25000 and is skipped,
        // while a call at 131000 gives 31000 and loads. A gap of exactly 30000 is skipped.
        long time = new Date().getTime();
        if (oldNativeTime == 0) {
            showNative();
        }else{
            if(time-oldNativeTime>30000){
                showNative();
            }
        }
    }

    public static void showNative() {

        // Requests one ad with 240x240 images, tied to the activity. All rendering happens in the
        // success callback below.
        MMAdConfig mmAdConfig = new MMAdConfig();

        mmAdConfig.imageWidth = 240;

        mmAdConfig.imageHeight = 240;
        mmAdConfig.adCount = 1;
        mmAdConfig.setFeedActivity(mAppActivity);


        mmAdFeed.load(mmAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                // 请求信息流广告失败回调
                Log.e(TAG, "AdFeedonFeedAdLoaded：" + mmAdError.toString());


            }

            // Stores the first ad, then, if one exists, hides the banner, registers the views,
            // binds the close button, fills the title, logo and CTA, and picks the media layout by
            // pattern type.
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                // 请求广告成功回调

                Log.e(TAG, "AdFeedonFeedAdLoaded：list.get(0)" + (list == null || list.size() == 0));

                // A null or empty list stores null, which skips the whole rendering block below.
                // LiveData.setValue must be called on the main thread.
                if (list == null || list.size() == 0) {

                    mNativeAd.setValue(null);
                } else {
                    mNativeAd.setValue(list.get(0));
                }


                MMFeedAd ad = mNativeAd.getValue();
                if (ad != null) {

                    // The banner stays hidden while the native ad is up. hideNativeAd asks for it
                    // again when the user closes the native ad.
                    hideBannerAd();

                    List<View> clickViews = new ArrayList<View>();
                    clickViews.add(mAdContent);


                    List<View> creativeViews = new ArrayList<View>();
                    creativeViews.add(mCTAView);

                    FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(0, 0);
                    ad.registerView(mAppActivity,
                            mAdViewContainer,
                            mAdContent,
                            clickViews,
                            creativeViews,
                            logoLayoutParams, new MMFeedAd.FeedAdInteractionListener() {
                                @Override
                                public void onAdClicked(MMFeedAd mmFeedAd) {
                                    // 广告被点击时回调
                                    Log.e(TAG, "AdFeedonAdClicked：");
                                }

                                @Override
                                public void onAdShown(MMFeedAd mmFeedAd) {
                                    // 广告展示时回调
                                    Log.e(TAG, "AdFeedonAdShown：");
                                }


                                @Override
                                public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
                                    Log.e(TAG, "AdFeedonAdError：" + mmAdError.toString());
                                }
                            }, null);

                    //点击关闭按钮关闭广告

                    final AQuery mCloseIv = new AQuery(mAppActivity).id(R.id.close_iv);

                    mCloseIv.clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) { // 增加点击事件

                            Log.v(TAG, "NativeAdvanceActivity0:点击关闭按钮");

                            oldNativeTime = new Date().getTime();
                            hideNativeAd();
                        }
                    });


                    TextView mTitleView = mNativeContainer.findViewById(R.id.view_ad_download_title);
                    mTitleView.setText(ad.getTitle());
                    ImageView logoImageView = mNativeContainer.findViewById(R.id.view_ad_logo);
                    logoImageView.setImageBitmap(ad.getAdLogo());
                    String CTAText = ad.getCTAText();
                    // An empty CTA leaves the label with whatever text it already had.
                    if (!TextUtils.isEmpty(CTAText)) {
                        mCTAView.setText(CTAText);
                    }
                    ImageView imageView = mNativeContainer.findViewById(R.id.view_large_image);
                    FrameLayout videoView = mNativeContainer.findViewById(R.id.view_video_container);
                    int patternType = ad.getPatternType();
                    // The pattern type selects the media layout: 5 uses a video view, 1 a single
                    // large image, and 3 or 4 up to three composite images. Type 2 hides all media
                    // views only when there is no icon but images exist. Any other value leaves
                    // the views untouched.
                    switch (patternType) {
                        case 5:
                            // Case 5 puts the view returned by getVideoView into the video
                            // container in place of any earlier one, filling it.
                            videoView.setVisibility(View.VISIBLE);

                            imageView.setVisibility(View.GONE);
                            setCompsImgVisibility(View.GONE);
                            View userSetView = ad.getVideoView(mAppActivity.getApplication());

                            videoView.removeAllViews();
                            videoView.addView(userSetView, new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                            break;
                        case 1:


                            // With an empty image list, only a toast is shown, and the media views
                            // keep their previous visibility.
                            if (ad.getImageList().size() > 0) {
                                Glide.with(mAppActivity.getApplication()).load(ad.getImageList().get(0).getUrl()).into(imageView);
                                imageView.setVisibility(View.VISIBLE);
                                videoView.setVisibility(View.GONE);
                                setCompsImgVisibility(View.GONE);
                            } else {
                                Toast.makeText(mAppActivity, "图片url为空", Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case 2:
                            if (ad.getIcon() == null && ad.getImageList().size() > 0) {
                                imageView.setVisibility(View.GONE);
                                videoView.setVisibility(View.GONE);
                                setCompsImgVisibility(View.GONE);

                            }
                            break;
                        case 3:
                        case 4:
                            videoView.setVisibility(View.GONE);
                            imageView.setVisibility(View.GONE);
                            Bitmap icon = ad.getIcon();
                            int groupImgSize = ad.getImageList().size();
                            // Each slot loads only if the list is long enough and its entry is
                            // non-null. Example: with 2 images, composImg1 and composImg2 are
                            // loaded, composImg3 is not touched, and all three are then set
                            // visible.
                            if (groupImgSize > 0) {

                                if (ad.getImageList().get(0) != null) {
                                    Glide.with(mAppActivity.getApplication()).load(ad.getImageList().get(0).getUrl()).into((ImageView) mNativeContainer.findViewById(R.id.composImg1));
                                }
                                if (groupImgSize > 1) {
                                    if (ad.getImageList().get(1) != null) {
                                        Glide.with(mAppActivity.getApplication()).load(ad.getImageList().get(1).getUrl()).into((ImageView) mNativeContainer.findViewById(R.id.composImg2));
                                    }
                                }
                                if (groupImgSize > 2) {
                                    if (ad.getImageList().get(2) != null) {
                                        Glide.with(mAppActivity.getApplication()).load(ad.getImageList().get(2).getUrl()).into((ImageView) mNativeContainer.findViewById(R.id.composImg3));
                                    }
                                }
                                setCompsImgVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }


                }


                // Runs whether or not an ad arrived, so the overlay becomes visible even after an
                // empty load. The display metrics are only logged.
                mAppActivity.runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void run() {

                        mNativeContainer.setVisibility(View.VISIBLE);

                        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                        mNativeContainer.setGravity(Gravity.BOTTOM);

                        mAppActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

                        Log.v(TAG, "mDisplayMetrics.heightPixels:" + mDisplayMetrics.heightPixels + "mAdViewContainer.getHeight()" + mAdViewContainer.getHeight());

                    }
                });

            }
        });

    }

    /**
     * Posts one visibility value to all three composite image views. Because it is posted, the
     * change runs after the caller returns.
     */
    public static void setCompsImgVisibility(int visibility) {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeContainer.findViewById(R.id.composImg1).setVisibility(visibility);
                mNativeContainer.findViewById(R.id.composImg2).setVisibility(visibility);
                mNativeContainer.findViewById(R.id.composImg3).setVisibility(visibility);
            }
        });
    }

    /**
     * Calls showBannerAd first, which has its own 30 s throttle, so the banner may not come back.
     * The native overlay is then hidden on the UI thread.
     */
    public static void hideNativeAd() {

        AdvertisingUtils.showBannerAd();
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeContainer.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Hides only the banner container. The loaded banner and its rendered views stay in place.
     */
    public static void hideBannerAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.INVISIBLE);
            }
        });
    }


    //插屏广告
    public static void showInterstitialAd() {

        // Each call creates a new loader, requests a 1080x1920 portrait ad, and shows it straight
        // from the load callback. Nothing is preloaded, so every show waits for a fresh request.
        Log.v(TAG, "showInterstitialAd");


        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(
                mAppActivity, "YOUR_INTERSTITIAL_AD_ID");
        mVerFullScreenInterstitialAd.onCreate();
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        mmAdConfig.setInsertActivity(mAppActivity);

        mVerFullScreenInterstitialAd.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                //请求插屏广告失败回调
                Log.e(TAG, "InterstitialAdonFullScreenInterstitialAdLoadError   " + mmAdError.toString());
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                //请求插屏广告成功回调
                Log.v(TAG, "InterstitialAdonFullScreenInterstitialAdLoaded   ");

                // A null ad is logged and ignored, so nothing is shown.
                if (mmFullScreenInterstitialAd == null) {

                    Log.v(TAG, "InterstitialAdonFullScreenInterstitialAdLoadednull   ");

                    return;

                }


                // The ad is stored, then its listener is attached and showAd is called on the same
                // stored object.
                mAd.setValue(mmFullScreenInterstitialAd);


                mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                        //广告渲染失败时回调
                        Log.e(TAG, "InterstitialAdonAdRenderFail   " + i + "     " + s);
                    }

                    // Clears the holder once the ad is on screen.
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告展示时回调
                        mAd.setValue(null);
                        Log.v(TAG, "InterstitialAdonAdShown   ");
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //视频类型的插屏广告，播放完视频时回调
                        Log.v(TAG, "InterstitialAdonAdVideoComplete   ");
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //视频类型的插屏广告，跳过视频播放时回调
                        Log.v(TAG, "InterstitialAdonAdVideoSkipped   ");
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告点击时回调
                        Log.v(TAG, "InterstitialAdonAdClicked   ");
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        //广告关闭时回调
                        Log.v(TAG, "InterstitialAdonAdClosed   ");
                    }
                });
                mAd.getValue().showAd(mAppActivity);
            }
        });

    }


    /**
     * Requests a portrait rewarded ad with a reward count of 5. On success the ad is only stored,
     * and showRewardVideoAd displays it later.
     */
    public static void loadRewardVideoAd() {

        // 激励广告

        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        mmAdConfig.rewardCount = 5;
        mmAdConfig.rewardName = "金币";
        mmAdConfig.userId = "test1234";
        mmAdConfig.setRewardVideoActivity(mAppActivity);


        mAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                //请求广告失败回调
                Log.e(TAG, "RewardVideoAdonRewardVideoAdLoadError   " + mmAdError.toString());
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                //请求广告成功回调
                Log.v(TAG, "RewardVideoAdonRewardVideoAdLoaded");

                // A null result keeps any previously stored ad instead of clearing it.
                if (mmRewardVideoAd != null) {
                    mRewardVideoAd = mmRewardVideoAd;
                }
            }


        });
    }

    public static void showRewardVideoAd() {
        // With nothing preloaded, the game gets VIDEO_FINISH_UNLOAD and a load starts, so a later
        // call can find an ad.
        if (mRewardVideoAd == null) {


            Map response = new HashMap();
            response.put("msg_id", "VIDEO_FINISH_UNLOAD");
            GameUtils.sendEventToCocos(response);

            loadRewardVideoAd();
            return;
        }

        // Reset before attaching the listener, so a reward from an earlier show cannot mark this
        // one as finished.
        RewardVerify = false;

        mRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                /* 广告出错时回调 */
                Log.e(TAG, "RewardVideoAdonAdError  " + mmAdError.toString());

            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.v(TAG, "RewardVideoAdonAdReward");
                RewardVerify = true;

            }

            // Clears the stored ad and starts preloading the next one while the current ad plays,
            // so the ad being shown is never shown twice.
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                /* 广告展示时回调 */

                /* 拉取激励广告 */
                mRewardVideoAd = null;

                loadRewardVideoAd();
                Log.v(TAG, "RewardVideoAdonAdShown");

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                /* 视频播放完成时回调 */
                Log.v(TAG, "RewardVideoAdonAdVideoComplete");

            }

            // Sends LOOK_VIDEO_FINISH if onAdReward fired during this show, otherwise
            // LOOK_VIDEO_UNFINISH. The reload here is a second load request for the same show,
            // after the one in onAdShown.
            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                Log.v(TAG, "RewardVideoAdonAdClosed");

                Map response = new HashMap();

                String msg_id = "";

                if (RewardVerify) {
                    Log.v(TAG, "播放完激励广告");
                    msg_id = "LOOK_VIDEO_FINISH";
                } else {
                    Log.v(TAG, "激励广告未播放完成");

                    msg_id = "LOOK_VIDEO_UNFINISH";
                }

                response.put("msg_id", msg_id);
                loadRewardVideoAd();
                GameUtils.sendEventToCocos(response);

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Log.v(TAG, "RewardVideoAdonAdClicked");

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

                /* 视频跳过回调 */
                Log.v(TAG, "RewardVideoAdonAdVideoSkipped");

            }
        });


        // Shows the stored ad. The listener above clears it as soon as it appears.
        mRewardVideoAd.showAd(mAppActivity);
    }


    public static void showBannerAd() {

        // Same 30000 ms throttle as showNativeAd, but keyed on the last banner dismissal. Example:
        // after a dismissal at t=50000, calls are ignored until t exceeds 80000.
        long time = new Date().getTime();
        if (oldBannerTime == 0) {
            showBanner();
        }else{
            if(time-oldBannerTime>30000){
                showBanner();
            }
        }
    }


    /**
     * Only reveals the container. No load is made, so whatever banner views are already there
     * become visible.
     */
    public static void showBannerAdView(){
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.VISIBLE);
            }
        });

    }


    public static void showBanner() {
        // The container is made visible before the load finishes. If the load fails, the error is
        // only logged and the container stays visible.
        Log.v(TAG, "showBannerAd");

        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContainer.setVisibility(View.VISIBLE);
            }
        });

        MMAdConfig config = new MMAdConfig();
//sdk是否支持deeplink
        config.supportDeeplink = true;
//广告图片的大小
        config.imageWidth = 640;
        config.imageHeight = 320;
//广告宽高
        config.viewWidth = 600;
        config.viewHeight = 90;
//广告容器，用于承载广告view
        config.setBannerContainer(bannerAdContainer);
//用于关联广告事件的Activity
        config.setBannerActivity(mAppActivity);


        // On success the first banner is stored and shown through updateBannerAd. An empty list
        // changes nothing.
        mAdBanner.load(config, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log.e(TAG, "BannerAdAdError：" + mmAdError.toString());
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                if (list != null && list.size() > 0) {
                    mBannerAd = list.get(0);
                    updateBannerAd();
                }
            }
        });
    }


    public static void updateBannerAd() {
        // Removal of the old banner views is posted to the UI thread, while show is called
        // directly on the current thread.
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAdContainer.removeAllViews();
            }
        });

        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.v(TAG, "BannerAdonAdShow");
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
                /* 广告渲染失败 */
                Log.v(TAG, "BannerAdonAdRenderFail   " + errorCode + "msg  " + errorMessage);

            }

            @Override
            public void onAdClicked() {
                Log.v(TAG, "BannerAdonAdClicked");

            }

            @Override
            public void onAdDismissed() {

                // Starts the 30 s window during which showBannerAd does nothing.
                oldBannerTime = new Date().getTime();
                Log.v(TAG, "BannerAdonAdDismissed");

            }
        });

    }


}
