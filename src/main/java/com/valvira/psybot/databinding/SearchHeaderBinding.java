package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;
import com.valvira.psybot.ui.view.FlowLayout;

/**
 * Binding of item_encyclopdias_search: the wiki entry F (title K, description I), the related entries' title G,
 * their 展开/收起 toggle H and their labels D.
 */
public class SearchHeaderBinding extends ViewDataBinding {

    public final FlowLayout D;
    public final View F;
    public final View G;
    public final TextView H;
    public final TextView I;
    public final TextView K;

    public SearchHeaderBinding(View root) {
        super(root);
        D = root.findViewById(R.id.D);
        F = root.findViewById(R.id.F);
        G = root.findViewById(R.id.G);
        H = root.findViewById(R.id.H);
        I = root.findViewById(R.id.I);
        K = root.findViewById(R.id.K);
    }
}
