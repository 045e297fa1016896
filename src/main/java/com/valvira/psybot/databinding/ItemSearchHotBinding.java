/*
 * Binds a hot-search row whose root is itself the text view; a root of any other type makes the
 * cast throw.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemSearchHotBinding extends ViewDataBinding {

    public final TextView tvHot;

    public ItemSearchHotBinding(View root) {
        super(root);
        tvHot = (TextView) root;
    }
}
