/*
 * Looks up the one RecyclerView of the layout that MoretreasurebookViewModel, the category-group
 * fragment's presenter, is typed with.
 */
package com.valvira.psybot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.psybot.R;

public class FrgMoretreasurebookBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FrgMoretreasurebookBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
