/*
 * Fetches the relax tab's topics and lays them out by hand: each call of addHomeRelax sends one
 * request, and on success the content layout is emptied and rebuilt with a text row per topic
 * whose tap opens the topic's detail page in WebviewAct. A failure leaves the current rows
 * untouched and shows nothing.
 */
package com.valvira.psybot.ui.home.decompression;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.databinding.FrgDecompressionBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;
import com.valvira.psybot.ui.webview.WebviewAct;

public class DecompressionViewModel extends BasePresenter<FrgDecompressionBinding, DecompressionView> {

    public DecompressionViewModel(DecompressionView mView) {
        super(mView);
    }

    /**
     * Requests the relax content and shows a row per piece; a row opens its page.
     */
    public void addHomeRelax() {
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        // The channel code is the only field set; no category or page is sent.
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getHomeRelax(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ReFristRecommendDataBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ReFristRecommendDataBean> t) {
                        LinearLayout content = getmView().getDateBingLay().contentLayout;
                        // Removing the old rows first keeps a repeat call from appending a second
                        // copy of every row.
                        content.removeAllViews();
                        for (ReFristRecommendDataBean.TopicInfoListBean bean : t.getAppdata().getTopicInfoList()) {
                            // Inflated with the parent for its layout params but not attached, so
                            // the addView below attaches it exactly once; the cast needs
                            // item_relax's root to be a TextView.
                            TextView row = (TextView) LayoutInflater.from(content.getContext()).inflate(R.layout.item_relax, content, false);
                            row.setText(bean.getTitle());
                            row.setOnClickListener(v -> WebviewAct.actionStart(v.getContext(), bean.getDetailUrl()));
                            content.addView(row);
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }
}
