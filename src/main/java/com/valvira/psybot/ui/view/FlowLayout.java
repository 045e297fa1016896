/*
 * Lays out text labels left to right, wrapping to a new row when the next label would pass the
 * right padding edge, and keeps labels beyond maxRows out of view. addMView rebuilds the children
 * with their click indices. onMeasure computes each child's rectangle into bounds and the layout's
 * size from the shown rows only. onLayout just places children at those stored rectangles, so it
 * relies on a measure pass having run for the same children.
 */
package com.valvira.psybot.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvira.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels in rows that wrap at the layout's width; rows past maxRows are not shown (maxRows 0 shows them all).
 * A tap on a label reports its index.
 */
public class FlowLayout extends ViewGroup {

    public interface FlowItemClickListener {
        void onPonsion(View c, int posion);
    }

    private FlowItemClickListener listener;
    private int maxRows;
    private int hSpace;
    private int vSpace;
    /** Where each child goes; null for a child of a hidden row. */
    private final List<Rect> bounds = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPosionLiter(FlowItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the labels: one itemLayout (a TextView) per text, spaced hSpaceDp apart in a row and vSpaceDp
     * between rows.
     */
    public void addMView(List<String> list, Context context, int maxRows, int hSpaceDp, int vSpaceDp, int itemLayout) {
        removeAllViews();
        this.maxRows = maxRows;
        // Spacing is converted from dp to pixels once here, so the measure pass works only in
        // pixels.
        hSpace = DensityUtils.dp2px(context, hSpaceDp);
        vSpace = DensityUtils.dp2px(context, vSpaceDp);
        for (int i = 0; i < list.size(); i++) {
            // Inflated with this as parent but not attached, so the item gets layout params from
            // this layout; addView attaches it below.
            TextView item = (TextView) LayoutInflater.from(context).inflate(itemLayout, this, false);
            item.setText(list.get(i));
            // posion copies the loop index so each lambda keeps its own value; the listener is
            // read at tap time, so setOnPosionLiter may be called before or after this method.
            int posion = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPonsion(v, posion);
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit the right edge is effectively infinite, so every label fits on one
        // row.
        int right = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int row = 0;
        int rowHeight = 0;
        int width = 0;
        int bottom = getPaddingTop();
        bounds.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Wraps only when the row already holds a label, so a label wider than the row still
            // takes a row of its own; e.g. right 200, hSpace 10, widths 120 then 90: the second
            // starts at x 130, and 130 + 90 = 220 > 200, so it moves to row 1 at the left padding.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
                row++;
                x = getPaddingLeft();
                // vSpace is added only when a new row starts, so there is no gap above the first
                // row or below the last.
                y += rowHeight + vSpace;
                rowHeight = 0;
            }
            // Once a row is hidden every later child is too, as row never decreases; bounds still
            // gets one entry per child so onLayout can index it by child position.
            if (maxRows > 0 && row >= maxRows) {
                bounds.add(null);
                continue;
            }
            bounds.add(new Rect(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight()));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // width tracks the furthest right edge of any placed label, without the trailing
            // hSpace; bottom ends up at the lower edge of the last shown row.
            width = Math.max(width, x + child.getMeasuredWidth());
            bottom = y + rowHeight;
            x += child.getMeasuredWidth() + hSpace;
        }
        // resolveSize keeps the wanted size within an AT_MOST or EXACTLY spec; with no children
        // the size is just the padding.
        setMeasuredDimension(resolveSize(width + getPaddingRight(), widthMeasureSpec),
                resolveSize(bottom + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            Rect rect = bounds.get(i);
            if (rect == null) {
                // Children of hidden rows get an empty rectangle at the origin, so they take no
                // space and draw nothing.
                getChildAt(i).layout(0, 0, 0, 0);
            } else {
                getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }
}
