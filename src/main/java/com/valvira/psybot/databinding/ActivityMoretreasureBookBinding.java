/*
 * Looks up the views of the screen that lists all categories; container's id is where
 * MoretreasureBookViewModel adds one MoretreasurebookFrg per group.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;

public class ActivityMoretreasureBookBinding extends ViewDataBinding {

    public final View searchLayout;
    public final LinearLayout container;

    public ActivityMoretreasureBookBinding(View root) {
        super(root);
        searchLayout = root.findViewById(R.id.searchLayout);
        container = root.findViewById(R.id.container);
    }
}
