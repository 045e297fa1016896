/*
 * Base activity for a paged list: refreshLayout delivers pull-down refresh to onRecyclerRefresh,
 * which resets page to 1, and the XRecyclerView lxrvList delivers load-more to onRecyclerLoadMore,
 * which advances page. Results come back through setRecyclerData for a first page and
 * addRecyclerData for later ones. showContent switches the screen between content and error states
 * through ContentStatusUtils. initLayout only adds a fixed header and wires the list; this class
 * starts no first load.
 */
package com.valvira.library.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.R;
import com.valvira.library.databinding.BaseListNewBinding;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.base.callback.EmptyCallback;
import com.valvira.library.base.callback.ErrorCallback;
import com.valvira.library.base.view.BaseListView;
import com.valvira.library.base.viewmodel.ListViewModel;
import com.valvira.library.utils.ContentStatusUtils;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Activity base class with a RecyclerView list
 */
public abstract class BaseListNewActivity<VM extends ListViewModel> extends BaseActivity<BaseListNewBinding, VM> implements BaseListView {

    /**
     * 1-based; setPage turns 0 or any negative value into 1, so setPage(-2) gives 1.
     */
    protected int page = 1;
    /**
     * Starts at 10; setPageSize keeps the old value when given 0 or less.
     */
    protected int pageSize = 10;

    /**
     * Set in setupRecycler; when onCreateRecyclerViewAdapter returns null, data updates only end
     * the loading state.
     */
    protected BaseRecyclerAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;

    /**
     * 显示或隐藏列表
     */
    protected void setRecyclerVisible(boolean visible) {
        if (visible) {
            getDateBingLay().lxrvList.setVisibility(View.VISIBLE);
        } else {
            getDateBingLay().lxrvList.setVisibility(View.GONE);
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
        // Refresh and list loading are ended before the adapter check, so both stop even with no
        // adapter.
        getDateBingLay().refreshLayout.finishRefresh();
        getDateBingLay().lxrvList.refreshOrLoadMoreComplete();
        if (adapter != null) {
            // An empty or null first page clears the list but still shows the content state, not
            // the empty page.
            if (data == null || data.size() == 0) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                showContent(1);
            } else {
                getDateBingLay().lxrvList.reset();//reset后才能重新显示无更多
                adapter.setData(data);
                showContent(1);
            }
        }
    }

    @Override
    public void addRecyclerData(List data) {
        getDateBingLay().refreshLayout.finishLoadMore();
        getDateBingLay().lxrvList.refreshOrLoadMoreComplete();
        if (adapter != null) {
            if (data == null || data.size() == 0) {
                // No items means the last page was reached; the recycler shows its no-more state,
                // and page is not moved back.
                getDateBingLay().lxrvList.noMoreLoading();
            } else {
                getDateBingLay().lxrvList.reset();//reset后才能重新显示无更多
                adapter.addAll(data);
            }
        }
    }

    @Override
    public void removeData(int position) {
        if(adapter != null) {
            // position must be a valid index into the adapter's data; the whole list is then
            // redrawn.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error() {
        getDateBingLay().lxrvList.refreshOrLoadMoreComplete();
        showContent(2);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_list_new;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initViews();
    }

    protected void initViews() {
        addFixedViews();
        setupRecycler();
    }

    @Override
    protected boolean isContentReady() {
        // A constant true keeps showContent active; an override returning false makes it a no-op.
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
        return getDateBingLay().lxrvList;
    }

    /**
     * 设置固定内容
     */
    protected void addFixedViews() {
        // Only the header container is filled; the indexOfChild check stops the same view instance
        // from being added again on a repeat call.
        View headView = onCreateFixedHeaderView(getDateBingLay().flRecyclerHeader);
        if (headView != null && getDateBingLay().flRecyclerHeader.indexOfChild(headView) < 0) {
            getDateBingLay().flRecyclerHeader.addView(headView);
        }
    }

    /**
     * 初始化列表
     */
    protected void setupRecycler() {
        // Pull-down refresh belongs to refreshLayout, whose load-more is turned off, while
        // lxrvList has pull refresh off and owns load-more.
        getDateBingLay().refreshLayout.setEnableRefresh(setRecyclerRefreshEnable());
        getDateBingLay().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRecyclerRefresh();
            }
        });
        getDateBingLay().refreshLayout.setEnableLoadMore(false);
        getDateBingLay().lxrvList.setPullRefreshEnabled(false);
        getDateBingLay().lxrvList.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());

        // setRecyclerLoadMoreEnable is called again here, so an override should give the same
        // answer both times.
        if (!setRecyclerLoadMoreEnable()) {
            getDateBingLay().lxrvList.setNestedScrollingEnabled(false);
            getDateBingLay().lxrvList.setHasFixedSize(false);
        }

        getDateBingLay().lxrvList.setItemAnimator(new DefaultItemAnimator());

        layoutManager = onCreateRecyclerViewLayoutManager();
        getDateBingLay().lxrvList.setLayoutManager(layoutManager);

        adapter = onCreateRecyclerViewAdapter();
        getDateBingLay().lxrvList.setAdapter(adapter);

        getDateBingLay().lxrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        // Moves to the next page before it is fetched; for example, 3 becomes 4.
        page++;
    }

    @Override
    public void onRecyclerRefresh() {
        // Reached alike from pull-down, onReload and refreshData.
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
        // Any running refresh or load-more on refreshLayout is ended first, for every state value.
        if (getDateBingLay().refreshLayout.isRefreshing()) {
            getDateBingLay().refreshLayout.finishRefresh();
        }
        if (getDateBingLay().refreshLayout.isLoading()) {
            getDateBingLay().refreshLayout.finishLoadMore();
        }
        // Values other than 1, 2 and 4 only end the refresh and load-more; within this class only
        // 1 and 2 are ever passed.
        if (state == 1) {
            ContentStatusUtils.postSuccessDelayed(loadService);
        } else if (state == 2) {
            ContentStatusUtils.postCallbackDelayed(loadService, ErrorCallback.class);
        } else if (state == 4) {
            ContentStatusUtils.postCallbackDelayed(loadService, EmptyCallback.class);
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
        // Does nothing when refresh is disabled, leaving page as it is.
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
