/*
 * Builds request beans for the chat screen, sends them through the RetrofitClient singleton with
 * addNoLoadShow, and hands fields of the parsed appdata to ChatView methods. getDialogFirst,
 * getDialogResBack and getAgainRes all call the same getDialogFirst endpoint. They differ only in
 * the current chat id and the result list they attach, and in which view method receives the
 * reply. The other methods fetch recommendations, encyclopedia search results and bottom cards, or
 * close a chat.
 */
package com.valvira.psybot.mancomputer;

import com.valvira.psybot.BuildConfig;
import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.psybot.bean.requestbean.ReqGetDialogBean;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.BaseResponseBean;
import com.valvira.psybot.bean.responsebean.ResBottomTalkBean;
import com.valvira.psybot.bean.responsebean.ResDialogFirstBean;
import com.valvira.psybot.bean.responsebean.ResHomeSearchBean;
import com.valvira.psybot.bean.responsebean.ResTipsBean;
import com.valvira.psybot.databinding.ChatFragmentBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.net.observer.LxBaseObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Presenter for the chat screen; every request sends the build's channel code and reports results to the view
 * only on success, while failures are silently dropped.
 */
public class ChatPresenter extends BasePresenter<ChatFragmentBinding, ChatView> {
    public ChatPresenter(ChatView mView) {
        super(mView);
    }

    //获取首次对话
    public void getDialogFirst() {
        // Both forms of one currentTimeMillis reading are sent, so they always agree: the epoch
        // milliseconds as timestamp, and a yyyy-MM-dd HH:mm:ss string formatted in the device's
        // default time zone.
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(time));
        ReqGetDialogBean reqBean = new ReqGetDialogBean();
        reqBean.setChannel(BuildConfig.CHANNEL_CODE);
        // Sent without a current chat id. getAgainRes sends this same bean with a chat id filled
        // in.
        reqBean.setCurrentChat(null);
        reqBean.setCurrentTime(date);
        reqBean.setTimestamp(time);

        addNoLoadShow(RetrofitClient.Builder.getInstance()
                        .getDialogFirst(reqBean)
                , new LxBaseObserver<BaseResponseBean<ResDialogFirstBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResDialogFirstBean> t) {
                        // Only the first dialog is read, so the reply must carry at least one;
                        // get(0) on an empty dialogs list throws inside this callback.
                        getmView().showFirstChat(t.getAppdata().getChatId(),
                                t.getAppdata().getDialogs().get(0).getDialogId(),
                                t.getAppdata().getDialogs().get(0).getReplyType());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }


