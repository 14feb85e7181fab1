// Stand-in for the Cocos2d-x engine's Java-to-script bridge: there is no script engine here, so the script goes to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * The engine evaluates this natively; here nothing runs.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
