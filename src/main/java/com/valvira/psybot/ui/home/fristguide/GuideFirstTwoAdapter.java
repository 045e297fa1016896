/*
 * Binds guide tags to checkable rows and keeps a caller-supplied list of the ticked tags' contact
 * ids in step with the ticks. onCreateViewHolder records the parent's Context, which the row
 * listeners use to convert dp padding to pixels. Each bind gives the row a fresh check listener
 * that styles the tag and adds or removes its id. The box is then checked from that list, which
 * restores a recycled row's state.
 */
package com.valvira.psybot.ui.home.fristguide;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.valvira.library.ui.adapter.BaseBindingAdapter;
import com.valvira.library.ui.adapter.BaseBindingViewHolder;
import com.valvira.library.utils.DensityUtil;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.GuideTagConfigBean;
import com.valvira.psybot.databinding.ItemGuideFirstTwoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuideFirstTwoAdapter extends BaseBindingAdapter<GuideTagConfigBean.TagListBean> {

    /**
     * Null until onCreateViewHolder has run; that always happens before any binding, so the
     * listeners see a value.
     */
    private Context context;
    private List<String> mdata;

    public GuideFirstTwoAdapter(List<String> data) {
        mdata = data;
    }

    @Override
    public @NonNull
    BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new GuideFirstTwoVH(parent, R.layout.item_guidefirsttwo);
    }

    public class GuideFirstTwoVH extends BaseBindingViewHolder<GuideTagConfigBean.TagListBean, ItemGuideFirstTwoBinding> {
        public GuideFirstTwoVH(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, GuideTagConfigBean.TagListBean data) {
            mBinding.cbTag.setText(data.getName());
            // Selected tags are shown bold and collected into mdata
            mBinding.cbTag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        mBinding.cbTag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // Unticked rows get 3 dp left and right and 4 dp top and bottom padding,
                        // while ticked rows get none.
                        mBinding.layoutTag.setPadding(DensityUtil.dp2px(context, 3), DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 3), DensityUtil.dp2px(context, 4));
                        // remove(Object) drops the first matching id and does nothing if the id is
                        // absent.
                        mdata.remove(data.getContactId());
                    } else {
                        mBinding.cbTag.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        mBinding.layoutTag.setPadding(0, 0, 0, 0);
                        // The list is owned by the caller and filled in place, each id once.
                        if (!mdata.contains(data.getContactId())) {
                            mdata.add(data.getContactId());
                        }
                    }
                    // Reports the toggle as a view click to the Sensors Data analytics SDK. This
                    // includes toggles that the setChecked call below causes when a recycled row's
                    // state changes.
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            // A recycled row takes its tick (and, through the listener, its look) from the selection.
            mBinding.cbTag.setChecked(mdata.contains(data.getContactId()));
        }
    }
}
