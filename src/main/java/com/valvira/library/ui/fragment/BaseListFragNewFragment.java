/*
 * A base fragment for paged lists: it wires a refresh layout and an XRecyclerView from
 * R.layout.ui_base_list_new and tracks page and pageSize. After super.initView, initViews adds an
 * optional fixed header and then configures the list. A swipe-down on refreshLayout calls
 * onRecyclerRefresh, and reaching the end of the list calls onRecyclerLoadMore; here these only
 * set page to 1 or add 1. Results return through setRecyclerData, addRecyclerData or error, and
 * each ends loading and chooses a state in showContent. Errors always show ErrorCallback, and an
 * empty first page shows ListEmptyCallback.
 */
package com.valvira.library.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.R;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.base.callback.ErrorCallback;
import com.valvira.library.base.callback.ListEmptyCallback;
import com.valvira.library.base.view.ListView;
import com.valvira.library.base.viewmodel.ListViewModel;
import com.valvira.library.databinding.BaseListNewBinding;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.library.utils.LoadStatusUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseListFragNewFragment<VM extends ListViewModel> extends BaseFragment<BaseListNewBinding, VM>
        implements ListView {
    /**
     * A 1-based page index; refresh sets it to 1, load-more adds 1, and setPage clamps it to at
     * least 1.
     */
    protected int page = 1;
    /**
     * Items per page, 10 by default; values of zero or below are ignored by setPageSize.
     */
    protected int pageSize = 10;
    /**
     * Created in setupRecycler; data methods skip the list when it is still null.
     */
    protected BaseRecyclerAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;

    @Override
    protected void initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads views through getDateBingLay(), so it runs after super.initView.
        super.initView(inflater, container, savedInstanceState);

        initViews();
    }

    @Override
    public void addRecyclerData(List list) {
        // Loading ends before the data is checked, so a null adapter or an empty page still stops
        // the spinners.
        getDateBingLay().refreshLayout.finishLoadMore();
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();

        if (adapter != null) {
            // A non-empty page is appended after the footer is reset; null or empty means the end
            // was reached, so noMoreLoading is called.
            if (list != null && list.size() != 0) {
                getDateBingLay().recyclerView.reset();
                adapter.addAll(list);
            } else {
                getDateBingLay().recyclerView.noMoreLoading();
            }
        }
    }

    @Override
    protected void loadData() {
        // The first load goes through onRecyclerRefresh, so it starts at page 1.
        onRecyclerRefresh();
    }

    /**
     * 初始化Views
     */
    protected void initViews() {
        addFixedHeader();
        setupRecycler();
    }

    /**
     * 初始化固定在顶部的View
     */
    protected void addFixedHeader() {
        View header = onCreateFixedHeaderView(getDateBingLay().headerContainer);
        // The indexOfChild check keeps one view instance from being added twice.
        if (header != null && getDateBingLay().headerContainer.indexOfChild(header) < 0) {
            getDateBingLay().headerContainer.addView(header);
        }
    }

    @Override
    public void error() {
        // Ends the list's loading, then shows state 2, the error page.
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();
        showContent(2);
    }

    /**
     * 初始化RecyclerView和SmartRefreshLayout
     */

    protected void setupRecycler() {
        // Read only here; a later change in setRecyclerRefreshEnable takes effect only if
        // setupRecycler runs again.
        getDateBingLay().refreshLayout.setEnableRefresh(setRecyclerRefreshEnable());

        getDateBingLay().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRecyclerRefresh();
            }
        });

        // Load-more belongs to the XRecyclerView and pull-to-refresh to refreshLayout, so neither
        // gesture fires twice.
        getDateBingLay().refreshLayout.setEnableLoadMore(false);

        getDateBingLay().recyclerView.setPullRefreshEnabled(false);

        getDateBingLay().recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());

        if (!setRecyclerLoadMoreEnable()) {
            getDateBingLay().recyclerView.setNestedScrollingEnabled(false);
            getDateBingLay().recyclerView.setHasFixedSize(false);
        }


        getDateBingLay().recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Kept in the field so subclasses can reach the layout manager.
        layoutManager = onCreateRecyclerViewLayoutManager();
        getDateBingLay().recyclerView.setLayoutManager(layoutManager);

        adapter = onCreateRecyclerViewAdapter();
        getDateBingLay().recyclerView.setAdapter(adapter);

        getDateBingLay().recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Empty because pull refresh on the XRecyclerView is disabled above.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }

    /**
     * @return View added to the fixed header container, or null.
     */
    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        return null;
    }

    /**
     * No footer container is filled, so this return value is not used.
     */
    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean refreshAfterInit() {
        return true;
    }

    /**
     * 是否允许刷新列表数据
     *
     * @return true--is allowed 允许刷新
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    /**
     * 是否允许加载更多
     *
     * @return true--is allowed 允许加载更多
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void onRecyclerLoadMore() {
        // Runs at the end of the list; the page after page 1 is 2.
        page++;
    }

    @Override
    public void onRecyclerRefresh() {
        page = 1;
    }

    @Override
    public void refreshData() {
        // Skipped entirely when refresh is disabled.
        if (setRecyclerRefreshEnable()) {
            onRecyclerRefresh();
        }
    }

    @Override
    public void removeData(int pos) {
        if (adapter != null) {
            // Removes by index from the adapter's list; notifyDataSetChanged then redraws every
            // row.
            adapter.getData().remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.ui_base_list_new;
    }

    @Override
    public void setPage(int page) {
        // Zero or negative values store 1; setPage(0) gives page 1.
        if (page <= 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
    }

    @Override
    public void setPageSize(int pageSize) {
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // Ends refresh for a first-page result, which replaces the list rather than appending to
        // it.
        getDateBingLay().refreshLayout.finishRefresh();
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();

        if (adapter != null) {
            if (data == null || data.size() == 0) {
                // An empty first page clears the list and shows the empty page instead of the
                // content.
                adapter.clear();
                adapter.notifyDataSetChanged();
                showContent(4);
                return;
            }

            // Resetting the footer re-enables load-more after an earlier noMoreLoading, and the
            // new data replaces the old.
            getDateBingLay().recyclerView.reset();
            adapter.setData(data);
        }

        // Also reached when the adapter is null.
        showContent(1);
    }

    @Override
    public void showContent(int state) {
        // Ignored until the view exists.
        if (!isViewCreated()) {
            return;
        }

        if (getDateBingLay().refreshLayout.isRefreshing()) {
            getDateBingLay().refreshLayout.finishRefresh();
        }

        if (getDateBingLay().refreshLayout.isLoading()) {
            getDateBingLay().refreshLayout.finishLoadMore();
        }

        // 0, 3 and unknown values only stop the spinners; 1 shows the content, 2 the error page
        // and 4 the list-empty page.
        switch (state) {
            case 0:
                break;
            case 1:
                LoadStatusUtils.postSuccessDelayed(loadService);
                break;
            case 2:
                LoadStatusUtils.postCallbackDelayed(loadService, ErrorCallback.class);
                break;
            case 3:
                break;
            case 4:
                LoadStatusUtils.postCallbackDelayed(loadService, ListEmptyCallback.class);
                break;
            default:
                break;
        }
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getDateBingLay().recyclerView;
    }

    /**
     * Set RecyclerView visibility
     */
    protected void setRecyclerVisible(boolean visible) {
        if (visible) {
            getDateBingLay().recyclerView.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the list from layout instead of only hiding it.
            getDateBingLay().recyclerView.setVisibility(View.GONE);
        }
    }
}
