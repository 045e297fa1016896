/*
 * Message item for a multi-type list: getItemType returns the type field, so an adapter using
 * MultiItemEntity picks the row kind from it. Besides type, it holds resTitle, msgText, title1,
 * title2, three jump links, picUrl and a list of MsgListBean entries. Each entry has content,
 * title, textAmount, jumpUrl, types, headUrl and desc.
 */
package com.valvira.psybot.bean.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements MultiItemEntity {

    private String resTitle;
    /**
     * Doubles as the list item type; it is 0 when never set, so every unset item shares type 0.
     */
    private int type;
    private String msgText;
    private String title1;
    private String title2;
    private String jumpUrl1;
    private String jumpUrl2;
    private String picUrl;
    private String jumpUrl;
    /**
     * Stored by reference, not copied; null until set.
     */
    private List<MsgListBean> listMsg;

    public String getResTitle() {
        return resTitle;
    }

    public int getType() {
        return type;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getJumpUrl1() {
        return jumpUrl1;
    }

    public String getJumpUrl2() {
        return jumpUrl2;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<MsgListBean> getListMsg() {
        return listMsg;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setJumpUrl1(String jumpUrl1) {
        this.jumpUrl1 = jumpUrl1;
    }

    public void setJumpUrl2(String jumpUrl2) {
        this.jumpUrl2 = jumpUrl2;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setListMsg(List<MsgListBean> listMsg) {
        this.listMsg = listMsg;
    }

    /**
     * jumpUrl's accessors are independent of jumpUrl1 and jumpUrl2; setting one leaves the others
     * untouched.
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Delegates to getType, so setType also changes the item type an adapter sees.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    /**
     * Serializable with no serialVersionUID, so Java derives the id from the class shape, and
     * adding or removing fields changes it. The outer MsgBean does not implement Serializable.
     */
    public static class MsgListBean implements Serializable {

        private String content;
        private String title;
        private String textAmount;
        private String jumpUrl;
        /**
         * types is a string separate from the outer int type; nothing here converts between them.
         */
        private String types;
        private String headUrl;
        private String desc;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getTextAmount() {
            return textAmount;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTypes() {
            return types;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTextAmount(String textAmount) {
            this.textAmount = textAmount;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
