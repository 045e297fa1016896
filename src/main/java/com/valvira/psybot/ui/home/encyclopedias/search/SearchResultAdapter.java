package com.valvira.psybot.ui.home.encyclopedias.search;

import com.valvira.psybot.bean.responsebean.ReSearchBean;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediaAdapter;

/**
 * The topics found, shown as the encyclopedia's topic rows.
 */
public class SearchResultAdapter extends EncyclopediaAdapter<ReSearchBean.TopicInfoListBean> {

    /**
     * All row binding comes from EncyclopediaAdapter. The listener is handed on unchanged.
     */
    public SearchResultAdapter(FullScreenListener fullScreenListener) {
        super(fullScreenListener);
    }
}
