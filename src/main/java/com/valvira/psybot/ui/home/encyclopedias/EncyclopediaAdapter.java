/*
 * Keeps at most one video playing across rows by remembering the VideoView last started in
 * curVideoView and stopping it before another starts or when its row is rebound to a new item.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.ReFristRecommendDataBean;
import com.valvira.psybot.databinding.ItemTopicVideoBinding;

/**
 * Topic rows: a title, an inline video that its play button starts, and a full-screen button. One row's video
 * plays at a time.
 */
public class EncyclopediaAdapter<T extends ReFristRecommendDataBean.TopicInfoListBean> extends BaseRecyclerAdapter<T> {

    public interface FullScreenListener {
        void onFullScreen(String url);
    }

    private final FullScreenListener fullScreenListener;
    /**
     * The VideoView now playing, or null; row views are recycled, so the same object may come back
     * bound to another topic.
     */
    private VideoView curVideoView;

    public EncyclopediaAdapter(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_topic_video;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, T item, int position) {
        ItemTopicVideoBinding row = (ItemTopicVideoBinding) binding;
        if (row.videoView == curVideoView) {
            // The row now shows another topic: its video stops.
            stopCurVideoView();
        }
        row.tvTitle.setText(item.getTitle());
        // Captures this row and item; a later rebind replaces the listener, so a tap plays the
        // row's current topic.
        row.btnPlay.setOnClickListener(v -> {
            stopCurVideoView();
            curVideoView = row.videoView;
            curVideoView.setVideoPath(item.getVideoUrl());
            curVideoView.start();
        });
        // Only hands the URL over; the listener decides how to show it, and the inline video is
        // not stopped.
        row.btnFullScreen.setOnClickListener(v -> fullScreenListener.onFullScreen(item.getVideoUrl()));
    }

    public boolean isCurVideoPlaying() {
        return curVideoView != null && curVideoView.isPlaying();
    }

    public void stopCurVideoView() {
        if (curVideoView != null) {
            curVideoView.stopPlayback();
            curVideoView = null;
        }
    }
}
