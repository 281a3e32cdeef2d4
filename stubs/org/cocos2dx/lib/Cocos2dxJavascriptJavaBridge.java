// Stand-in for the Cocos2d-x engine's Java-to-script bridge: there is no script engine here, so
// evalString logs each script and keeps it in SCRIPTS, in the order the game would have run them.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> SCRIPTS = new ArrayList<>();

    public static void evalString(String script) {
        Log.v("Cocos2dxJavascriptJavaBridge", script);
        SCRIPTS.add(script);
    }
}
