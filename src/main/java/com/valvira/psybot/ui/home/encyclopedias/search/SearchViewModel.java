/*
 * Sends the search screen's five requests through the shared Retrofit client, each subscribed with
 * addNoLoadShow, and hands what comes back to the SearchView. History and hot words reach the view
 * only when the returned list is non-empty. The keyword's wiki entry and its topic page are
 * separate calls taking the same keyword and page, so a caller that wants both issues both.
 * Removing the history reports nothing back to the view.
 */
package com.valvira.psybot.ui.home.encyclopedias.search;

import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReSearchBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;
import com.valvira.psybot.databinding.SearchActivityBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;

import java.util.List;

/**
 * Presenter of the search screen: history, hot words, and a keyword's wiki entry and topic pages. Failures are
 * dropped.
 */
public class SearchViewModel extends BasePresenter<SearchActivityBinding, SearchView> {

    public SearchViewModel(SearchView mView) {
        super(mView);
    }

    //搜索历史; an empty history is not shown
    public void getuserSearchRecord() {
        // Every request starts from a fresh ReqGuideBean carrying the build's channel code plus
        // only the fields that call needs; nothing is shared between calls.
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getUserSearchRecord(req),
                new LxBaseObserver<BaseResponseBean<List<String>>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<String>> t) {
                        // Null and empty replies both skip the view entirely, so the view gets no
                        // signal to clear a history it showed earlier.
                        if (t.getAppdata() != null && t.getAppdata().size() != 0) {
                            getmView().showSearchHistory(t.getAppdata());
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    //热门搜索; no hot words, nothing shown
    public void getuserSearchHot() {
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getUserSearchHot(req),
                new LxBaseObserver<BaseResponseBean<List<String>>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<String>> t) {
                        // Same guard as the history: a null or empty hot-word list never reaches
                        // showSerchHot.
                        if (t.getAppdata() != null && t.getAppdata().size() != 0) {
                            getmView().showSerchHot(t.getAppdata());
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    //清除搜索历史
    public void userSearchRemove() {
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        // The success callback does nothing, so clearing the history already on screen is left to
        // the caller.
        addNoLoadShow(RetrofitClient.Builder.getInstance().userSearchRemove(req),
                new LxBaseObserver<BaseResponseBean<Object>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> t) {
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    //关键词的百科词条
    public void getSearchWiki(String keyword, int page) {
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        req.setContent(keyword);
        // The keyword goes in as content with the caller's page; unlike getSearchV, no page size
        // is set here.
        req.setPage(page);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getSearchWiki(req),
                new LxBaseObserver<BaseResponseBean<SearchWikiBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SearchWikiBean> t) {
                        // The entry is passed on unchecked, including a null appdata, so the
                        // view's showFristItem must handle whatever the server returned.
                        getmView().showFristItem(t.getAppdata());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    //关键词的相关内容, one page of 10
    public void getSearchV(String keyword, int page) {
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        req.setContent(keyword);
        req.setPage(page);
        req.setPageSize(10);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getSearchTopic(req),
                new LxBaseObserver<BaseResponseBean<ReSearchBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReSearchBean> t) {
                        // Only the topic list of the reply reaches the view.
                        getmView().showSearchTopics(t.getAppdata().getTopicInfoList());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }
}
