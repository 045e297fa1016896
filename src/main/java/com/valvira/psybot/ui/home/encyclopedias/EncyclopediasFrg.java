/*
 * Encyclopedia home list built on the base list fragment. A header layout is inflated into its
 * recycler view, and the view model is asked for scene categories, recommended encyclopedia
 * entries, recommended data and bottom-list data. EncyclopediaAdapter plays inline videos: tapping
 * an item opens its detail URL in a web view, and its full-screen callback opens FullVideoAct.
 * Refresh reloads all four sources from page 1, load-more fetches only the bottom data, and any
 * playing video is stopped on refresh, pause, hide and destroy through pasevideo.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.base.adapter.OnItemClickListener;
import com.valvira.library.base.router.RouterHelper;
import com.valvira.library.ui.fragment.BaseListFragFragment;
import com.valvira.plvideoview.video.FullVideoAct;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.databinding.FrgEncyclopediasBinding;
import com.valvira.psybot.utils.BindingUtils;
import com.valvira.psybot.ui.webview.WebviewAct;

public class EncyclopediasFrg extends BaseListFragFragment<EncyclopediasViewModel>
        implements EncyclopediasView, EncyclopediaAdapter.FullScreenListener {

    /**
     * Header binding; it is public and is also returned by getFrgmentEncyclopediasBinding, so the
     * view side can fill in the header content.
     */
    public FrgEncyclopediasBinding binding;
    private EncyclopediaAdapter videoAdapter;

    public static EncyclopediasFrg newInstance() {
        return new EncyclopediasFrg();
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        dataBinding.titleLayout.setVisibility(View.GONE);
        // The header is inflated against the recycler view and then added as a header view, so it
        // scrolls with the list instead of staying fixed above it.
        binding = BindingUtils.getDataving(getmActivity(), R.layout.frgment_encyclopedias, getDateBingLay().recyclerView);
        getDateBingLay().recyclerView.addHeaderView(binding.getRoot());
        binding.searchLayout.setOnClickListener(v -> addSearchFrgment());
        getmViewModel().getSceneCategory();
        getmViewModel().getRecommendBaike();
        getmViewModel().getRecommendData();
        getmViewModel().getRecommendBottomData();
    }

    @Override
    protected EncyclopediasViewModel createViewModel() {
        return new EncyclopediasViewModel(this);
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public BaseRecyclerAdapter onCreateRecyclerViewAdapter() {
        // The adapter's full-screen request is sent back to onFullScreen, which launches
        // FullVideoAct with the video URL.
        videoAdapter = new EncyclopediaAdapter(this::onFullScreen);
        videoAdapter.setOnItemClickListener(new OnItemClickListener<ReFristRecommendDataBean.TopicInfoListBean>() {
            @Override
            public void onClick(int position, ReFristRecommendDataBean.TopicInfoListBean data) {
                WebviewAct.actionStart(getmActivity(), data.getDetailUrl());
                // The inline video is stopped after the web view is launched, so it does not keep
                // playing behind the new screen.
                videoAdapter.stopCurVideoView();
            }
        });
        return videoAdapter;
    }

    /**
     * 全屏播放
     *
     * @param url
     */
    @Override
    public void onFullScreen(String url) {
        FullVideoAct.actionStart(getContext(), url);
    }

    /**
     * 历史
     *
     * @param data
     */
    @Override
    public void history(String data) {

    }

    @Override
    public void addSearchFrgment() {
        RouterHelper.actionStart(getmActivity(), "/app/SearchActivity");
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // setListBeans is called before any new request is issued, and the paging reset sits
        // between the header requests and the two list requests.
        getmViewModel().setListBeans();
        getmViewModel().getSceneCategory();
        getmViewModel().getRecommendBaike();
        // Paging is set back to 1 just before the list requests, so a refresh made after several
        // load-mores starts again from the first page.
        setPage(1);
        getmViewModel().getRecommendData();
        getmViewModel().getRecommendBottomData();
        pasevideo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        pasevideo();
    }




    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public FrgEncyclopediasBinding getFrgmentEncyclopediasBinding() {
        return binding;
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // Only the bottom data is fetched on load-more; the header sources are left as they are.
        getmViewModel().getRecommendBottomData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding stops the video; becoming visible again does not restart it.
        if (hidden) {
            pasevideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pasevideo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void pasevideo() {
        // videoAdapter is null until the adapter has been created, and stopping happens only while a
        // video is actually playing.
        if (videoAdapter != null && videoAdapter.isCurVideoPlaying()) {
            videoAdapter.stopCurVideoView();
        }
    }
}
