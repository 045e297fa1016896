package com.valvira.psybot.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.psybot.R;

public class TreasurebookHeaderBinding extends ViewDataBinding {

    public final View E;
    public final RecyclerView F;
    public final View G;
    public final View I;

    public TreasurebookHeaderBinding(View root) {
        super(root);
        E = root.findViewById(R.id.E);
        F = root.findViewById(R.id.F);
        G = root.findViewById(R.id.G);
        I = root.findViewById(R.id.I);
    }
}
