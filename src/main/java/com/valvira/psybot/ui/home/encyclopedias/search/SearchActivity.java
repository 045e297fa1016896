/*
 * Runs a keyword search screen for encyclopedia content. Before any search it shows the user's
 * search history and hot keywords. The keyboard's search action, or a tap on a history tag or hot
 * keyword, calls search(), which asks the view model for a main entry and for page 1 of matching
 * topics. showFristItem() puts the entry and its related titles into a header that is reused
 * across searches, while showSearchTopics() fills the list and appends later pages on load-more.
 * The shared fields pageIndex, keyword and hasEmptyResult tie these callbacks to the latest
 * search. Taps open detail pages in WebviewAct, full-screen video goes to FullVideoAct, and
 * playback stops on pause and destroy.
 */
package com.valvira.psybot.ui.home.encyclopedias.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvira.library.base.adapter.OnItemClickListener;
import com.valvira.library.utils.DensityUtils;
import com.valvira.library.utils.ResUtils;
import com.valvira.library.ui.activity.BaseActivity;
import com.valvira.library.ui.widget.lxrecyclerview.GridSpacingItemDecoration;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.plvideoview.video.FullVideoAct;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReSearchBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;
import com.valvira.psybot.databinding.SearchActivityBinding;
import com.valvira.psybot.databinding.SearchHeaderBinding;
import com.valvira.psybot.utils.BindingUtils;
import com.valvira.psybot.utils.XmlTextUtils;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediaAdapter.FullScreenListener;
import com.valvira.psybot.ui.view.FlowLayout;
import com.valvira.psybot.ui.view.SearchFlowLayout;
import com.valvira.psybot.ui.webview.WebviewAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
@Route(path = "/app/SearchActivity")
public class SearchActivity extends BaseActivity<SearchActivityBinding, SearchViewModel> implements SearchView, FullScreenListener,View.OnClickListener {
    /**
     * Binding for the result-list header, which shows the main entry and its related titles;
     * showFristItem() and addMView() refill it for each search.
     */
    private SearchHeaderBinding headerBinding;
    /**
     * Paging is 1-based. search() resets it to 1, and every load-more adds one before requesting.
     * showSearchTopics() treats page 1 as a fresh result set.
     */
    public int pageIndex = 1;
    /**
     * The keyword of the latest search(); later pages are asked for it.
     */
    private String keyword;
    /**
     * Result list adapter: page 1 replaces its data and later pages append to it, and its current
     * video is stopped in onPause() and onDestroy().
     */
    private SearchResultAdapter searchAdapter;
    private SearchHotAdapter hotAdapter;
    /**
     * Set by whichever of showFristItem() or showSearchTopics() reports an empty result first. When the
     * second one is also empty, the list is swapped for the no-result view. Both must be empty before the
     * no-result state shows.
     */
    private boolean hasEmptyResult = false;
    /**
     * Related entries of the latest main entry; taps on related titles look up their detail URL
     * here by position.
     */
    private List<SearchWikiBean.RelationWikiListBean> relationWikis;
    /**
     * Titles of relationWikis in the same order, so a position in the header's flow layout indexes
     * both lists.
     */
    private List<String> relatedTitles;

