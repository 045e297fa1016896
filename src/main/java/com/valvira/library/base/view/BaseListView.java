package com.valvira.library.base.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;

import java.util.List;

/**
 * A paged list screen: its presenter reads the page and hands each page of rows back.
 */
public interface BaseListView {

    /**
     * Page 1 is the first page. ListViewModel replaces the rows on page 1 and appends them for any
     * later page.
     */
    int getPage();

    void setPage(int page);

    int getPageSize();

    void setPageSize(int pageSize);

    /**
     * Shows the first page, replacing the rows.
     */
    void setRecyclerData(List data);

    /**
     * Appends a later page; an empty page ends paging.
     */
    void addRecyclerData(List data);

    void removeData(int position);

    /**
     * A request failed.
     */
    void error();

    void showContent(int state);

    /**
     * Returns the view that stays above the list while its rows scroll.
     */
    View onCreateFixedHeaderView(ViewGroup parent);

    /**
     * Returns the view that stays below the list while its rows scroll.
     */
    View onCreateFixedFooterView(ViewGroup parent);

    void refreshData();

    boolean setRecyclerRefreshEnable();

    boolean setRecyclerLoadMoreEnable();

    XRecyclerView getXRecyclerView();

    void onRecyclerLoadMore();

    void onRecyclerRefresh();

    /**
     * Supplies the adapter whose rows XRecyclerView wraps between its header views and its footer.
     */
    BaseRecyclerAdapter onCreateRecyclerViewAdapter();

    RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager();
}
