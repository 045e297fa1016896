package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.psybot.R;
import com.valvira.psybot.ui.view.SearchFlowLayout;

/**
 * Binding of dialog_encyclopedias_search: search box D, cancel J; before a search the panel F (history title H with
 * its delete K, history E, hot title I, hot grid G); after it the results M or the no-result view L.
 */
public class SearchActivityBinding extends ViewDataBinding {

    public final EditText D;
    public final SearchFlowLayout E;
    public final View F;
    public final RecyclerView G;
    public final View H;
    public final View I;
    public final View J;
    public final View K;
    public final View L;
    public final XRecyclerView M;

    public SearchActivityBinding(View root) {
        super(root);
        D = root.findViewById(R.id.D);
        E = root.findViewById(R.id.E);
        F = root.findViewById(R.id.F);
        G = root.findViewById(R.id.G);
        H = root.findViewById(R.id.H);
        I = root.findViewById(R.id.I);
        J = root.findViewById(R.id.J);
        K = root.findViewById(R.id.K);
        L = root.findViewById(R.id.L);
        M = root.findViewById(R.id.M);
    }
}
