package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.channel.account.ChannelAccount;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.javascript.Game.AdvertisingUtils;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Launches the app as Android does and reads what the game was told through the engine's bridge. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void launch() throws Exception {
        // The app's classes keep their static state from one test to the next.
        Cocos2dxJavascriptJavaBridge.SCRIPTS.clear();
        ChannelAccount.setSignedIn(null);
        AdvertisingUtils.oldBannerTime = 0;
        AdvertisingUtils.oldNativeTime = 0;
        launch(null);
    }

    /** Starts the manifest's launcher activity, opened from the given link when it is not null. */
    @SuppressWarnings("unchecked")
    protected void launch(Uri link) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.setData(link);
        Class<AppActivity> launcher = (Class<AppActivity>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(launcher, intent).setup();
        activity = controller.get();
    }

    protected static List<String> scripts() {
        return Cocos2dxJavascriptJavaBridge.SCRIPTS;
    }

    /** The last message the game was told, as the JSON passed to cc.global.asInfoCB. */
    protected static JSONObject told() throws Exception {
        String script = scripts().get(scripts().size() - 1);
        return new JSONObject(script.substring("cc.global.asInfoCB(".length(), script.length() - 1));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's tasks until done holds, while other threads work, for at most 10 s. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
