/*
 * Looks up the name label of one category row; CategoryListAdapter casts each row binding to this
 * type and sets the name.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;

public class ItemBookCategoryBinding extends ViewDataBinding {

    public final TextView tvName;

    public ItemBookCategoryBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
    }
}
