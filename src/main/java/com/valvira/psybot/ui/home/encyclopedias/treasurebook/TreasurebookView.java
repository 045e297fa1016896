package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import com.valvira.library.base.view.BaseListView;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean;

import java.util.List;

public interface TreasurebookView extends BaseListView {

    /**
     * The presenter asks for this on every call to its getClassifyId, so it must be valid whenever
     * topic pages load.
     */
    String getClassifyId();

    /**
     * Shows the sub-categories in the header list.
     */
    void initRecycle(List<ReWikiCategoryListBean.ListBeanXXX.ListBeanXX> categories);

    /**
     * Hides the header list: the category has no sub-categories.
     */
    void settitleGone();

    void addHeard();
}
