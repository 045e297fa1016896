/*
 * Drives SearchActivity against the backend from Screens.backend(). It covers the hot-word grid,
 * searching with the keyboard action, the header with the wiki entry and its coloured words, the
 * no-result rule, paging, history that carries over to the next activity, clearing history on the
 * server, and the related-entry toggle. The helpers count result rows without the header and
 * footer, and return the header view only when the XRecyclerView reports one. For the flow layout,
 * they treat a label as shown when it has a width and tell rows apart by their top coordinates.
 * Search history is kept between SearchActivity instances, so a second start() shows what an
 * earlier one searched.
 */
package com.valvira.psybot.ui.home.encyclopedias.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.psybot.R;
import com.valvira.psybot.Screens;
import com.valvira.psybot.bean.requestbean.ReqGuideBean;
import com.valvira.psybot.bean.responsebean.SearchWikiBean;
import com.valvira.psybot.databinding.SearchActivityBinding;
import com.valvira.psybot.net.RetrofitClient;
import com.valvira.psybot.ui.webview.WebviewAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void backend() {
        Screens.backend();
    }

    private static SearchActivity start() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private static void idle() {
        // Advancing looper time runs the layout passes and posted work that clicks schedule, such
        // as the toggle relayout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void search(SearchActivity a, String keyword) {
        a.getDateBingLay().etSearch.setText(keyword);
        // The text is set first, then the keyboard's search action is fired on the field, the same
        // path a user's search key takes.
        a.getDateBingLay().etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Result rows, header and footer left out. */
    private static int rows(SearchActivity a) {
        XRecyclerView m = a.getDateBingLay().resultRecyclerView;
        // The footer counts as one item. For example, 12 items with one header gives 10 result
        // rows.
        return m.getAdapter().getItemCount() - m.getHeaderCount() - 1;
    }

    private static View header(SearchActivity a) {
        XRecyclerView m = a.getDateBingLay().resultRecyclerView;
        // The header is only read at position 0 when the list reports one. Returning null lets
        // waitFor conditions treat a missing header as not yet loaded.
        return m.getHeaderCount() == 0 ? null : m.getLayoutManager().findViewByPosition(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Tops of the shown labels: one per shown row. */
    private static Set<Integer> shownRows(ViewGroup flow) {
        Set<Integer> tops = new TreeSet<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Labels with zero width are taken as not laid out, meaning hidden while collapsed.
            // The TreeSet merges equal tops, so its size is the number of rows shown.
            if (flow.getChildAt(i).getWidth() > 0) {
                tops.add(flow.getChildAt(i).getTop());
            }
        }
        return tops;
    }

    private static int shownLabels(ViewGroup flow) {
        int shown = 0;
        for (int i = 0; i < flow.getChildCount(); i++) {
            // The count of labels with a width. It is used to show that collapsing hides some
            // labels and expanding shows all five.
            shown += flow.getChildAt(i).getWidth() > 0 ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void imeSearchShowsEntryHeaderAndResultsNoMatchShowsNoResultAndNextScreenShowsHistory() {
        SearchActivity a = start();
        SearchActivityBinding b = a.getDateBingLay();
        // Six hot words laid out in a grid with two columns.
        Screens.waitFor(() -> b.hotRecyclerView.getChildCount() == 6);
        assertEquals(2, ((GridLayoutManager) b.hotRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals("焦虑", ((TextView) b.hotRecyclerView.getLayoutManager().findViewByPosition(0)).getText().toString());

        search(a, "焦虑");
        // The results and the header come from separate answers, so the wait covers both.
        Screens.waitFor(() -> rows(a) == 10 && header(a) != null);
        assertEquals(View.GONE, b.searchPanel.getVisibility());
        assertEquals(View.VISIBLE, b.resultRecyclerView.getVisibility());
        assertEquals(View.GONE, b.tvNoResult.getVisibility());
        assertEquals("焦虑", text(header(a), R.id.tvWikiTitle));
        TextView description = header(a).findViewById(R.id.tvWikiDescription);
        assertEquals("焦虑是对未来威胁的担忧，常伴有紧张和心慌。", description.getText().toString());
        // Two coloured spans are expected. The first uses the red colour resource and the second
        // covers a single matched word.
        ForegroundColorSpan[] marked = ((Spanned) description.getText()).getSpans(0, description.length(), ForegroundColorSpan.class);
        assertEquals(2, marked.length);
        assertEquals(ContextCompat.getColor(a, R.color.ui_color_red), marked[0].getForegroundColor());
        assertEquals("紧张", description.getText().subSequence(((Spanned) description.getText()).getSpanStart(marked[1]),
                ((Spanned) description.getText()).getSpanEnd(marked[1])).toString());

        // A keyword with no matches must swap the result list for the no-result view.
        search(a, "无此词");
        Screens.waitFor(() -> b.tvNoResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.resultRecyclerView.getVisibility());

        // A new activity loads history, newest first, so the last keyword searched comes before
        // the earlier one.
        SearchActivity next = start();
        ViewGroup history = next.getDateBingLay().historyFlowLayout;
        Screens.waitFor(() -> history.getChildCount() >= 2);
        assertEquals(View.VISIBLE, next.getDateBingLay().historyTitleLayout.getVisibility());
        assertEquals("无此词", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("焦虑", ((TextView) history.getChildAt(1)).getText().toString());
    }

    @Test
    public void noResultViewOnlyWhenBothAnswersAreEmptyInEitherOrder() {
        SearchActivity a = start();
        // One empty answer alone must not show the no-result view. Only the second empty answer
        // does, and the second activity checks this with the answers in the other order.
        a.showFristItem(new SearchWikiBean());
        assertEquals(View.GONE, a.getDateBingLay().tvNoResult.getVisibility());
        a.showSearchTopics(new ArrayList<>());
        assertEquals(View.VISIBLE, a.getDateBingLay().tvNoResult.getVisibility());
        assertEquals(View.GONE, a.getDateBingLay().resultRecyclerView.getVisibility());
        assertEquals(View.GONE, a.getDateBingLay().searchPanel.getVisibility());

        SearchActivity b = start();
        b.showSearchTopics(new ArrayList<>());
        assertEquals(View.GONE, b.getDateBingLay().tvNoResult.getVisibility());
        b.showFristItem(new SearchWikiBean());
        assertEquals(View.VISIBLE, b.getDateBingLay().tvNoResult.getVisibility());
        assertEquals(View.GONE, b.getDateBingLay().resultRecyclerView.getVisibility());
    }

    private static void loadMore(SearchActivity a) {
        XRecyclerView m = a.getDateBingLay().resultRecyclerView;
        m.scrollToPosition(m.getAdapter().getItemCount() - 1);
        idle();
        m.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private static String footer(XRecyclerView m) {
        // The footer may not be laid out, or may not be a TextView yet. Returning null then keeps
        // waitFor polling instead of failing.
        View last = m.getLayoutManager().findViewByPosition(m.getAdapter().getItemCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAnEmptyPageEndsPaging() {
        SearchActivity a = start();
        XRecyclerView m = a.getDateBingLay().resultRecyclerView;
        search(a, "焦虑");
        Screens.waitFor(() -> rows(a) == 10 && m.getHeaderCount() == 1);
        loadMore(a);
        // Page 2 adds 2 rows (10 to 12). Page 3 is empty, which turns the footer to no-more.
        Screens.waitFor(() -> rows(a) == 12);
        loadMore(a);
        Screens.waitFor(() -> a.getString(R.string.xrecycler_no_more).equals(footer(m)));
        assertEquals(12, rows(a));
        // Three pages were requested, so pageIndex is 3. A further load-more after the end must
        // not move it.
        assertEquals(3, a.pageIndex);
        loadMore(a);
        assertEquals(3, a.pageIndex);
    }

    @Test
    public void hotWordAndHistoryTapsSearchAndDeleteClearsHistoryOnTheBackend() {
        SearchActivity a = start();
        Screens.waitFor(() -> a.getDateBingLay().hotRecyclerView.getChildCount() == 6);
        // Tapping hot word 1 fills the search field and runs the search, as the next two checks
        // show.
        a.getDateBingLay().hotRecyclerView.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("抑郁", a.getDateBingLay().etSearch.getText().toString());
        Screens.waitFor(() -> header(a) != null && rows(a) == 2);

        SearchActivity next = start();
        SearchActivityBinding b = next.getDateBingLay();
        Screens.waitFor(() -> b.historyFlowLayout.getChildCount() > 0);
        // The newest history entry comes first, so tapping it repeats the last search.
        b.historyFlowLayout.getChildAt(0).performClick();
        assertEquals("抑郁", b.etSearch.getText().toString());
        Screens.waitFor(() -> header(next) != null && rows(next) == 2);

        b.tvClearHistory.performClick();
        assertEquals(View.GONE, b.historyTitleLayout.getVisibility());
        assertEquals(View.GONE, b.historyFlowLayout.getVisibility());
        // The history request is made directly through RetrofitClient and its first answer is
        // blocked on, which confirms the server's record list is empty and not only the hidden
        // views.
        Screens.waitFor(() -> RetrofitClient.Builder.getInstance().getUserSearchRecord(new ReqGuideBean())
                .blockingFirst().getAppdata().isEmpty());
    }

    @Test
    public void moreThanThreeRelatedEntriesToggleBetweenOneRowAndAllAndOpenTheirPages() {
        SearchActivity a = start();
        search(a, "焦虑");
        Screens.waitFor(() -> header(a) != null);
        View header = header(a);
        TextView toggle = header.findViewById(R.id.tvToggle);
        ViewGroup related = header.findViewById(R.id.relatedFlowLayout);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals("展开", toggle.getText().toString());
        // Five related labels exist. Collapsed, they fit on one row, so at least one of them has
        // no width.
        assertEquals(5, related.getChildCount());
        assertEquals(1, shownRows(related).size());
        assertTrue(shownLabels(related) < 5);

        // The toggle relayouts the flow layout, which only happens once looper time advances.
        toggle.performClick();
        idle();
        assertEquals("收起", toggle.getText().toString());
        assertEquals(5, shownLabels(related));
        assertTrue(shownRows(related).size() > 1);

        toggle.performClick();
        idle();
        assertEquals("展开", toggle.getText().toString());
        assertEquals(1, shownRows(related).size());

        related.getChildAt(0).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewAct.class.getName(), page.getComponent().getClassName());
        // The first related label opens its wiki page in WebviewAct.
        assertEquals("https://h5.service.example/wiki/w2", page.getStringExtra("url"));

        // The header is reused: a search without related entries hides them and the toggle, the next one shows
        // them again, collapsed.
        toggle.performClick();
        // This search's entry has no related items, so the reused header must hide both the toggle
        // and the flow layout. The toggle was left expanded on purpose first.
        search(a, "失眠");
        Screens.waitFor(() -> header(a) != null && text(header(a), R.id.tvWikiTitle).equals("失眠"));
        assertEquals(View.GONE, toggle.getVisibility());
        assertEquals(View.GONE, related.getVisibility());
        search(a, "焦虑");
        Screens.waitFor(() -> header(a) != null && text(header(a), R.id.tvWikiTitle).equals("焦虑"));
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(View.VISIBLE, related.getVisibility());
        assertEquals(View.VISIBLE, header(a).findViewById(R.id.tvRelatedTitle).getVisibility());
        assertEquals("展开", toggle.getText().toString());
        // Searching the first keyword again must show the related section again, collapsed to one
        // row even though the toggle was expanded before.
        assertEquals(1, shownRows(related).size());
    }
}
