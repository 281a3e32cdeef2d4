/*
 * Checks what launching the activity sets up and how GameUtils' non-ad calls answer the game:
 * channel, sign-in, links opened into the app, and screen direction. Each answer is read from the
 * last script the engine bridge recorded, through told().
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.channel.account.ChannelAccount;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.javascript.Game.AdvertisingUtils;
import org.cocos2dx.javascript.Game.GameUtils;
import org.junit.Test;

public class AppActivityTest extends GameTest {

    @Test
    public void startAddsHiddenAdContainersCreatesLoadersAndInitialisesUmeng() {
        assertSame(activity, GameUtils.mAppActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner container is expected second to last and the native one last, so the native
        // container is drawn over the banner one.
        assertSame(AdvertisingUtils.mContainer, content.getChildAt(content.getChildCount() - 2));
        assertSame(AdvertisingUtils.mNativeContainer, content.getChildAt(content.getChildCount() - 1));
        assertEquals(View.INVISIBLE, AdvertisingUtils.mContainer.getVisibility());
        assertEquals(View.INVISIBLE, AdvertisingUtils.mNativeContainer.getVisibility());
        assertNotNull(AdvertisingUtils.mAdBanner);
        assertNotNull(AdvertisingUtils.mmAdFeed);
        assertNotNull(AdvertisingUtils.mAdRewardVideo);
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void channelIsTold() throws Exception {
        GameUtils.Channel();
        // told() is read twice and both reads see the same last script, so one message is expected
        // to carry both keys.
        assertEquals("GET_CHANNEL", told().getString("msg_id"));
        assertEquals("100000", told().getString("Channel"));
    }

    @Test
    public void signInTellsUserIdOrRefusal() throws Exception {
        // GameTest clears the signed-in account before each test, so the sign-in is refused and
        // code -1 is expected.
        GameUtils.vivoLogin();
        assertEquals("LOGIN", told().getString("msg_id"));
        assertEquals(-1, told().getInt("code"));

        // With an account set, user_id is expected and the code key must be absent, not merely
        // different.
        ChannelAccount.setSignedIn("u42");
        GameUtils.vivoLogin1("");
        assertEquals("LOGIN", told().getString("msg_id"));
        assertEquals("u42", told().getString("user_id"));
        assertFalse(told().has("code"));
    }

    @Test
    public void webLinkTellsItsUserIdElseCodeMinusOne() throws Exception {
        GameUtils.checkWebToApp("");
        assertEquals("WEB_TO_APP", told().getString("msg_id"));
        assertEquals(-1, told().getInt("code"));

        // Relaunches from a link whose query holds user_id=7; the next check is expected to report
        // that id as a string.
        launch(Uri.parse("tspz://open?user_id=7"));
        GameUtils.checkWebToApp("");
        assertEquals("7", told().getString("user_id"));
        // Once read, the intent's data is expected to be Uri.EMPTY, so the link is reported only
        // once and the following check falls back to code -1.
        assertEquals(Uri.EMPTY.toString(), activity.getIntent().getData().toString());
        GameUtils.checkWebToApp("");
        assertEquals(-1, told().getInt("code"));
    }

    @Test
    public void directionIsRequestedOnlyWhenItDiffers() {
        // The activity already runs in portrait here, so this request is expected to change
        // nothing and leave the requested orientation unspecified.
        GameUtils.setGameDirection("portrait");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        GameUtils.setGameDirection("landscape");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
