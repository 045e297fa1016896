/*
 * Adds the header requests to TopicListViewModel's topic list; getClassifyId is not overridden, so
 * each request carries a null category and the server answers for all categories. The requests are
 * independent and may be issued in any order; each success writes straight into the header views,
 * and a failure leaves the header as it was.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;
import com.valvira.psybot.databinding.FrgEncyclopediasBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;
import com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg.CategoryListAdapter;
import com.valvira.psybot.ui.webview.WebviewAct;
import com.valvira.psybot.utils.XmlTextUtils;

import java.util.List;

/**
 * The encyclopedia tab: the header's scene categories and recommended wiki entry, then the topic list of all
 * categories.
 */
public class EncyclopediasViewModel extends TopicListViewModel<FrgEncyclopediasBinding, EncyclopediasView> {

    public EncyclopediasViewModel(EncyclopediasView mView) {
        super(mView);
    }

    /**
     * Sets a new adapter and layout manager on every success, so calling it again rebuilds the
     * grid instead of appending to it.
     */
    public void getSceneCategory() {
        addNoLoadShow(RetrofitClient.Builder.getInstance().getSceneCategory(request())
                , new LxBaseObserver<BaseResponseBean<List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX>>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX>> t) {
                        FrgEncyclopediasBinding header = getmView().getFrgmentEncyclopediasBinding();
                        CategoryListAdapter adapter = new CategoryListAdapter();
                        // Four columns: eight scene categories fill two rows.
                        header.sceneRecyclerView.setLayoutManager(new GridLayoutManager(header.getRoot().getContext(), 4));
                        header.sceneRecyclerView.setAdapter(adapter);
                        // CategoryListAdapter sets its own click listener when attached, so each
                        // cell opens the category's book list by its classifyId.
                        adapter.setData(t.getAppdata());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    /**
     * Shows the recommended wiki entry, or hides its block when the server has none.
     */
    public void getRecommendBaike() {
        addNoLoadShow(RetrofitClient.Builder.getInstance().getRecommendBaike(request())
                , new LxBaseObserver<BaseResponseBean<SearchWikiBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SearchWikiBean> t) {
                        FrgEncyclopediasBinding header = getmView().getFrgmentEncyclopediasBinding();
                        SearchWikiBean wiki = t.getAppdata();
                        // No topic id: there is no recommended entry to show.
                        header.wikiLayout.setVisibility(TextUtils.isEmpty(wiki.getTopicId()) ? View.GONE : View.VISIBLE);
                        header.tvWikiTitle.setText(wiki.getTitleMain());
                        // The description goes through XmlTextUtils.getXmlWorld with the red UI
                        // colour instead of being set as raw text.
                        header.tvWikiDescription.setText(XmlTextUtils.getXmlWorld(header.getRoot().getContext(), wiki.getDescription(), R.color.ui_color_red));
                        // The listener captures this response's entry, so a later response
                        // replaces it with its own page.
                        header.wikiLayout.setOnClickListener(v -> WebviewAct.actionStart(v.getContext(), wiki.getDetailUrl()));
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }
}
