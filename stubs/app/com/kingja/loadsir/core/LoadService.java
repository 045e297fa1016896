/*
 * Stand-in for LoadSir's LoadService (not served on Maven Central): wraps a content view in a load layout that shows
 * either the content or one status page (a Callback's layout) in its place; tapping a status page asks for a reload.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private View callbackView;

    public LoadService(View content, Callback.OnReloadListener onReloadListener) {
        this.content = content;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(content.getContext());
        loadLayout.addView(content);
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        if (callbackView != null) {
            loadLayout.removeView(callbackView);
            callbackView = null;
        }
        content.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        showSuccess();
        try {
            // Builds any Callback anew on each call, while LoadSir shows only callbacks registered
            // with it beforehand.
            int layoutId = callback.getDeclaredConstructor().newInstance().onCreateView();
            callbackView = LayoutInflater.from(loadLayout.getContext()).inflate(layoutId, loadLayout, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(callback.getName(), e);
        }
        callbackView.setOnClickListener(onReloadListener::onReload);
        content.setVisibility(View.INVISIBLE);
        loadLayout.addView(callbackView);
    }
}
