/*
 * Overrides smoothScrollToPosition so that each call builds a LinearSmoothScroller subclass whose
 * vertical snap preference is SNAP_TO_START, aims it at the requested position, and passes it to
 * startSmoothScroll. The three constructors only forward to LinearLayoutManager, so layout,
 * orientation and reverse layout behave as in the parent.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description:自定义 LayoutManager，让 RecyclerView 在调用 smoothScrollToPosition() 方法时，目标 item 滚动到 RecyclerView 顶部
 */

public class ScrollTopLayoutManager extends LinearLayoutManager {
    public ScrollTopLayoutManager(Context context) {
        super(context);
    }

    public ScrollTopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollTopLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call from the RecyclerView's context; the state
        // argument is not used.
        RecyclerView.SmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
        topSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSmoothScroller);
    }

    private static class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(Context context) {
            super(context);
        }
        /**
         * 目标 item 对齐到 RecyclerView 顶部
         * */
        @Override
        protected int getVerticalSnapPreference() {
            // Only the vertical preference is changed, so in a horizontal layout
            // LinearSmoothScroller keeps its default snap behaviour.
            return SNAP_TO_START;
        }
    }
}
