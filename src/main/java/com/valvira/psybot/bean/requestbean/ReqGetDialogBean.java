/*
 * Mutable holder for a dialog request: channel, token, a string currentTime, currentChat and a
 * long timestamp, plus a list of ResultBean entries. Each entry carries dialogId, replyType,
 * result, showText and an int time. The accessors only read or assign fields, with no checks.
 */
package com.valvira.psybot.bean.requestbean;

import java.util.List;

public class ReqGetDialogBean {

    private String channel;
    private String currentTime;
    private String currentChat;
    /**
     * Kept apart from currentTime; nothing here keeps the two in step, and it stays 0 until set.
     */
    private long timestamp;
    private String token;
    /**
     * The caller's list is stored as is, not copied, so later changes to it show here; it is null
     * until set.
     */
    private List<ResultBean> result;

    public String getChannel() {
        return channel;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setCurrentChat(String currentChat) {
        this.currentChat = currentChat;
    }

    public String getCurrentChat() {
        return currentChat;
    }

    /**
     * Static, so entries can be created without an enclosing request object.
     */
    public static class ResultBean {

        private String dialogId;
        private String replyType;
        private String result;
        private String showText;
        /**
         * An int, unlike the outer string time; it reads 0 when never set.
         */
        private int time;

        public String getDialogId() {
            return dialogId;
        }

        public String getReplyType() {
            return replyType;
        }

        public String getResult() {
            return result;
        }

        public String getShowText() {
            return showText;
        }

        public int getTime() {
            return time;
        }

        public void setDialogId(String dialogId) {
            this.dialogId = dialogId;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setShowText(String showText) {
            this.showText = showText;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
