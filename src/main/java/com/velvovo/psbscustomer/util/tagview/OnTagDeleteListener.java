package com.velvovo.psbscustomer.util.tagview;

/**
 * Listener for tag delete event
 */

public interface OnTagDeleteListener {
    void onTagDeleted(int position, Tag tag);
}
