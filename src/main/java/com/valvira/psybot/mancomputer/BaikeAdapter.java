/*
 * Renders rows of MsgBean.MsgListBean entries with the item_baike_layout layout, showing each
 * entry's title and text amount and loading its head URL through Glide with a
 * RoundCornerTransform. MsgAdapter creates one of these for each encyclopedia message and fills it
 * with setList.
 */
package com.valvira.psybot.mancomputer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.MsgBean;
import com.valvira.psybot.databinding.BaikeItemBinding;
import com.valvira.psybot.utils.RoundCornerTransform;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BaikeAdapter extends BaseQuickAdapter<MsgBean.MsgListBean, BaseDataBindingHolder<BaikeItemBinding>> {
    private List<MsgBean.MsgListBean> items;

    public BaikeAdapter(List<MsgBean.MsgListBean> items) {
        super(R.layout.item_baike_layout);
        this.items = items;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<BaikeItemBinding> holder, MsgBean.MsgListBean item) {
        BaikeItemBinding binding = holder.getDataBinding();

        RequestOptions options = new RequestOptions()
                .transform(new RoundCornerTransform(getContext(), 12));// 设置圆角弧度
        // Glide.with(getContext()) ties the load to the adapter's context. Loading into ivHead on
        // a recycled row replaces whatever request that view held for its earlier entry.
        Glide.with(getContext())
                .load(item.getHeadUrl())
                .apply(options)
                .into(binding.ivHead);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTextAmount.setText(item.getTextAmount());
    }
}
