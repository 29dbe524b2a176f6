/*
 * Builds one TextView for each Tag and lays them out in rows that wrap. addTags appends to the
 * internal list and calls drawTags, which discards all child views and rebuilds them from the
 * list, wiring each view's click to the listener along with its index. onMeasure measures the
 * children against the available width, then runs arrange without placing them to get the height.
 * onLayout runs arrange again to place them, so both passes use the same wrapping rule.
 */
package com.velvovo.psbscustomer.util.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags left to right, starting a new row when the next tag would not fit.
 */
public class TagView extends ViewGroup {

    /**
     * Tags only accumulate here, and changes to this list or its Tag objects appear only after
     * drawTags runs.
     */
    private final List<Tag> tags = new ArrayList<>();
    private OnTagClickListener onTagClickListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTags(List<Tag> list) {
        tags.addAll(list);
        drawTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * Rebuilds the tag views, so changes made to the Tag objects show.
     */
    public void drawTags() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // Copied into finals so each click lambda keeps its own index and Tag.
            final int position = i;
            final Tag tag = tags.get(i);
            TextView view = new TextView(getContext());
            view.setText(tag.text);
            view.setTextColor(tag.tagTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
            // Padding is 12 dp across and 6 dp down; at density 2.0 that becomes 24 by 12 px.
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            StateListDrawable background = new StateListDrawable();
            // The pressed state is added first because StateListDrawable uses the first state set
            // that matches, and the empty set matches every state.
            background.addState(new int[]{android.R.attr.state_pressed}, shape(tag, tag.layoutColorPress));
            background.addState(new int[]{}, shape(tag, tag.layoutColor));
            view.setBackground(background);
            view.setOnClickListener(v -> {
                // The listener is read when the click happens, so one set after drawTags still
                // receives clicks.
                if (onTagClickListener != null) onTagClickListener.onTagClick(position, tag);
            });
            addView(view);
        }
    }

    private GradientDrawable shape(Tag tag, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(tag.radius));
        shape.setStroke(dp(tag.layoutBorderSize), tag.layoutBorderColor);
        return shape;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 6 dp at density 1.5 gives 9 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each child may take up to the full width and any height it needs.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = arrange(width, false);
        // resolveSize keeps the computed height unless the parent's spec caps it or fixes it.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l, true);
    }

    /**
     * Walks the tags in rows within the given width, placing them when layout is true, and
     * returns the height they take.
     */
    private int arrange(int width, boolean layout) {
        int gap = dp(6);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > left-padding test keeps a row's first tag on that row even when it is too
            // wide. For example, width 300, no padding and a 6 px gap: tags of 120 px land at 0
            // and 126, then 252+120 > 300 wraps the third tag.
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // The gap after the last tag is not counted; with no children the result is just the top
        // plus bottom padding.
        return y + rowHeight + getPaddingBottom();
    }
}
