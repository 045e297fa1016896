/*
 * Subclasses supply the binding and view types and may override getClassifyId; requests are built
 * by request(), so the channel code and category come from one place. getRecommendData fills the
 * rows above the list through showTopRows, and getRecommendBottomData fills one page through
 * showPageRows, both of ListViewModel.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.library.base.view.BaseListView;
import com.valvira.library.base.viewmodel.ListViewModel;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;

/**
 * A topic list: the recommended topics above the pages of the other topics, of one category when getClassifyId()
 * names one, of all otherwise.
 */
public abstract class TopicListViewModel<B extends ViewDataBinding, V extends BaseListView> extends ListViewModel<B, V> {

    public TopicListViewModel(V mView) {
        super(mView);
    }

    /**
     * Null means all categories; override it to return one category's id.
     */
    protected String getClassifyId() {
        return null;
    }

    /**
     * Builds a fresh bean per call, so paging fields set for one request never leak into another.
     */
    protected ReqGuideBean request() {
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        reqGuideBean.setClassifyId(getClassifyId());
        return reqGuideBean;
    }

    public void getRecommendData() {
        addNoLoadShow(RetrofitClient.Builder.getInstance().getRecommendData(request())
                , new LxBaseObserver<BaseResponseBean<ReFristRecommendDataBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReFristRecommendDataBean> t) {
                        showTopRows(t.getAppdata().getTopicInfoList());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }

    public void getRecommendBottomData() {
        // Read once and captured before the request, so the answer is filed under the page asked
        // for: asking page 2 shows the rows as page 2 even if the view's page has moved on
        // meanwhile.
        int page = getmView().getPage();
        ReqGuideBean reqGuideBean = request();
        reqGuideBean.setPage(page);
        reqGuideBean.setPageSize(getmView().getPageSize());
        addNoLoadShow(RetrofitClient.Builder.getInstance().getRecommendBottomData(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ReFristRecommendDataBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReFristRecommendDataBean> t) {
                        showPageRows(page, t.getAppdata().getTopicInfoList());
                    }

                    // The list's error state is already shown by LxBaseObserver, since the view is
                    // a BaseListView.
                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }
}
