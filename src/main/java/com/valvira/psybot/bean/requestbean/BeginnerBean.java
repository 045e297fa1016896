/*
 * Holds three strings, content, hasBeginner and url, with plain getters and setters; hasBeginner
 * is a string rather than a boolean, so callers compare its text.
 */
package com.valvira.psybot.bean.requestbean;

public class BeginnerBean {

    private String content;
    private String hasBeginner;
    private String url;

    public String getContent() {
        return content;
    }

    public String getHasBeginner() {
        return hasBeginner;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasBeginner(String hasBeginner) {
        this.hasBeginner = hasBeginner;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
