package com.velvovo.psbscustomer.util.tagview;

/**
 * One tag of a TagView. Colours are ARGB ints; radius and border size are in dp, text size in sp.
 */
public class Tag {
    public String text;
    public int tagTextColor;
    public float tagTextSize;
    public int layoutColor;
    public int layoutColorPress;
    public int layoutBorderColor;
    public float layoutBorderSize;
    public float radius;
    public boolean isDeletable;
    public boolean isSelected;

    public Tag(String text) {
        this.text = text;
    }
}
