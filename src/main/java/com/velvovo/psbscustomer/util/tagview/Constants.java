package com.velvovo.psbscustomer.util.tagview;

class Constants {
    /**
     * Turns LogUtil's verbose and debug lines on.
     */
    public static final boolean DEBUG = false;
}
