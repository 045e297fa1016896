/*
 * Base activity that shows a paged list inside a pull-to-refresh layout and switches the screen
 * between content, error and empty pages. Pull-down on refreshLayout resets page to 1 through
 * onRecyclerRefresh, and reaching the end of the XRecyclerView calls onRecyclerLoadMore, which
 * advances page. Results come back through setRecyclerData for a first page or addRecyclerData for
 * later pages. initLayout adds fixed header and footer views, wires the recycler, then posts
 * refreshData so the first load starts after setup.
 */
package com.valvira.library.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.R;
import com.valvira.library.databinding.BaseListBinding;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.base.callback.EmptyCallback;
import com.valvira.library.base.callback.ErrorCallback;
import com.valvira.library.base.view.BaseListView;
import com.valvira.library.base.viewmodel.ListViewModel;
import com.valvira.library.utils.LoadStatusUtils;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Activity base class with a RecyclerView list
 */
public abstract class BaseListActivity<VM extends ListViewModel> extends BaseActivity<BaseListBinding, VM> implements BaseListView {

    /**
     * 1-based page number; setPage clamps zero or negative values to 1, so setPage(0) and
     * setPage(-3) both leave page at 1.
     */
    protected int page = 1;
    /**
     * Items per page, starting at 10; setPageSize ignores zero or negative values and keeps the
     * previous size.
     */
    protected int pageSize = 10;

