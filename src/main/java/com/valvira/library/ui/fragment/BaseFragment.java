package com.valvira.library.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.kingja.loadsir.core.LoadService;
import com.valvira.library.base.mvp.BasePresenter;

/**
 * A fragment whose layout is data-bound into a load layout (content or a status page), set up by
 * initView(inflater, container, state), then initView(state). loadData() runs once: when the fragment is first
 * resumed, or right after its view is created when it does not load lazily.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BasePresenter> extends Fragment {

    protected B dataBinding;
    protected LoadService loadService;
    private VM mViewModel;
    private boolean viewCreated;
    /**
     * Set before loadData() runs and never reset, so loadData() runs through loadOnce at most once
     * per fragment instance, even when the view is created again.
     */
    private boolean loaded;

    protected abstract int setContentResId();

    protected abstract VM createViewModel();

    protected abstract void initView(Bundle saveInstanceState);

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, setContentResId(), container, false);
        // A tap on a status page calls loadData() directly, outside the once-only guard, so every
        // retry runs.
        loadService = new LoadService(dataBinding.getRoot(), v -> loadData());
        // Created before both initView calls, so they can use getmViewModel().
        mViewModel = createViewModel();
        initView(inflater, container, savedInstanceState);
        initView(savedInstanceState);
        // The load layout is what the fragment shows, so onViewCreated receives it rather than the
        // binding's root.
        return loadService.getLoadLayout();
    }

    /**
     * Sets up the layout before initView(Bundle).
     */
    protected void initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Eager fragments load here, once the view exists. Lazy ones wait for onResume.
        if (!isLazyLoad()) {
            loadOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For an eager fragment loaded is already true here, so nothing runs twice.
        loadOnce();
    }

    private void loadOnce() {
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    /**
     * Override to return false to load right after the view is created.
     */
    protected boolean isLazyLoad() {
        return true;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public B getDateBingLay() {
        return dataBinding;
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    public Activity getmActivity() {
        return getActivity();
    }
}
