/*
 * Looks up the relax tab's contentLayout, which DecompressionViewModel clears and refills with one
 * tappable row per relax topic.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;

public class FrgDecompressionBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public FrgDecompressionBinding(View root) {
        super(root);
        contentLayout = root.findViewById(R.id.contentLayout);
    }
}
