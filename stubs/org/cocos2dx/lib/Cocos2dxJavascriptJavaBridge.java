// Stand-in for the Cocos2d-x JS bridge: no script engine; the script it is given goes to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Only logs the script; the engine's evalString runs it in its JavaScript engine.
     */
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
