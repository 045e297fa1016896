package com.valvira.psybot.bean.requestbean;

/**
 * A request's body: the app's channel, and where the request needs them a keyword (content), a page and a category.
 */
public class ReqGuideBean {

    /**
     * Strings left unset stay null and ints left unset stay 0.
     */
    private String channel;
    private String content;
    private int page;
    private int pageSize;
    /**
     * Has the same type as ReWikiCategoryListBean.ListBeanXX.classifyId, so a category's id can be
     * set here unchanged.
     */
    private String classifyId;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }
}
