/*
 * Looks up a list header's views: the category title, the category list, a search bar and a
 * divider; all but the list are plain Views, so callers can only show, hide or attach listeners to
 * them.
 */
package com.valvira.psybot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.psybot.R;

public class TreasurebookHeaderBinding extends ViewDataBinding {

    public final View tvCategoryTitle;
    public final RecyclerView categoryRecyclerView;
    public final View searchLayout;
    public final View divider;

    public TreasurebookHeaderBinding(View root) {
        super(root);
        tvCategoryTitle = root.findViewById(R.id.tvCategoryTitle);
        categoryRecyclerView = root.findViewById(R.id.categoryRecyclerView);
        searchLayout = root.findViewById(R.id.searchLayout);
        divider = root.findViewById(R.id.divider);
    }
}
