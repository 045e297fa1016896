/*
 * Plain data holder for the wiki entry that the recommendBaike and search/wiki endpoints return,
 * read from the response JSON. The encyclopedia tab hides the entry's block when topicId is empty,
 * shows titleMain, passes description through XmlTextUtils and opens detailUrl on a tap.
 */
package com.valvira.psybot.bean.responsebean;

import java.util.List;

/**
 * A wiki entry; without a topicId there is no entry. Its texts may mark words as <word="X"/>.
 */
public class SearchWikiBean {

    /**
     * Null or empty means the server found no entry; callers test it with TextUtils.isEmpty before
     * trusting the other fields.
     */
    private String topicId;
    private String titleMain;
    private String description;
    /**
     * Page opened in WebviewAct when the entry is tapped.
     */
    private String detailUrl;
    /**
     * Related entries, each only a title and a link; null when the JSON has no such field.
     */
    private List<RelationWikiListBean> relationWikiList;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public void setTitleMain(String titleMain) {
        this.titleMain = titleMain;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public List<RelationWikiListBean> getRelationWikiList() {
        return relationWikiList;
    }

    public void setRelationWikiList(List<RelationWikiListBean> relationWikiList) {
        this.relationWikiList = relationWikiList;
    }

    /**
     * One related entry: its title and the page it links to.
     */
    public static class RelationWikiListBean {

        private String titleMain;
        private String detailUrl;

        public String getTitleMain() {
            return titleMain;
        }

        public void setTitleMain(String titleMain) {
            this.titleMain = titleMain;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