    @Override
    protected SearchViewModel createViewModel() {
        return new SearchViewModel(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showMToolbar(true);
        setToolbarTitle(R.string.search_title);
        initRecycler();
        // History and hot keywords are requested once at start; their results are shown by
        // showSearchHistory() and showSerchHot().
        getViewModel().getuserSearchRecord();
        getViewModel().getuserSearchHot();
        getDateBingLay().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        getDateBingLay().tvClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The history section is hidden at once, without waiting for the outcome of the
                // remove request that follows.
                getDateBingLay().historyTitleLayout.setVisibility(View.GONE);
                getDateBingLay().historyFlowLayout.setVisibility(View.GONE);
                getViewModel().userSearchRemove();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        getDateBingLay().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; any other editor action is
                // ignored, and returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString());
                }
                return false;
            }
        });
        // Inflated once and reused for every search. search() detaches it from the result list before each new
        // query, so it is never added twice.
        headerBinding = BindingUtils.getDataving(getActivity(), R.layout.item_encyclopdias_search, getDateBingLay().resultRecyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_encyclopedias_search;
    }

    protected void initRecycler() {
        // The adapter reports full-screen requests through onFullScreen(), which opens
        // FullVideoAct with the play URL.
        searchAdapter = new SearchResultAdapter(SearchActivity.this::onFullScreen);
        searchAdapter.setOnItemClickListener(new OnItemClickListener<ReSearchBean.TopicInfoListBean>() {
            @Override
            public void onClick(int position, ReSearchBean.TopicInfoListBean entity) {
                WebviewAct.actionStart(getActivity(), entity.getDetailUrl());
            }
        });
        // Pull-to-refresh is off, so in the listener below only onLoadMore() does any work; a new
        // query always goes through search().
        getDateBingLay().resultRecyclerView.setPullRefreshEnabled(false);
        getDateBingLay().resultRecyclerView.setLoadingMoreEnabled(true);
        getDateBingLay().resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getDateBingLay().resultRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDateBingLay().resultRecyclerView.setAdapter(searchAdapter);
        getDateBingLay().resultRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: after search() sets page 1, the first load-more asks for page 2 and the
                // second for page 3.
                pageIndex++;
                // Uses the keyword passed to search(), so editing the search box without a new search does not
                // change which query later pages belong to.
                getViewModel().getSearchV(keyword, pageIndex);
            }
        });
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showSearchHistory(List<String> history) {
        getDateBingLay().historyTitleLayout.setVisibility(View.VISIBLE);
        getDateBingLay().historyFlowLayout.setVisibility(View.VISIBLE);
        // Tapping a tag runs search() with that tag's text; posion indexes the history list passed
        // to this call.
        getDateBingLay().historyFlowLayout.setOnPosionLiter(new SearchFlowLayout.SearchFlowItemClickListener() {

            @Override
            public void onPonsion(View c, int posion) {
                search(history.get(posion));
            }
        });
        getDateBingLay().historyFlowLayout.addMView(history, getActivity(), 2, 10, 10, R.layout.view_search_lable_tv);
    }

    @Override
    public void showSerchHot(List items) {
        getDateBingLay().hotRecyclerView.setVisibility(View.VISIBLE);
        getDateBingLay().tvHotTitle.setVisibility(View.VISIBLE);
        // Two columns, with 10 dp converted to pixels as the spacing between grid items.
        getDateBingLay().hotRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        getDateBingLay().hotRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(getActivity(), 10.0F), false));
        hotAdapter = new SearchHotAdapter();
        hotAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(int position, String entity) {
                // Tapping a hot keyword runs the same search() as typing it.
                search(entity);
            }
        });
        hotAdapter.setData(items);
        getDateBingLay().hotRecyclerView.setAdapter(hotAdapter);
    }

    /**
     * 按关键词重新搜索：重置分页，并同时请求词条和相关内容
     */
    private void search(String keyword) {
        // Keeping the keyword keeps later load-more requests on the same query.
        getDateBingLay().etSearch.setText(keyword);
        this.keyword = keyword;
        pageIndex = 1;
        // Cleared so that only the two replies to this search decide whether the no-result view is
        // shown.
        hasEmptyResult=false;
        // The previous search's header is removed first; showFristItem() attaches it again only if
        // the new search has a main entry.
        if (getDateBingLay().resultRecyclerView.getHeaderCount() > 0) {
            getDateBingLay().resultRecyclerView.clearHeader();
        }
        // Both requests are made for page 1. Example: if the entry reply is empty, it only sets
        // hasEmptyResult; if the topics reply is then also empty, showSearchTopics() sees the flag
        // and shows tvNoResult. The reverse order ends the same way in showFristItem().
        getViewModel().getSearchWiki(keyword, pageIndex);
        getViewModel().getSearchV(keyword, pageIndex);
    }

    @Override
    public void showFristItem(SearchWikiBean wiki) {
        // Ends the list's loading state and resets it whether or not the reply has an entry.
        getDateBingLay().resultRecyclerView.refreshOrLoadMoreComplete();
        getDateBingLay().resultRecyclerView.reset();
        // An empty topic id means there is no main entry; the header stays detached, so the list
        // shows only topics.
        if (TextUtils.isEmpty(wiki.getTopicId())) {
            if (hasEmptyResult) {
                getDateBingLay().resultRecyclerView.setVisibility(View.GONE);
                getDateBingLay().tvNoResult.setVisibility(View.VISIBLE);
            }
            hasEmptyResult=true;
        } else {
            // A main entry replaces the history and hot panel with the result list.
            getDateBingLay().searchPanel.setVisibility(View.GONE);
            getDateBingLay().resultRecyclerView.setVisibility(View.VISIBLE);
            getDateBingLay().tvNoResult.setVisibility(View.GONE);
            // The title and description pass through XmlTextUtils.getXmlWorld() with a white and a
            // red color resource respectively before they are shown.
            headerBinding.tvWikiTitle.setText(XmlTextUtils.getXmlWorld(getActivity(), wiki.getTitleMain(), R.color.white));
            headerBinding.tvWikiDescription.setText(XmlTextUtils.getXmlWorld(getActivity(), wiki.getDescription(), R.color.ui_color_red));
            // A new list for each reply, so titles from an earlier search do not carry over.
            relatedTitles = new ArrayList<>();
            relationWikis = wiki.getRelationWikiList();
            for (SearchWikiBean.RelationWikiListBean bean : relationWikis) {
                relatedTitles.add(bean.getTitleMain());
            }
            addMView(relatedTitles, getActivity());
            // The listener captures this reply's wiki, so tapping the main entry opens that
            // entry's detail URL.
            headerBinding.wikiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    WebviewAct.actionStart(getActivity(), wiki.getDetailUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Attached only after its content is set; search() removes it again before the next
            // query.
            getDateBingLay().resultRecyclerView.addHeaderView(headerBinding.getRoot());
            // Scrolls to the top so the new header is in view.
            getDateBingLay().resultRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showSearchTopics(List<ReSearchBean.TopicInfoListBean> list) {
        getDateBingLay().resultRecyclerView.refreshOrLoadMoreComplete();
        // Page 1 replaces the list's contents and later pages append to them.
        if (pageIndex == 1) {
            // Example: the entry reply has an entry and this topics reply is empty. hasEmptyResult
            // is still false here, so the list stays visible with just the header, and the flag
            // becomes true.
            if (list.size() > 0) {
                getDateBingLay().searchPanel.setVisibility(View.GONE);
                getDateBingLay().resultRecyclerView.setVisibility(View.VISIBLE);
                getDateBingLay().tvNoResult.setVisibility(View.GONE);
            }else{
                // Mirrors showFristItem: whichever empty response arrives second switches to the no-result
                // view.
                if (hasEmptyResult) {
                    getDateBingLay().tvNoResult.setVisibility(View.VISIBLE);
                    getDateBingLay().resultRecyclerView.setVisibility(View.GONE);
                }
                // The history and hot panel is hidden even on the first empty reply, so the screen
                // does not fall back to it once a search has run.
                getDateBingLay().searchPanel.setVisibility(View.GONE);
                hasEmptyResult=true;
            }
            // The list is reset and its data replaced even for an empty page 1, so topics from the
            // previous search are cleared.
            getDateBingLay().resultRecyclerView.reset();
            searchAdapter.setData(list);
        } else {
            // An empty later page calls noMoreLoading(); pageIndex keeps the number it was
            // incremented to.
            if (list.size() == 0) {
                getDateBingLay().resultRecyclerView.noMoreLoading();
            } else {
                getDateBingLay().resultRecyclerView.reset();
                searchAdapter.addAll(list);
            }
        }
    }

    /**
     * Fills the related-entry section of the header. Three or fewer titles hide the toggle. It
     * starts collapsed with mode 1; pressing the toggle switches between mode 0 and mode 1 with the same
     * layout and spacing.
     */
    public void addMView(List<String> list, Context context) {
        // The header is reused by every search: each fill starts shown and collapsed.
        headerBinding.relatedFlowLayout.setVisibility(View.VISIBLE);
        headerBinding.tvRelatedTitle.setVisibility(View.VISIBLE);
        headerBinding.tvToggle.setVisibility(View.VISIBLE);
        headerBinding.tvToggle.setText("展开");
        headerBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, R.drawable.iv_open), null);
        // Example: with 0 titles, the related title and flow layout are hidden, and since 0 ≤ 3
        // the toggle is hidden too. With 5 titles, all three stay visible.
        if (list.size() == 0) {
            headerBinding.relatedFlowLayout.setVisibility(View.GONE);
            headerBinding.tvRelatedTitle.setVisibility(View.GONE);
        }

        if (list.size() <= 3) {
            headerBinding.tvToggle.setVisibility(View.GONE);
        }
        // posion indexes this call's list; showFristItem() builds that list from relationWikis in
        // the same order, so the same position finds the entry's detail URL.
        headerBinding.relatedFlowLayout.setOnPosionLiter(new FlowLayout.FlowItemClickListener() {
            @Override
            public void onPonsion(View c, int posion) {
                // 执行跳转
                WebviewAct.actionStart(context,relationWikis.get(posion).getDetailUrl());
            }
        });

        // The toggle's own text is its state: if it reads 展开, a click expands to mode 0 and
        // changes the label to 收起; otherwise it collapses back to mode 1. setOnClickListener
        // replaces the previous search's listener, so the captured list is this call's list.
        headerBinding.tvToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //展示更多
                if (headerBinding.tvToggle.getText().toString().equals("展开")) {
                    // Scrolls the list to the top before expanding, which keeps the growing header
                    // in view.
                    getDateBingLay().resultRecyclerView.scrollToPosition(0);
                    headerBinding.tvToggle.setText("收起");
                    headerBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, R.drawable.iv_close), null);
                    headerBinding.relatedFlowLayout.addMView(list, context, 0, 12, 10, R.layout.view_search_about_lable_tv);
                } else {
                    headerBinding.tvToggle.setText("展开");
                    headerBinding.tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtils.getDrawable(context, R.drawable.iv_open), null);
                    headerBinding.relatedFlowLayout.addMView(list, context, 1, 12, 10, R.layout.view_search_about_lable_tv);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        headerBinding.relatedFlowLayout.addMView(list, context, 1, 12, 10, R.layout.view_search_about_lable_tv);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's current video when the screen is destroyed; the null check covers a
        // destroy before initRecycler() has run.
        if (searchAdapter != null)
            searchAdapter.stopCurVideoView();
    }

    @Override
    public void onFullScreen(String palyUrl) {
        // Opens the full-screen player for the URL reported by SearchResultAdapter.
        FullVideoAct.actionStart(this, palyUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing, which also happens when WebviewAct or FullVideoAct opens on top, stops the
        // current video.
        if (searchAdapter != null)
            searchAdapter.stopCurVideoView();
    }
}
