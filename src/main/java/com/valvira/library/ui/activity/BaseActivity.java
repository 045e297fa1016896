/*
 * Builds each screen in a fixed order. First comes the base layout with its toolbar. Next, the
 * subclass layout is bound and wrapped in a LoadSir load layout, which goes into baseContent. Then
 * come the presenter, initLayout and initView. Because createViewModel runs after the binding
 * exists, a presenter can reach the binding through getDateBingLay. The toolbar's back button
 * finishes the activity.
 */
package com.valvira.library.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kingja.loadsir.core.LoadService;
import com.valvira.library.R;
import com.valvira.library.base.mvp.BasePresenter;

/**
 * A screen under its own toolbar: its layout is data-bound into a load layout (content or a status page), its
 * presenter comes from createViewModel(), then initLayout() and initView() set it up.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BasePresenter> extends AppCompatActivity {

    protected LoadService loadService;
    private B dataBinding;
    private VM viewModel;
    private View toolbar;
    private TextView toolbarTitle;

    protected abstract int getLayoutId();

    protected abstract VM createViewModel();

    protected abstract void initView(Bundle saveInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_base_activity);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        findViewById(R.id.toolbarBack).setOnClickListener(v -> finish());
        // Inflated without a parent, because the load layout wraps this root before it is added to
        // baseContent.
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        loadService = new LoadService(dataBinding.getRoot(), v -> onReload());
        ((ViewGroup) findViewById(R.id.baseContent)).addView(loadService.getLoadLayout());
        viewModel = createViewModel();
        initLayout();
        initView(savedInstanceState);
    }

    /**
     * Sets up the layout before initView.
     */
    protected void initLayout() {
    }

    /**
     * A status page was tapped.
     */
    protected void onReload() {
    }

    /**
     * True once onCreate has built the load layout; before that, loadService is null.
     */
    protected boolean isContentReady() {
        return loadService != null;
    }

    public B getDateBingLay() {
        return dataBinding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the content takes over the toolbar's space.
     */
    public void showMToolbar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setToolbarTitle(int titleRes) {
        toolbarTitle.setText(titleRes);
    }

    /**
     * Sets the fullscreen flag on this window, which hides the status bar.
     */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
