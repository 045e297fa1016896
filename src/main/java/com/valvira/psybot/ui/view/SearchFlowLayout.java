/*
 * Adds nothing to FlowLayout but its own class name and a listener type that is just
 * FlowItemClickListener, so both behave exactly as the base.
 */
package com.valvira.psybot.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search history's flow layout.
 */
public class SearchFlowLayout extends FlowLayout {

    public interface SearchFlowItemClickListener extends FlowItemClickListener {
    }

    public SearchFlowLayout(Context context) {
        super(context);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
