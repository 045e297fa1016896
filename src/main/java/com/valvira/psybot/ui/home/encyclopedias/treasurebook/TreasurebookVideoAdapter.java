package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediaAdapter;

/**
 * The category's topic rows, the same as the encyclopedia list's.
 */
public class TreasurebookVideoAdapter extends EncyclopediaAdapter<ReFristRecommendDataBean.TopicInfoListBean> {

    /**
     * Binding and full-screen handling come from EncyclopediaAdapter. This class only fixes the
     * row type.
     */
    public TreasurebookVideoAdapter(FullScreenListener fullScreenListener) {
        super(fullScreenListener);
    }
}
