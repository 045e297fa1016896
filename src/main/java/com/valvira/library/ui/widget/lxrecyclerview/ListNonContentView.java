/*
 * A LinearLayout that holds three placeholder panels (no data, error and loading) from a
 * data-bound layout and switches among them by a numeric state. The constructor inflates the
 * layout, fills each panel's bean with a default message and drawable, binds the beans, wires the
 * panel clicks, then shows the no-data panel. The setters change the beans already handed to the
 * binding instead of replacing them. Click listeners live in fields read at click time, so they
 * can be set at any point after construction.
 */
package com.valvira.library.ui.widget.lxrecyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvira.library.R;
import com.valvira.library.databinding.UiNonContentBinding;
import com.valvira.library.util.ResourceUtils;
import com.valvira.library.ui.bean.ErrorBean;
import com.valvira.library.ui.bean.LoadBean;
import com.valvira.library.ui.bean.NoDataBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

/**
 * 刷新加载view
 */
public class ListNonContentView extends LinearLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private final UiNonContentBinding binding;
    protected NoDataBean noDataBean;
    protected ErrorBean errorBean;
    protected LoadBean loadBean;
    protected SoftReference<AnimationDrawable> loadingAnimation;
    /**
     * Either may be null; the panel click handlers check for that before calling.
     */
    private View.OnClickListener noDataClickListener, errorClickListener;

    public ListNonContentView(Context context) {
        this(context, null);
    }

    public ListNonContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListNonContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before initView, which reads the binding's fields and panels.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_non_content, this, true);
        initView();
    }

    /**
     * Creates the default bean only when the field is null, so a bean already present is kept; the
     * no-data default below reuses this same error drawable.
     */
    protected void ensureErrorBean() {
        if (errorBean == null) {
            errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error),
                    ContextCompat.getDrawable(getContext(), R.drawable.ui_ic_load_error));
        }
    }

    protected void ensureLoadBean() {
        if (loadBean == null) {
            loadBean = new LoadBean(getResources().getString(R.string.ui_loading),
                    ContextCompat.getDrawable(getContext(), R.drawable.ui_bg_anim_common_loading));
        }
    }

    protected void ensureNoDataBean() {
        if (noDataBean == null) {
            noDataBean = new NoDataBean(getResources().getString(R.string.ui_load_no_data), ContextCompat.getDrawable(getContext(), R.drawable.ui_ic_load_error));
        }
    }

    /**
     * The beans must exist before they are bound, since the later setters call methods on these
     * same fields and would throw on null.
     */
    protected void initView() {
        ensureNoDataBean();
        ensureErrorBean();
        ensureLoadBean();
        binding.setNoData(noDataBean);
        binding.setError(errorBean);
        binding.setLoad(loadBean);
        // The listener field is read on each click, so a listener set after construction still
        // takes effect; the tracking call runs whether or not one is set.
        binding.layoutNoData.setOnClickListener(view -> {
            if (null != noDataClickListener) {
                noDataClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.layoutError.setOnClickListener(view -> {
            if (null != errorClickListener) {
                errorClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // State 3 makes the no-data panel the one shown at start.
        showContent(3);
    }

    public UiNonContentBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation only while the soft reference still holds one that is running, then
        // drops the reference whether or not it was cleared.
        if (null != loadingAnimation) {
            if (null != loadingAnimation.get() && loadingAnimation.get().isRunning()) {
                loadingAnimation.get().stop();
            }
            loadingAnimation = null;
        }
    }

    /**
     * Merges rather than replaces: an empty message or null image in the argument leaves the
     * current value. For example, passing a bean with message "" and a drawable changes only the
     * image. A null argument throws NullPointerException.
     */
    public void setErrorBean(ErrorBean errorBean) {

        if (!TextUtils.isEmpty(errorBean.getMsg())) {
            this.errorBean.setMsg(errorBean.getMsg());
        }
        if (null != errorBean.getImg()) {
            this.errorBean.setImg(errorBean.getImg());
        }

    }

    /**
     * If ResourceUtils yields no drawable for the id, the current image is kept.
     */
    public void setErrorBeanImg(@DrawableRes int img) {
        Drawable drawable = ResourceUtils.getDrawable(getContext(), img);
        if (null != drawable) {
            this.errorBean.setImg(drawable);
        }
    }

    /**
     * An empty or missing string for the id leaves the current message in place.
     */
    public void setErrorBeanMsg(@StringRes int msg) {
        String message = ResourceUtils.getString(getContext(), msg);
        if (!TextUtils.isEmpty(message)) {
            this.errorBean.setMsg(message);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden panel takes no layout space.
     */
    public void setErrorStatus(boolean showStatus) {
        if (showStatus) {
            binding.layoutError.setVisibility(View.VISIBLE);
        } else {
            binding.layoutError.setVisibility(View.GONE);
        }
    }

    /**
     * Same merge rule as setErrorBean, applied to the loading bean.
     */
    public void setLoadBean(LoadBean loadBean) {

        if (!TextUtils.isEmpty(loadBean.getMsg())) {
            this.loadBean.setMsg(loadBean.getMsg());
        }
        if (null != loadBean.getImg()) {
            this.loadBean.setImg(loadBean.getImg());
        }

    }

    public void setLoadBeanImg(@DrawableRes int img) {
        Drawable drawable = ResourceUtils.getDrawable(getContext(), img);
        if (null != drawable) {
            this.loadBean.setImg(drawable);
        }
    }

    public void setLoadBeanMsg(@StringRes int msg) {
        String message = ResourceUtils.getString(getContext(), msg);
        if (!TextUtils.isEmpty(message)) {
            this.loadBean.setMsg(message);
        }
    }

    public void setLoadingStatus(boolean showStatus) {
        if (showStatus) {
            binding.layoutLoading.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Same merge rule as setErrorBean, applied to the no-data bean.
     */
    public void setNoDataBean(NoDataBean noDataBean) {

        if (!TextUtils.isEmpty(noDataBean.getMsg())) {
            this.noDataBean.setMsg(noDataBean.getMsg());
        }
        if (null != noDataBean.getImg()) {
            this.noDataBean.setImg(noDataBean.getImg());
        }

    }

    public void setNoDataBeanImg(@DrawableRes int img) {
        Drawable drawable = ResourceUtils.getDrawable(getContext(), img);
        if (null != drawable) {
            this.noDataBean.setImg(drawable);
        }
    }

    public void setNoDataBeanMsg(@StringRes int msg) {
        String message = ResourceUtils.getString(getContext(), msg);
        if (!TextUtils.isEmpty(message)) {
            this.noDataBean.setMsg(message);
        }
    }

    public void setNoDataStatus(boolean showStatus) {
        if (showStatus) {
            binding.layoutNoData.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null leaves error clicks with only the tracking call.
     */
    public void setmErrorClickListener(View.OnClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public void setmNoDataClickListener(View.OnClickListener noDataClickListener) {
        this.noDataClickListener = noDataClickListener;
    }

    // 0: loading, 1: nothing shown, 2: error, 3: no data
    public void showContent(int state) {
        // Each case sets all three panels, so at most one stays visible whatever was shown before.
        // For example, showContent(2) hides no data and loading and shows error. Any other value
        // matches no case and leaves visibility as it was.
        switch (state) {
            case 0:
                setNoDataStatus(false);
                setErrorStatus(false);
                setLoadingStatus(true);
                break;
            case 1:
                setNoDataStatus(false);
                setErrorStatus(false);
                setLoadingStatus(false);
                break;
            case 2:
                setNoDataStatus(false);
                setErrorStatus(true);
                setLoadingStatus(false);
                break;
            case 3:
                setNoDataStatus(true);
                setErrorStatus(false);
                setLoadingStatus(false);
                break;
        }
    }
}