    /**
     * Created once in setupRecycler from onCreateRecyclerViewAdapter; while it is null, the data,
     * remove and destroy methods leave the list untouched.
     */
    protected BaseRecyclerAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * 显示或隐藏列表
     */
    protected void setRecyclerVisible(boolean visible) {
        if (visible) {
            getDateBingLay().recyclerView.setVisibility(View.VISIBLE);
        } else {
            getDateBingLay().recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int currentPage) {
        if (currentPage <= 0) {
            this.page = 1;
        } else {
            this.page = currentPage;
        }
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // Ends the XRecyclerView loading state before the adapter check, so it is cleared even
        // when adapter is null.
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();
        if (adapter != null) {
            // An empty or null result clears the list and shows the empty page, which also ends
            // the pull-to-refresh header.
            if (data == null || data.size() == 0) {
                getDateBingLay().recyclerView.reset();//reset后才能重新显示无更多
                adapter.clear();
                adapter.notifyDataSetChanged();
                showContent(4);
            } else {
                getDateBingLay().recyclerView.reset();//reset后才能重新显示无更多
                adapter.setData(data);
        
                // Only scrolls back to position 0 when the recycler reports at least one header
                // item.
                if (getDateBingLay().recyclerView.getHeaderCount() > 0) {
                    getDateBingLay().recyclerView.smoothScrollToPosition(0);
                }
                showContent(1);
                getDateBingLay().refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void addRecyclerData(List data) {
        // Both refreshLayout and the XRecyclerView leave their loading state before the adapter
        // check, so a null adapter still ends them.
        getDateBingLay().refreshLayout.finishLoadMore();
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();
        if (adapter != null) {
            if (data == null || data.size() == 0) {
                // An empty page marks the end of the data; page keeps the value that
                // onRecyclerLoadMore already advanced it to.
                getDateBingLay().recyclerView.noMoreLoading();
            } else {
                getDateBingLay().recyclerView.reset();//reset后才能重新显示无更多
                adapter.addAll(data);
            }
        }
    }

    @Override
    public void removeData(int position) {
        if(adapter != null) {
            // position must index the adapter's current data, and the whole data set is redrawn
            // rather than a single removed row.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error() {
        getDateBingLay().recyclerView.refreshOrLoadMoreComplete();
        showContent(2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_list;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews();
    }

    protected void initViews() {
        addFixedViews();
        setupRecycler();
        // refreshData is posted to contentLayout's queue, so it runs after initLayout and this
        // setup have returned, not during them.
        getDateBingLay().contentLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
    }

    @Override
    protected boolean isContentReady() {
        // Always true here, so showContent never skips; an override returning false turns
        // showContent into a no-op.
        return true;
    }

    /**
     * 页面重载
     */
    @Override
    protected void onReload() {
        onRecyclerRefresh();
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return getDateBingLay().recyclerView;
    }

    /**
     * 设置固定内容
     */
    protected void addFixedViews() {
        View headView = onCreateFixedHeaderView(getDateBingLay().headerContainer);
        // The indexOfChild check keeps one view instance from being added twice if
        // onCreateFixedHeaderView returns the same view on a repeat call.
        if (headView != null && getDateBingLay().headerContainer.indexOfChild(headView) < 0) {
            getDateBingLay().headerContainer.addView(headView);
        }
        View footerView = onCreateFixedFooterView(getDateBingLay().footerContainer);
        if (footerView != null && getDateBingLay().footerContainer.indexOfChild(footerView) < 0) {
            getDateBingLay().footerContainer.addView(footerView);
        }
    }

    /**
     * 初始化列表
     */
    protected void setupRecycler() {
        // Refresh and load-more are split: refreshLayout handles pull-down refresh with its own
        // load-more turned off, while the XRecyclerView has pull refresh off and handles
        // load-more.
        getDateBingLay().refreshLayout.setEnableRefresh(setRecyclerRefreshEnable());
        getDateBingLay().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRecyclerRefresh();
            }
        });
        getDateBingLay().refreshLayout.setEnableLoadMore(false);
        getDateBingLay().recyclerView.setPullRefreshEnabled(false);
        getDateBingLay().recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());

        // setRecyclerLoadMoreEnable is asked a second time here, so an override should return the
        // same value on each call.
        if (!setRecyclerLoadMoreEnable()) {
            getDateBingLay().recyclerView.setNestedScrollingEnabled(false);
            getDateBingLay().recyclerView.setHasFixedSize(false);
        }

        getDateBingLay().recyclerView.setItemAnimator(new DefaultItemAnimator());

        layoutManager = onCreateRecyclerViewLayoutManager();
        getDateBingLay().recyclerView.setLayoutManager(layoutManager);

        adapter = onCreateRecyclerViewAdapter();
        getDateBingLay().recyclerView.setAdapter(adapter);

        getDateBingLay().recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Left empty because pull refresh on the XRecyclerView is turned off above; refresh
            // comes only from refreshLayout.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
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
        // Advances the page before the next one is requested; for example, page 1 becomes 2, so an
        // override that calls super first reads 2.
        page++;
    }

    @Override
    public void onRecyclerRefresh() {
        // Pull-down, onReload and refreshData all land here and restart the list at page 1.
        page = 1;
    }

    /**
     * 切换页面状态：1 内容，2 错误页，4 空页面
     */
    @Override
    public void showContent(int state) {
        if (!isContentReady()) {
            return;
        }
        // Any refresh or load-more still running in refreshLayout is finished before the page
        // state changes, whatever state is passed.
        if (getDateBingLay().refreshLayout.isRefreshing()) {
            getDateBingLay().refreshLayout.finishRefresh();
        }
        if (getDateBingLay().refreshLayout.isLoading()) {
            getDateBingLay().refreshLayout.finishLoadMore();
        }
        // Only 1, 2 and 4 map to a page; any other value just ends the refresh and load-more
        // above.
        if (state == 1) {
            LoadStatusUtils.postSuccessDelayed(loadService);
        } else if (state == 2) {
            LoadStatusUtils.postCallbackDelayed(loadService, ErrorCallback.class);
        } else if (state == 4) {
            LoadStatusUtils.postCallbackDelayed(loadService, EmptyCallback.class);
        }
    }

    /**
     * 创建固定头部视图，View为空则不添加
     */
    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        return null;
    }

    /**
     * 创建固定尾部视图，View为空则不添加
     */
    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        return null;
    }

    @Override
    public void refreshData() {
        // When refresh is disabled, the initial posted call does nothing and page keeps its
        // current value.
        if (setRecyclerRefreshEnable()) {
            onRecyclerRefresh();
        }
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

}
