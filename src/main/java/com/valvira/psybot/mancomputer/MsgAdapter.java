/*
 * Renders the chat message list and picks a layout for each message from its item type. The
 * layouts are sent text, a plain reply with its markup stripped, a horizontal list of test cards,
 * a vertical list of encyclopedia entries, a single picture card, a two-button bottom card and a
 * loading animation. The two list types build a fresh nested TestAdapter or BaikeAdapter on every
 * bind, fed from the constructor's list at the holder's position. Taps on nested items and on
 * bottom-card buttons open WebviewAct with a jump URL, using the activity from
 * ReflectionUtils.getActivity().
 */
package com.valvira.psybot.mancomputer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.d.a.d0.e_2;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.MsgBean;
import com.valvira.psybot.databinding.BottomChatBinding;
import com.valvira.psybot.databinding.LoadingDataBinding;
import com.valvira.psybot.databinding.NormalResMsgBinding;
import com.valvira.psybot.databinding.RecycBaikeBinding;
import com.valvira.psybot.databinding.RecycTestBinding;
import com.valvira.psybot.databinding.SendTextBinding;
import com.valvira.psybot.databinding.YiyuTestBinding;
import com.valvira.psybot.ui.webview.WebviewAct;
import com.valvira.psybot.utils.RoundCornerTransform;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MsgAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseDataBindingHolder> implements e_2 {
    private String text;
    private TestAdapter testAdapter;
    private BaikeAdapter baikeAdapter;
    private List<MsgBean> msgs;

    public MsgAdapter(List<MsgBean> msgs) {
        // Each number ties a MsgBean item type to a layout; BaseMultiItemQuickAdapter chooses the
        // layout from the item's type, so a type outside 0 to 6 has no registered layout.
        addItemType(0, R.layout.item_send_text);//我发送的消息
        addItemType(1, R.layout.item_normal_resmsg);
        addItemType(2, R.layout.item_recyc_test);//心理测评
        addItemType(3, R.layout.item_recyc_baike_layout);//心理百科
        addItemType(4, R.layout.item_yiyu_test);//抑郁自评
        addItemType(5, R.layout.layout_bottom_chat);
        addItemType(6, R.layout.item_loading_data);
        // Kept apart from the adapter data and indexed by layout position in convert. It must hold
        // the same messages, in the same order, as the data the adapter displays.
        this.msgs = msgs;
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder holder, MsgBean msg) {
        int pos = holder.getLayoutPosition();
        switch (holder.getItemViewType()) {
            case 0://我发送的文字
                SendTextBinding sendTextBinding = (SendTextBinding) holder.getDataBinding();
                sendTextBinding.tvMsg.setText(msg.getMsgText());
                break;
            case 1://普通回复, 去掉标签字符
                NormalResMsgBinding normalResMsgBinding = (NormalResMsgBinding) holder.getDataBinding();
                String content = msg.getMsgText();
                // Removes every <, word, = and />, and in the same pass every space and double
                // quote. Spaces and quotes are kept when none of the four markers is present. For
                // example, <word="calm"/> becomes calm. The check runs up to content.length()
                // times, so a marker that forms only after a removal is caught on a later pass:
                // wowordrd becomes word, then an empty string. msgText must not be null.
                for (int i = 0; i < content.length(); i++) {
                    if (content.contains("<") || content.contains("word") || content.contains("=")
                            || content.contains("/>")) {
                        content = content.replace("<", "").replace("word", "").replace("=", "")
                                .replace("/>", "").replace(" ", "").replace("\"", "");
                    }
                }
                normalResMsgBinding.tvMsg.setText(content);
                break;
            case 2://心理测评
                RecycTestBinding recycTestBinding = (RecycTestBinding) holder.getDataBinding();
                // A new TestAdapter is built on every bind and stored in the field, so the field
                // refers only to the most recently bound test card. Its list comes from msgs at
                // pos, not from msg.
                testAdapter = new TestAdapter(msgs.get(pos).getListMsg());
                testAdapter.setList(msgs.get(pos).getListMsg());

                LinearLayoutManager testLinearLayoutManager = new LinearLayoutManager(ReflectionUtils.getActivity());
                // Horizontal, so the test cards scroll sideways inside the message row.
                testLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recycTestBinding.recyclerView.setLayoutManager(testLinearLayoutManager);
                recycTestBinding.recyclerView.setAdapter(testAdapter);
                // Reads the tapped entry from the nested adapter's own data and opens its jump URL
                // in WebviewAct.
                testAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        WebviewAct.actionStart(ReflectionUtils.getActivity(),
                                ((MsgBean.MsgListBean) adapter.getData().get(position)).getJumpUrl());
                    }
                });
                break;
            case 3://心理百科
                RecycBaikeBinding recycBaikeBinding = (RecycBaikeBinding) holder.getDataBinding();
                // Built like the test card, again replacing the field on every bind, but laid out
                // vertically.
                baikeAdapter = new BaikeAdapter(msgs.get(pos).getListMsg());
                baikeAdapter.setList(msgs.get(pos).getListMsg());

                LinearLayoutManager baikeLinearLayoutManager = new LinearLayoutManager(ReflectionUtils.getActivity());
                baikeLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recycBaikeBinding.recyclerView.setLayoutManager(baikeLinearLayoutManager);
                recycBaikeBinding.recyclerView.setAdapter(baikeAdapter);
                baikeAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        WebviewAct.actionStart(ReflectionUtils.getActivity(),
                                ((MsgBean.MsgListBean) adapter.getData().get(position)).getJumpUrl());
                    }
                });
                break;
            case 4://抑郁自评
                YiyuTestBinding yiyuTestBinding = (YiyuTestBinding) holder.getDataBinding();
                yiyuTestBinding.tvTitle.setText(msg.getResTitle());
                // Uses the same RoundCornerTransform settings as the BaikeAdapter rows.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundCornerTransform(getContext(), 12));
                Glide.with(getContext()).load(msg.getPicUrl()).apply(requestOptions).into(yiyuTestBinding.ivPic);
                break;
            case 5://底部聊天
                BottomChatBinding bottomChatBinding = (BottomChatBinding) holder.getDataBinding();
                bottomChatBinding.tvTitle.setText(msg.getResTitle());
                bottomChatBinding.tvTitle1.setText(msg.getTitle1());
                bottomChatBinding.tvTitle2.setText(msg.getTitle2());
                // btnJump1 opens jumpUrl1 and btnJump2 opens jumpUrl2. Both listeners are set
                // again on every bind, replacing those left from the message this row showed
                // before.
                bottomChatBinding.btnJump1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebviewAct.actionStart(ReflectionUtils.getActivity(), msg.getJumpUrl1());
                    }
                });
                bottomChatBinding.btnJump2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebviewAct.actionStart(ReflectionUtils.getActivity(), msg.getJumpUrl2());
                    }
                });
                break;
            case 6://loading
                LoadingDataBinding loadingDataBinding = (LoadingDataBinding) holder.getDataBinding();
                // The animation file is set and started again on each bind of a loading row.
                loadingDataBinding.animationView.setAnimation("loading_data.json");
                loadingDataBinding.animationView.playAnimation();
                break;
        }
    }
}
