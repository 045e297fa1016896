/*
 * Shows a category screen as a list of recommended videos under a header that holds a search entry
 * and a category list. initView() injects classifyId through ARouter, inflates the header once,
 * and attaches it to the list. A refresh requests the categories for classifyId, the recommend
 * data and the bottom data, and load-more requests only more bottom data. Category results come
 * back through the TreasurebookView callbacks initRecycle() and settitleGone(), which show or hide
 * the header's category sections and end the refresh. Video playback is stopped on pause, on
 * destroy and when a video item opens its detail page.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.base.adapter.OnItemClickListener;
import com.valvira.library.base.router.RouterHelper;
import com.valvira.library.ui.activity.BaseListActivity;
import com.valvira.plvideoview.video.FullVideoAct;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.TreasurebookHeaderBinding;
import com.valvira.psybot.listener.AdapterPositionListener;
import com.valvira.psybot.utils.BindingUtils;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediaAdapter.FullScreenListener;
import com.valvira.psybot.ui.webview.WebviewAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Route(path = "/app/treasurebookact", name = "育儿宝典")
public class TreasurebookAct extends BaseListActivity<TreasurebookViewModel> implements TreasurebookView, FullScreenListener {
    private TreasurebookVideoAdapter videoAdapter;
    private TreasurebookAdapter listAdapter;
    private TreasurebookHeaderBinding headerBinding;

    @Autowired
    public String classifyId;//分类id

    @Override
    protected TreasurebookViewModel createViewModel() {
        return new TreasurebookViewModel(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showMToolbar(true);
        // Fills classifyId from the intent before anything reads it; onRecyclerRefresh() and
        // getClassifyId() both use it.
        ARouter.getInstance().inject(this);
        setToolbarTitle(R.string.treasurebook_title);
        getDateBingLay().titleLayout.setVisibility(View.GONE);
        // The header is inflated and attached once, so it stays above the video items for the
        // whole life of the screen.
        headerBinding = BindingUtils.getDataving(this, R.layout.activity_treaurebookact, getXRecyclerView());
        getDateBingLay().recyclerView.addHeaderView(headerBinding.getRoot());
        headerBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The search bar opens SearchActivity through its route path.
                RouterHelper.actionStart(getActivity(), "/app/SearchActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getClassifyId() {
        return classifyId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pasevideo();
    }

    @Override
    public void initRecycle(List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> categories) {
        // An empty category list leaves the header sections as they were and returns early. The refresh
        // layout's refresh is then not finished here.
        if (categories.size() == 0) return;
        // A non-empty list shows the category sections that settitleGone() may have hidden on an
        // earlier refresh.
        headerBinding.categoryRecyclerView.setVisibility(View.VISIBLE);
        headerBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
        headerBinding.divider.setVisibility(View.VISIBLE);
        getDateBingLay().recyclerView.setVisibility(View.VISIBLE);
        getDateBingLay().refreshLayout.finishRefresh();
        // A new adapter is made on each non-empty refresh and receives the latest categories.
        listAdapter = new TreasurebookAdapter(new AdapterPositionListener() {
            @Override
            public void onPossion(int position) {

            }
        });
        headerBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerBinding.categoryRecyclerView.setAdapter(listAdapter);
        listAdapter.setData(categories);
        getDateBingLay().refreshLayout.finishRefresh();
        // Scrolls to the top so the refreshed header is in view.
        addHeard();
    }

    @Override
    public void settitleGone() {
        // Hides all three category parts of the header and still ends the refresh.
        headerBinding.categoryRecyclerView.setVisibility(View.GONE);
        headerBinding.tvCategoryTitle.setVisibility(View.GONE);
        headerBinding.divider.setVisibility(View.GONE);
        getDateBingLay().refreshLayout.finishRefresh();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().setListBeans();
        // A refresh re-requests all three sources, using the classifyId injected in initView().
        getViewModel().getReWikiCategoryListBean(classifyId);
        getViewModel().getRecommendData();
        getViewModel().getRecommendBottomData();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // Load-more asks only for more bottom data; the header's categories are left as they are.
        getViewModel().getRecommendBottomData();
    }

    @Override
    public void addHeard() {
        getDateBingLay().recyclerView.scrollToPosition(0);
    }

    @Override
    public BaseRecyclerAdapter onCreateRecyclerViewAdapter() {
        // Kept in a field so pasevideo() can check and stop its current video.
        videoAdapter = new TreasurebookVideoAdapter(this::onFullScreen);
        videoAdapter.setOnItemClickListener(new OnItemClickListener<ReFristRecommendDataBean.TopicInfoListBean>() {
            @Override
            public void onClick(int position, ReFristRecommendDataBean.TopicInfoListBean entity) {
                WebviewAct.actionStart(getActivity(), entity.getDetailUrl());
                // Stops playback so the video does not keep playing behind WebviewAct.
                pasevideo();
            }
        });
        return videoAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void onFullScreen(String palyUrl) {
        FullVideoAct.actionStart(this, palyUrl);
    }

    /**
     * Does nothing before the adapter exists or when no video is playing; otherwise it stops the
     * current video.
     */
    public void pasevideo() {
        if (this.videoAdapter != null)
            if (this.videoAdapter.isCurVideoPlaying()) {
                this.videoAdapter.stopCurVideoView();
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing, which also happens when WebviewAct, SearchActivity or FullVideoAct opens on
        // top, stops the current video.
        pasevideo();
    }
}
