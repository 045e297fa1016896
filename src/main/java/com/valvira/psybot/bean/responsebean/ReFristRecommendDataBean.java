/*
 * Data holder for an answer that carries a list of topics, each with a title, a video URL and a
 * detail URL. Values are stored and returned unchanged through getters and setters. A field never
 * set stays null.
 */
package com.valvira.psybot.bean.responsebean;

import java.util.List;

/**
 * Topics (articles with a video) for the encyclopedia and book lists.
 */
public class ReFristRecommendDataBean {

    private List<TopicInfoListBean> topicInfoList;

    public List<TopicInfoListBean> getTopicInfoList() {
        return topicInfoList;
    }

    public void setTopicInfoList(List<TopicInfoListBean> topicInfoList) {
        this.topicInfoList = topicInfoList;
    }

    /**
     * ReSearchBean's topics extend this class, so a search result carries the same three fields.
     */
    public static class TopicInfoListBean {

        private String title;
        private String videoUrl;
        private String detailUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
