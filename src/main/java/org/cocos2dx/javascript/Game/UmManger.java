/*
 * Wraps the Umeng analytics SDK: init stores the activity and configures the SDK, after which the
 * static onEvent reports custom events with an info string attached. onEvent passes the activity
 * stored by init to the SDK, so init must run first.
 */
package org.cocos2dx.javascript.Game;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class UmManger {

    private static UmManger mInstace;
    public static AppActivity mAppActivity;

    public UmManger()
    {

    }

    public static UmManger getInstance() {
        if(mInstace == null)
        {
            mInstace = new UmManger();
        }
        return mInstace;
    }

    public void init(AppActivity activity)
    {
        mAppActivity = activity;

        Log.e("GAMEUTILS","初始yomeng");

        UMConfigure.setLogEnabled(true);
        // Initialises with the app key, a channel string, the phone device type and a null push
        // secret.
        UMConfigure.init(mAppActivity, "YOUR_UMENG_APP_KEY"
                , "XiaoMi",
                UMConfigure.DEVICE_TYPE_PHONE,
                null);
        // AUTO mode lets the SDK track activity pages by itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);


        Log.e("GAMEUTILS","初始完成");


    }

    public static void onEvent(String event, String info)
    {


        Log.e("GAMEUTILS","自定义事件"+ event);
        // Wraps info under a single key, e.g. onEvent("level_end", "3") records level_end with
        // {info: "3"}.
        Map<String, Object> value = new HashMap<String, Object>();
        value.put("info",info);
        MobclickAgent.onEventObject(mAppActivity,event, value);

        Log.e("GAMEUTILS","自定义事件完成"+ event);
    }
}
