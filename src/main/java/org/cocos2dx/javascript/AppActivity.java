/*
 * Hosts the game on top of the engine's activity: once the engine's own setup has run, it
 * initialises the three game helpers with this activity. VivoLogin turns the channel's sign-in
 * answer into a LOGIN message for the game.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.channel.account.ChannelAccount;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.Game.AdvertisingUtils;
import org.cocos2dx.javascript.Game.GameUtils;
import org.cocos2dx.javascript.Game.UmManger;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so each helper gets an activity the engine has already set
        // up.
        GameUtils.getInstance().init(this);
        AdvertisingUtils.getInstance().init(this);
        UmManger.getInstance().init(this);
    }

    // Signs in through the channel and tells the game the user id, or code -1 when refused.
    public void VivoLogin(boolean again)
    {
        String userId = ChannelAccount.signIn(this, again);
        Map data = new HashMap();
        data.put("msg_id", "LOGIN");
        if (userId != null) {
            data.put("user_id", userId);
        } else {
            data.put("code", -1);
        }
        GameUtils.sendEventToCocos(data);
    }
}
