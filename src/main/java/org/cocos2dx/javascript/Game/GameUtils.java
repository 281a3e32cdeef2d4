/*
 * Static bridge between the game script and the Android activity: its static entry points forward
 * login, ad, analytics and orientation requests to the activity, AdvertisingUtils or UmManger, and
 * send results back through sendEventToCocos, which evaluates a cc.global.asInfoCB call on the GL
 * thread. Every static method that touches the activity reads the shared mAppActivity, so init on
 * the singleton must run before them.
 */
package org.cocos2dx.javascript.Game;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class GameUtils {

    /**
     * Created lazily by getInstance on first use and reused afterwards.
     */
    private static GameUtils mInstace;
    /**
     * Set only by init; the static methods dereference it without checks.
     */
    public static AppActivity mAppActivity;
    public GameUtils()
    {

    }
    public static GameUtils getInstance() {
        if(mInstace == null)
        {
            mInstace = new GameUtils();
        }
        return mInstace;
    }
    public void init(AppActivity _appActivity)
    {
        mAppActivity =_appActivity;
    }

    /**
     * Sends a fixed reply, {msg_id: GET_CHANNEL, Channel: "100000"}, to the script callback.
     */
    public static void Channel()
    {
        Map data = new HashMap();
        data.put("msg_id", "GET_CHANNEL");
        data.put("Channel", "100000");
        sendEventToCocos(data);
    }


    public static void vivoLogin()
    {
      // Passes false to the activity's login routine; vivoLogin1 passes true and vivoLogin2 false,
      // and neither reads its info argument.
      mAppActivity.VivoLogin(false);
    }

    public static void vivoLogin1(String info)
    {

        Log.v("GAMEUTILS","vivoLogin1：");

        mAppActivity.VivoLogin(true);
    }
    public static void vivoLogin2(String info)
    {

        Log.v("GAMEUTILS","vivoLogin2：");
        mAppActivity.VivoLogin(false);
    }
    public void gameInit(String info)
    {
        Log.v("GAMEUTILS","游戏初始化");

    }
    public static void checkWebToApp(String info)
    {
        Intent intent = mAppActivity.getIntent();
        Log.v("GAMEUTILS","传送:"+ intent.getData());
        // Starts with only msg_id, so a size of one later means no user_id was found.
        Map data = new HashMap();
        data.put("msg_id", "WEB_TO_APP");
        Uri uri = intent.getData();
        if(uri !=null && uri.getQueryParameter("user_id") != null) {
            data.put("user_id", uri.getQueryParameter("user_id"));
        }

        // Example: a launch URI ending in ?user_id=42 gives {msg_id: WEB_TO_APP, user_id: "42"};
        // with no URI or no user_id parameter the map still has one entry and code -1 is added.
        if(data.size() <= 1) {
            data.put("code", -1);
        }

        sendEventToCocos(data);

        // Runs after the event map is built, so the user_id is read before the intent's data is
        // replaced.
        intent.setData(Uri.parse(""));


    }
    public static void sendEventToCocos(Map data) {
        // The map is turned into JSON text and embedded directly as the argument of asInfoCB.
        JSONObject jsonObject = new JSONObject(data);
        String script = "cc.global.asInfoCB(" + jsonObject + ")";
        // Posted to the GL thread where the script engine runs; the caller returns before the
        // script executes.
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.v("GAMEUTILS","开始数据传送:"+ script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
                Log.v("GAMEUTILS","数据传送完毕:"+ script);
            }
        });
    }

    public static void setGameDirection(String direction)
    {
        Log.v("GAMEUTILS","屏幕方向改变："+ direction);
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Configuration mConfiguration = mAppActivity.getResources().getConfiguration();
                int  ori = mConfiguration.orientation;
                // Any direction other than "landscape", including an unknown string, keeps
                // portrait as the target.
                int newOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                if(direction.equals("portrait"))
                {
                    newOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                else if(direction.equals("landscape"))
                {
                    newOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                 //请求屏幕方向
                if(ori != newOri) {
                    mAppActivity.setRequestedOrientation(newOri);
                }
            }
        });


    }

    public static void showRewardVideoAd(String info)
    {

        Log.v("GAMEUTILS","播放激励视频：");
        AdvertisingUtils.showRewardVideoAd();
    }

    public static void showNativeAd(String info)
    {

        Log.v("GAMEUTILS","显示原生广告：");
        AdvertisingUtils.showNativeAd();
    }

    public static void hideNativeAd(String info)
    {

        Log.v("GAMEUTILS","隐藏原生广告：");
        AdvertisingUtils.hideNativeAd();
    }

    public static void onEvent(String event, String info)
    {
       Log.e("GAMEUTILS","自定义事件"+ event + ":"+ info);

        // Records it as an analytics event with info attached under the key "info".
        UmManger.onEvent(event,info);
       Log.e("GAMEUTILS","自定义事件完成"+ event);
    }


    public static void showInterstitialAd(String info)
    {
        // These ad calls delegate without logging, and their info argument is not read.
        AdvertisingUtils.showInterstitialAd();
    }

    public static void showBannerAd(String info)
    {
        AdvertisingUtils.showBannerAd();
    }

    public static void hideBannerAd(String info)
    {
        AdvertisingUtils.hideBannerAd();
    }
}
