/*
 * Response holder with top-level flags and ids, then a tree of nested static classes: DialogsBean
 * to SaysBean to ParamBean to ListBean to ContextBean. Several fields are typed Object or List<?>,
 * so they hold whatever value is assigned without a fixed type. Nothing here validates, copies or
 * converts; every getter returns its field and every setter replaces it.
 */
package com.valvira.psybot.bean.responsebean;

import java.util.List;

public class ResDialogFirstBean {

    /**
     * The three booleans are primitives, so they read false when never set. Their getters use the
     * is prefix, which JavaBeans tools map to properties named allowBreak, allowClose and
     * endDialog.
     */
    private boolean allowBreak;
    private boolean allowClose;
    private String source;
    /**
     * time is an Object while currentTime is a String; callers check time's runtime type before
     * using it.
     */
    private Object time;
    private String currentTime;
    /**
     * totalStep and currentStep are Objects too, so any comparison between steps needs a type
     * check and a cast first.
     */
    private Object totalStep;
    /**
     * cbtSign is a String but sign is an Object; they are stored separately, and nothing here
     * relates them.
     */
    private String cbtSign;
    private Object sign;
    private boolean endDialog;
    private String dialogTitle;
    /**
     * description, categoryNameMappings and nextRequestChat are Objects whose shape this class
     * doesn't fix.
     */
    private Object description;
    /**
     * source, routerType and chatId are plain strings with no format checks.
     */
    private String routerType;
    private Object currentStep;
    private Object categoryNameMappings;
    private Object nextRequestChat;
    private String chatId;
    /**
     * Stored by reference and null until set, so callers check it before iterating.
     */
    private List<DialogsBean> dialogs;

    public boolean isAllowBreak() {
        return allowBreak;
    }

    public boolean isAllowClose() {
        return allowClose;
    }

    public String getSource() {
        return source;
    }

