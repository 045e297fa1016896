/*
 * Renders test card rows with the item_test_layout layout, showing each entry's title and
 * description and a category label chosen from its types code. MsgAdapter creates one for each
 * test message, fills it with setList, and opens an entry's jump URL when it is tapped.
 */
package com.valvira.psybot.mancomputer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.MsgBean;
import com.valvira.psybot.databinding.TestItemBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<MsgBean.MsgListBean, BaseDataBindingHolder<TestItemBinding>> {
    private List<MsgBean.MsgListBean> items;

    /**
     * The list is stored, but rows are drawn from the adapter data that MsgAdapter sets afterwards
     * with setList.
     */
    public TestAdapter(List<MsgBean.MsgListBean> items) {
        super(R.layout.item_test_layout);
        this.items = items;
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<TestItemBinding> holder, MsgBean.MsgListBean item) {
        TestItemBinding binding = holder.getDataBinding();
        binding.tvTitle.setText(item.getTitle());
        binding.tvDesc.setText(item.getDesc());
        // The null check must come first, because a switch on a null String throws
        // NullPointerException. Codes match only as exact strings, so 4 selects the test label
        // while 04 falls to the default. A null value and any unlisted code both show 其他.
        if (item.getTypes() == null) {
            binding.tvType.setText("其他");
        } else switch (item.getTypes()) {
            case "01":
            case "02":
            case "03":
            case "05":
            case "08":
                binding.tvType.setText("资讯文章");
                break;
            case "24":
            case "28":
            case "29":
            case "37":
                binding.tvType.setText("智能咨询");
                break;
            case "38":
            case "30":
            case "06":
            case "27":
                binding.tvType.setText("心理训练");
                break;
            case "31":
                binding.tvType.setText("游戏放松");
                break;
            case "43":
                binding.tvType.setText("心理课程");
                break;
            case "4":
            case "25":
            case "26":
                binding.tvType.setText("心理测评");
                break;
            case "33":
                binding.tvType.setText("人工咨询");
                break;
            case "14":
                binding.tvType.setText("冥想放松");
                break;
            case "15":
            case "12":
            case "13":
                binding.tvType.setText("心理百科");
                break;
            default:
                binding.tvType.setText("其他");
        }
    }
}
