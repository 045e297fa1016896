/*
 * Drives the encyclopedia tab inside HomeAct against the MockWebServer that Screens.backend()
 * starts. It covers the header content, paging, refresh, the empty page, the intents that rows and
 * header items start, and the inline video stopping. setUp waits until the first answers fill 18
 * rows. The helpers scroll the XRecyclerView and idle the main looper so that view holders are
 * bound before they are read. List row i sits at adapter position i + 1, because position 0 is the
 * header and the last position is the load-more footer.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.plvideoview.video.FullVideoAct;
import com.valvira.psybot.R;
import com.valvira.psybot.Screens;
import com.valvira.psybot.databinding.FrgEncyclopediasBinding;
import com.valvira.psybot.databinding.ItemTopicVideoBinding;
import com.valvira.psybot.ui.home.HomeAct;
import com.valvira.psybot.ui.home.encyclopedias.search.SearchActivity;
import com.valvira.psybot.ui.home.encyclopedias.treasurebook.TreasurebookAct;
import com.valvira.psybot.ui.webview.WebviewAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {

    private ActivityController<HomeAct> controller;
    private HomeAct home;
    private EncyclopediasFrg tab;
    private XRecyclerView list;

    @Before
    public void setUp() {
        // The server must be running before the activity is set up, because setup() triggers the
        // tab's first requests.
        Screens.backend();
        controller = Robolectric.buildActivity(HomeAct.class).setup();
        home = controller.get();
        // The encyclopedia tab is the fragment in the home content container, so the cast holds
        // only while that tab is the one shown at start.
        tab = (EncyclopediasFrg) home.getSupportFragmentManager().findFragmentById(R.id.homeContent);
        list = tab.getXRecyclerView();
        // 8 recommended topics above page 1 of 10
        Screens.waitFor(() -> rows() == 18);
    }

    /** Rows between the header and the load-more footer. */
    private int rows() {
        // For example, 20 adapter items minus the header and the footer gives 18 rows.
        return list.getAdapter().getItemCount() - 2;
    }

    private void loadMore() {
        // The footer has to be laid out before the idle scroll-state callback below is called
        // directly. That callback is how the helper asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private ItemTopicVideoBinding row(int index) {
        list.scrollToPosition(index + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, which
        // is why the helper scrolls and idles first.
        return new ItemTopicVideoBinding(list.findViewHolderForAdapterPosition(index + 1).itemView);
    }

    private String footer() {
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The footer's item view is a TextView whose text shows the paging state, such as load
        // more or no more.
        return ((TextView) list.findViewHolderForAdapterPosition(last).itemView).getText().toString();
    }

    @Test
    public void headerAndRowsComeFromTheStandInLoadMoreAppendsAndRefreshReplaces() {
        FrgEncyclopediasBinding header = tab.getFrgmentEncyclopediasBinding();
        assertEquals(4, header.sceneRecyclerView.getAdapter().getItemCount());
        assertEquals("焦虑", header.tvWikiTitle.getText().toString());
        assertEquals("和孩子好好说话", row(0).tvTitle.getText().toString());

        loadMore();
        // Page 2 adds 10 rows (18 to 28) and page 3 adds 7 (28 to 35). Page 4 is empty, so the
        // footer switches to no-more and the count stays at 35.
        Screens.waitFor(() -> rows() == 28);
        loadMore();
        Screens.waitFor(() -> rows() == 35);
        loadMore();
        Screens.waitFor(() -> home.getString(R.string.xrecycler_no_more).equals(footer()));
        assertEquals(35, rows());

        // A refresh throws away pages 2 and 3: the list drops back to the first 18 rows and the
        // footer reads load-more again.
        tab.onRecyclerRefresh();
        Screens.waitFor(() -> rows() == 18);
        assertEquals(home.getString(R.string.xrecycler_load_more), footer());

        // an empty first page shows the empty page over the list
        tab.setRecyclerData(new ArrayList());
        // The tab's root view holds the list as child 0. An overlay page is added as child 1, so a
        // child count of 2 means that page is showing.
        ViewGroup load = (ViewGroup) tab.getView();
        Screens.waitFor(() -> load.getChildCount() == 2);
        assertEquals(home.getString(R.string.load_empty), ((TextView) load.getChildAt(1)).getText().toString());
    }

    @Test
    public void rowFullScreenSearchAndCategoryOpenTheirScreens() {
        // The full-screen button starts FullVideoAct with the row's video address in the url
        // extra.
        row(0).btnFullScreen.performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(FullVideoAct.class.getName(), video.getComponent().getClassName());
        assertEquals("https://video.service.example/topic/1.mp4", video.getStringExtra("url"));

        row(0).getRoot().performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewAct.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.service.example/topic/1", page.getStringExtra("url"));

        FrgEncyclopediasBinding header = tab.getFrgmentEncyclopediasBinding();
        header.searchLayout.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The scene list lays out its children only after idling. Without it, the view holder at
        // position 1 would be null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        header.sceneRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent book = shadowOf(home).getNextStartedActivity();
        assertEquals(TreasurebookAct.class.getName(), book.getComponent().getClassName());
        // The second scene item carries classifyId 2 into TreasurebookAct.
        assertEquals("2", book.getStringExtra("classifyId"));
    }

    @Test
    public void theInlineVideoStopsOnPauseHideRefreshAndRowOpen() {
        ItemTopicVideoBinding row = row(0);
        // The shadow records the last playback state, so each step can check that the video went
        // from START to STOP.
        ShadowVideoView video = shadowOf(row.videoView);

        row.btnPlay.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // pause() drives onPause, which must stop playback. resume() follows so that the later
        // steps run on a resumed activity.
        controller.pause();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        controller.resume();

        row.btnPlay.performClick();
        // Hiding the tab is simulated by calling onHiddenChanged directly.
        tab.onHiddenChanged(true);
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());

        row.btnPlay.performClick();
        // Opening a row starts the web page and must also stop the video that was playing.
        row.getRoot().performClick();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());

        // The row is fetched again so that the check reads the video view bound now.
        row = row(0);
        row.btnPlay.performClick();
        tab.onRecyclerRefresh();
        assertEquals(ShadowVideoView.STOP, shadowOf(row.videoView).getCurrentVideoState());
    }
}
