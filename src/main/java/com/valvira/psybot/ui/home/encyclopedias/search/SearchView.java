package com.valvira.psybot.ui.home.encyclopedias.search;

import com.valvira.psybot.bean.responsebean.ReSearchBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;

import java.util.List;

/**
 * The search screen as its presenter sees it.
 */
public interface SearchView {

    /**
     * Called only with a non-empty history. With none, the view is left as it was.
     */
    void showSearchHistory(List<String> history);

    /**
     * Likewise called only when there is at least one hot word.
     */
    void showSerchHot(List<String> items);

    /**
     * The wiki entry of the keyword; an entry without a topicId means none was found.
     */
    void showFristItem(SearchWikiBean wiki);

    /**
     * One page of the topics found.
     */
    void showSearchTopics(List<ReSearchBean.TopicInfoListBean> list);
}
