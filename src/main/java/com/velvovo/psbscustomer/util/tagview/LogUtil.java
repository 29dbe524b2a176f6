/*
 * Thin wrapper over android.util.Log that puts a fixed prefix on every message. Verbose and debug
 * lines are dropped unless Constants.DEBUG is true, while info, warning and error lines always
 * log.
 */
package com.velvovo.psbscustomer.util.tagview;

import android.util.Log;

class LogUtil {
    /**
     * 前缀
     */
    public static final String PREFIX = "[kaede]" ;

    public static void v(String tag, String msg) {
        if (!Constants.DEBUG) return;
        Log.v(tag, PREFIX + msg);
    }

    public static void d(String tag, String msg) {
        if (!Constants.DEBUG) return;
        Log.d(tag, PREFIX + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, PREFIX + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, PREFIX + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, PREFIX + msg);
    }
}