    //发送对话结果
    public void getDialogResBack(String dialogId, String chatId, String result, String replyType) {
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(time));
        ReqGetDialogBean reqBean = new ReqGetDialogBean();
        reqBean.setChannel(BuildConfig.CHANNEL_CODE);
        reqBean.setCurrentChat(chatId);
        reqBean.setCurrentTime(date);
        reqBean.setTimestamp(time);
        // The answer goes out as a one-element result list. The same result string fills both
        // result and showText, and time is a fixed constant, not taken from the clock.
        ReqGetDialogBean.ResultBean reqResultBean = new ReqGetDialogBean.ResultBean();
        List<ReqGetDialogBean.ResultBean> reqList = new ArrayList<>();
        reqResultBean.setDialogId(dialogId);
        reqResultBean.setResult(result);
        reqResultBean.setShowText(result);
        reqResultBean.setTime(6666);
        reqResultBean.setReplyType(replyType);
        reqList.add(reqResultBean);
        reqBean.setResult(reqList);
        // Same endpoint as getDialogFirst; only the non-null current chat and the result list set
        // this call apart.
        addNoLoadShow(RetrofitClient.Builder.getInstance()
                        .getDialogFirst(reqBean)
                , new LxBaseObserver<BaseResponseBean<ResDialogFirstBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResDialogFirstBean> t) {
                        // Shows the first dialog's says together with the chat id, dialog title
                        // and cbtSign from the reply. As in getDialogFirst, an empty dialogs list
                        // throws here.
                        getmView().showResBackContent(t.getAppdata().getDialogs().get(0).getSays(), t.getAppdata().getChatId(),
                                t.getAppdata().getDialogTitle(), t.getAppdata().getCbtSign());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });

    }


    //获取推荐内容
    public void getRecommendContent() {
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        // Asks for four recommendations.
        reqGuideBean.setSize(4);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getRecommendContent(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ResTipsBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResTipsBean> t) {
                        // The view is called only when commands is non-null and non-empty.
                        // Otherwise nothing is shown, even if menu beans are present.
                        if (t.getAppdata().getCommands() != null && t.getAppdata().getCommands().size() != 0) {
                            getmView().showTipsList(t.getAppdata().getCommandTitle(), t.getAppdata().getSkipMenuTitle(),
                                    t.getAppdata().getCommands(), t.getAppdata().getMenuBeans());
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {
                    }
                });
    }


    //搜索关键字获取百科列表
    public void getBaikeData(String keyWord) {
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        reqGuideBean.setContent(keyWord);
        // Asks only for the first page, with at most three results, at version 1.1.
        reqGuideBean.setPage(1);
        reqGuideBean.setPageSize(3);
        reqGuideBean.setTopicType("15");//心理百科title
        reqGuideBean.setVersion("1.1");
        addNoLoadShow(RetrofitClient.Builder.getInstance().getHomeSearch(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ResHomeSearchBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResHomeSearchBean> t) {
                        // The search list is passed on without a null or empty check, unlike the
                        // recommendation and bottom card replies.
                        getmView().showHomeSearchList(t.getAppdata().getSearchList());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {

                    }
                });
    }


    //底部选择卡片
    public void getBottomTalk(String content) {
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        // Only the channel and the content are set on this bean.
        reqGuideBean.setContent(content);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getBottomTalk(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ResBottomTalkBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResBottomTalkBean> t) {
                        // Cards are shown only when skipBeans is non-null and non-empty; otherwise
                        // the view is not called.
                        if (t.getAppdata().getSkipBeans() != null && t.getAppdata().getSkipBeans().size() != 0) {
                            getmView().showBottomTalk(t.getAppdata().getSkipUrlTitle(), t.getAppdata().getSkipBeans());
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {

                    }
                });
    }

    //关闭当前对话
    public void closeChat(String chatId){
        ReqGuideBean reqGuideBean = new ReqGuideBean();
        reqGuideBean.setChannel(BuildConfig.CHANNEL_CODE);
        // Only the chat id to close is sent, besides the channel.
        reqGuideBean.setCurrentChat(chatId);
        addNoLoadShow(RetrofitClient.Builder.getInstance().closeChat(reqGuideBean)
                , new LxBaseObserver<BaseResponseBean<ResHomeSearchBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResHomeSearchBean> t) {
                        // Only true is ever passed, because a failure makes no view call at all.
                        getmView().closeChat(true);
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {

                    }
                });
    }

    //再来一次
    public void getAgainRes(String chatId){
        long time = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(time));
        ReqGetDialogBean reqBean = new ReqGetDialogBean();
        reqBean.setChannel(BuildConfig.CHANNEL_CODE);
        // The same bean as getDialogFirst, except that the current chat id is set; no result list
        // is attached.
        reqBean.setCurrentChat(chatId);
        reqBean.setCurrentTime(date);
        reqBean.setTimestamp(time);
        addNoLoadShow(RetrofitClient.Builder.getInstance().getDialogFirst(reqBean)
                , new LxBaseObserver<BaseResponseBean<ResDialogFirstBean>>(getmView()) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ResDialogFirstBean> t) {
                        // Handled like getDialogResBack: the reply goes to showResBackContent
                        // instead of showFirstChat, so no dialog id or reply type reaches the
                        // view.
                        getmView().showResBackContent(t.getAppdata().getDialogs().get(0).getSays(), t.getAppdata().getChatId(),
                                t.getAppdata().getDialogTitle(), t.getAppdata().getCbtSign());
                    }

                    @Override
                    protected void onFailure(ExceptionHandler.ResponseException e) {

                    }
                });
    }

    /**
     * Left empty, so nothing is fetched until one of the request methods is called.
     */
    @Override
    public void initDate() {

    }
}