    public Object getTime() {
        return time;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Object getTotalStep() {
        return totalStep;
    }

    public String getCbtSign() {
        return cbtSign;
    }

    public Object getSign() {
        return sign;
    }

    public boolean isEndDialog() {
        return endDialog;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public Object getDescription() {
        return description;
    }

    public String getRouterType() {
        return routerType;
    }

    public Object getCurrentStep() {
        return currentStep;
    }

    public Object getCategoryNameMappings() {
        return categoryNameMappings;
    }

    public Object getNextRequestChat() {
        return nextRequestChat;
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Gives out the stored list itself, so changes made through it alter this object's state.
     */
    public List<DialogsBean> getDialogs() {
        return dialogs;
    }

    public void setAllowBreak(boolean allowBreak) {
        this.allowBreak = allowBreak;
    }

    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setTotalStep(Object totalStep) {
        this.totalStep = totalStep;
    }

    public void setCbtSign(String cbtSign) {
        this.cbtSign = cbtSign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setEndDialog(boolean endDialog) {
        this.endDialog = endDialog;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }

    public void setCurrentStep(Object currentStep) {
        this.currentStep = currentStep;
    }

    public void setCategoryNameMappings(Object categoryNameMappings) {
        this.categoryNameMappings = categoryNameMappings;
    }

    public void setNextRequestChat(Object nextRequestChat) {
        this.nextRequestChat = nextRequestChat;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Takes the caller's list without copying, so later edits to that list show here.
     */
    public void setDialogs(List<DialogsBean> dialogs) {
        this.dialogs = dialogs;
    }

    /**
     * One entry of dialogs: replyTitle and replyDescription as Objects, rollback values as
     * strings, an untyped replys list, and the list of SaysBean entries.
     */
    public static class DialogsBean {

        private Object replyDescription;
        /**
         * rollbackStatus and rollbackClear are strings, so their states are compared as text.
         */
        private String rollbackStatus;
        private String dialogId;
        private Object replyTitle;
        private String replyType;
        private String rollbackClear;
        /**
         * List<?> accepts any element type, so reading elements gives Object and each one needs
         * its own type check.
         */
        private List<?> replys;
        /**
         * says is the typed list that leads down to ParamBean; it is null until set.
         */
        private List<SaysBean> says;

        public Object getReplyDescription() {
            return replyDescription;
        }

        public String getRollbackStatus() {
            return rollbackStatus;
        }

        public String getDialogId() {
            return dialogId;
        }

        public Object getReplyTitle() {
            return replyTitle;
        }

        public String getReplyType() {
            return replyType;
        }

        public String getRollbackClear() {
            return rollbackClear;
        }

        /**
         * Because of the wildcard type, nothing except null can be added through the returned
         * list.
         */
        public List<?> getReplys() {
            return replys;
        }

        public List<SaysBean> getSays() {
            return says;
        }

        public void setReplyDescription(Object replyDescription) {
            this.replyDescription = replyDescription;
        }

        public void setRollbackStatus(String rollbackStatus) {
            this.rollbackStatus = rollbackStatus;
        }

        public void setDialogId(String dialogId) {
            this.dialogId = dialogId;
        }

        public void setReplyTitle(Object replyTitle) {
            this.replyTitle = replyTitle;
        }

        public void setReplyType(String replyType) {
            this.replyType = replyType;
        }

        public void setRollbackClear(String rollbackClear) {
            this.rollbackClear = rollbackClear;
        }

        public void setReplys(List<?> replys) {
            this.replys = replys;
        }

        public void setSays(List<SaysBean> says) {
            this.says = says;
        }

        /**
         * One entry of says: itemId, voiceUrl, voiceLength, content, render, an untyped deal
         * value, and one ParamBean.
         */
        public static class SaysBean {

            private String itemId;
            private String voiceUrl;
            /**
             * voiceLength is a String, so any numeric use needs parsing; Integer.parseInt throws
             * NumberFormatException on null or non-numeric text.
             */
            private String voiceLength;
            /**
             * deal is an Object with no fixed type.
             */
            private Object deal;
            private String content;
            private String render;
            /**
             * A single nested object, not a list; it is null when absent, so access through
             * getParam needs a null check.
             */
            private ParamBean param;

            public String getItemId() {
                return itemId;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public String getVoiceLength() {
                return voiceLength;
            }

            public Object getDeal() {
                return deal;
            }

            public String getContent() {
                return content;
            }

            public String getRender() {
                return render;
            }

            public ParamBean getParam() {
                return param;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public void setVoiceLength(String voiceLength) {
                this.voiceLength = voiceLength;
            }

            public void setDeal(Object deal) {
                this.deal = deal;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setRender(String render) {
                this.render = render;
            }

            public void setParam(ParamBean param) {
                this.param = param;
            }

            /**
             * Holds picture, title and the list of ListBean entries.
             */
            public static class ParamBean {

                private String picture;
                private String title;
                /**
                 * Stored by reference; null until set.
                 */
                private List<ListBean> list;

                public String getPicture() {
                    return picture;
                }

                public String getTitle() {
                    return title;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * One entry of the param list: functionId, functionTitle, functionSubtitle,
                 * functionName, status, type, itemType, targetId, iconUrl, descMess,
                 * recommendedSwitch and an optional ContextBean.
                 */
                public static class ListBean {

                    private String functionId;
                    private String functionTitle;
                    private String functionSubtitle;
                    /**
                     * status, type, itemType and recommendedSwitch are strings, so their values
                     * are compared as text.
                     */
                    private String status;
                    /**
                     * The element type is not fixed, so reads give Object and only null can be
                     * added through the wildcard.
                     */
                    private List<?> descriptionJson;
                    private String itemType;
                    private String targetId;
                    /**
                     * type here is separate from itemType; nothing in this class relates the two.
                     */
                    private String type;
                    private String functionName;
                    private String descMess;
                    /**
                     * Optional nested object carrying only a url; null when absent.
                     */
                    private ContextBean context;
                    private String iconUrl;
                    private String recommendedSwitch;

                    public String getFunctionId() {
                        return functionId;
                    }

                    public String getFunctionTitle() {
                        return functionTitle;
                    }

                    public String getFunctionSubtitle() {
                        return functionSubtitle;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public List<?> getDescriptionJson() {
                        return descriptionJson;
                    }

                    public String getItemType() {
                        return itemType;
                    }

                    public String getTargetId() {
                        return targetId;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getFunctionName() {
                        return functionName;
                    }

                    public String getDescMess() {
                        return descMess;
                    }

                    /**
                     * Returns the ContextBean or null. The full path to its url is
                     * getDialogs().get(i).getSays().get(j).getParam().getList().get(k).getContext().getUrl(),
                     * and any step along it can be null.
                     */
                    public ContextBean getContext() {
                        return context;
                    }

                    public String getIconUrl() {
                        return iconUrl;
                    }

                    public String getRecommendedSwitch() {
                        return recommendedSwitch;
                    }

                    public void setFunctionId(String functionId) {
                        this.functionId = functionId;
                    }

                    public void setFunctionTitle(String functionTitle) {
                        this.functionTitle = functionTitle;
                    }

                    public void setFunctionSubtitle(String functionSubtitle) {
                        this.functionSubtitle = functionSubtitle;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public void setDescriptionJson(List<?> descriptionJson) {
                        this.descriptionJson = descriptionJson;
                    }

                    public void setItemType(String itemType) {
                        this.itemType = itemType;
                    }

                    public void setTargetId(String targetId) {
                        this.targetId = targetId;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setFunctionName(String functionName) {
                        this.functionName = functionName;
                    }

                    public void setDescMess(String descMess) {
                        this.descMess = descMess;
                    }

                    public void setContext(ContextBean context) {
                        this.context = context;
                    }

                    public void setIconUrl(String iconUrl) {
                        this.iconUrl = iconUrl;
                    }

                    public void setRecommendedSwitch(String recommendedSwitch) {
                        this.recommendedSwitch = recommendedSwitch;
                    }

                    /**
                     * Innermost level of the tree, holding a single url string.
                     */
                    public static class ContextBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }
        }
    }
}
