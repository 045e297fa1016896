/*
 * Binding for the base list layout. The constructor looks up each view by id once and keeps it in
 * a public final field. A view missing from the layout leaves its field null. Pull-to-refresh
 * belongs to refreshLayout, and paging belongs to recyclerView's footer.
 */
package com.valvira.library.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvira.library.R;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;

/**
 * Binding of ui_base_list: title, fixed header, refreshable list, fixed footer.
 */
public class BaseListBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView titleLayout;
    public final FrameLayout headerContainer;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The paged list. Its load-more footer asks for later pages.
     */
    public final XRecyclerView recyclerView;
    public final FrameLayout footerContainer;

    public BaseListBinding(View root) {
        super(root);
        contentLayout = root.findViewById(R.id.contentLayout);
        titleLayout = root.findViewById(R.id.titleLayout);
        headerContainer = root.findViewById(R.id.headerContainer);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        footerContainer = root.findViewById(R.id.footerContainer);
    }
}
