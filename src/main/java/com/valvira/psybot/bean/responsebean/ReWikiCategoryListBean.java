/*
 * Data holder for the book category answer. It has one recommendation with a title and detail URL,
 * and a list of named groups, each holding named categories that carry a classifyId. Each field is
 * a plain getter and setter pair. A recommendation or list that was never set stays null, so
 * readers must check before iterating.
 */
package com.valvira.psybot.bean.responsebean;

import java.util.List;

/**
 * The book categories: a hot recommendation, and groups (ListBeanXXX) of categories (ListBeanXX).
 */
public class ReWikiCategoryListBean {

    private RecommendBean recommend;
    private List<ListBeanXXX> list;

    public RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(RecommendBean recommend) {
        this.recommend = recommend;
    }

    public List<ListBeanXXX> getList() {
        return list;
    }

    public void setList(List<ListBeanXXX> list) {
        this.list = list;
    }

    public static class RecommendBean {

        private String title;
        private String detailUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }

    /**
     * A named group and the categories it holds.
     */
    public static class ListBeanXXX {

        private String name;
        private List<ListBeanXX> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        /**
         * One category inside a group: its classifyId and its name.
         */
        public static class ListBeanXX {

            private String classifyId;
            private String name;

            public String getClassifyId() {
                return classifyId;
            }

            public void setClassifyId(String classifyId) {
                this.classifyId = classifyId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
