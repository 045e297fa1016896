package com.valvira.psybot.bean.responsebean;

import java.util.List;

/**
 * A page of topics found by a search; a found topic is shown like any other topic row.
 */
public class ReSearchBean {

    private List<TopicInfoListBean> topicInfoList;

    public List<TopicInfoListBean> getTopicInfoList() {
        return topicInfoList;
    }

    public void setTopicInfoList(List<TopicInfoListBean> topicInfoList) {
        this.topicInfoList = topicInfoList;
    }

    /**
     * Adds no fields, so a found topic can go wherever the parent type is expected.
     */
    public static class TopicInfoListBean extends ReFristRecommendDataBean.TopicInfoListBean {
    }
}
