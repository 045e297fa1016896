/*
 * Each call fetches every category once; on success all fragments are added in one transaction,
 * the hot recommendation first when present and then each group in the server's order, each given
 * its data as a JSON string. The fragments share one LinearLayout container, so they stack in the
 * order added.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;
import com.valvira.psybot.databinding.ActivityMoretreasureBookBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;
import com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg.MoretreasurebookFrg;

/**
 * Loads all categories and shows the hot recommendation and each group, one MoretreasurebookFrg each.
 */
public class MoretreasureBookViewModel extends BasePresenter<ActivityMoretreasureBookBinding, MoretreasureBookView> {

    public MoretreasureBookViewModel(MoretreasureBookView mView) {
        super(mView);
    }

    public void getReWikiCategoryListBean() {
        ReqGuideBean req = new ReqGuideBean();
        // No classifyId is set, which the endpoint answers with all categories and the hot
        // recommendation.
        req.setChannel(BuildConfig.CHANNEL_CODE);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getWikiCategoryList(req),
                new LxBaseObserver<BaseResponseBean<ReWikiCategoryListBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReWikiCategoryListBean> t) {
                        // Fragments are added by the container's view id, so that id must be set
                        // in the layout.
                        int container = getmView().getDateBingLay().container.getId();
                        FragmentTransaction transaction = getmView().getSupportFragmentManager().beginTransaction();
                        if (t.getAppdata().getRecommend() != null) {
                            // Serialised with fastjson, so each fragment gets a string to parse
                            // rather than a shared object.
                            transaction.add(container, MoretreasurebookFrg.newInstance(JSON.toJSONString(t.getAppdata().getRecommend()), true));
                        }
                        // getList must not be null here; an empty list adds only the
                        // recommendation.
                        for (ReWikiCategoryListBean.ListBeanXXX group : t.getAppdata().getList()) {
                            transaction.add(container, MoretreasurebookFrg.newInstance(JSON.toJSONString(group), false));
                        }
                        // The answer may come after the screen has been left.
                        transaction.commitAllowingStateLoss();
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }
}
