/*
 * Activity reached through the router path "/app/MoretreasureBookAc". It shows the toolbar with a
 * fixed title, asks its view model for the wiki category list, and opens the search screen through
 * the router when the search bar is tapped, reporting each tap to the analytics helper.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvira.library.base.router.RouterHelper;
import com.valvira.library.ui.activity.BaseActivity;
import com.valvira.psybot.R;
import com.valvira.psybot.databinding.ActivityMoretreasureBookBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * description:更多疗愈图书一级页面
 */
@Route(path = "/app/MoretreasureBookAc")
public class MoretreasureBookAct extends BaseActivity<ActivityMoretreasureBookBinding, MoretreasureBookViewModel> implements MoretreasureBookView {


    @Override
    protected void initView(Bundle saveInstanceState) {
        showMToolbar(true);
        setToolbarTitle(R.string.moretreasurebook_title);
        // The category request is made once, from initView; nothing in this activity requests it
        // again.
        getViewModel().getReWikiCategoryListBean();
        getDateBingLay().searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This is the same router path the encyclopedia fragment uses for search, so both
                // entries open the same search screen.
                RouterHelper.actionStart(getActivity(), "/app/SearchActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moretreasurebook;
    }

    @Override
    protected MoretreasureBookViewModel createViewModel() {
        return new MoretreasureBookViewModel(this);
    }
}
