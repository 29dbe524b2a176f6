package com.velvovo.psbscustomer.util.tagview;

/**
 * Listener for tag click event
 */
public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
