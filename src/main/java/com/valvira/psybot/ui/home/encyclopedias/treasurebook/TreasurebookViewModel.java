/*
 * Fetches the category list for the classifyId passed in and reports its sub-categories to the
 * TreasurebookView, either as one flat header list or, when there are none, by hiding the header.
 * The topic pages are handled by TopicListViewModel, and the override at the end supplies it the
 * category id read from the view. A failed request changes nothing on screen.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.library.databinding.BaseListBinding;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;
import com.valvira.psybot.ui.home.encyclopedias.TopicListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one category's sub-categories, its recommended topics and its pages of other topics.
 */
public class TreasurebookViewModel extends TopicListViewModel<BaseListBinding, TreasurebookView> {

    public TreasurebookViewModel(TreasurebookView mView) {
        super(mView);
    }

    public void getReWikiCategoryListBean(String classifyId) {
        ReqGuideBean req = new ReqGuideBean();
        req.setChannel(BuildConfig.CHANNEL_CODE);
        req.setClassifyId(classifyId);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getWikiCategoryList(req),
                new LxBaseObserver<BaseResponseBean<ReWikiCategoryListBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReWikiCategoryListBean> t) {
                        // The sub-categories of every group, in one list.
                        List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> categories = new ArrayList<>();
                        // Groups are flattened in their order, each keeping its own order; e.g.
                        // groups [A, B] and [C] give [A, B, C], so a tapped position from the
                        // header adapter indexes this flat list, not a group.
                        for (ReWikiCategoryListBean.ListBeanXXX group : t.getAppdata().getList()) {
                            categories.addAll(group.getList());
                        }
                        // Empty covers both no groups at all and groups that hold no
                        // sub-categories.
                        if (categories.isEmpty()) {
                            getmView().settitleGone();
                        } else {
                            getmView().initRecycle(categories);
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    @Override
    protected String getClassifyId() {
        // Read from the view on each call rather than cached, so the id the view holds at that
        // moment is used.
        return getmView().getClassifyId();
    }
}
