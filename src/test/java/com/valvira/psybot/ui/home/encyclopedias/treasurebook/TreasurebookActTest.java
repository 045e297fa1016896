/*
 * Starts TreasurebookAct with a classifyId extra against the backend from Screens.backend(). It
 * checks the header's subcategories, the topic rows and their page, paging until an empty page,
 * the empty state, how setPage clamps its value, and the search entry. The helpers treat adapter
 * position 0 as the header and the last item as the load-more footer. start() is package-private
 * so TreasurebookActErrorTest can reuse it.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.base.adapter.BaseRecyclerAdapter;
import com.valvira.library.ui.widget.lxrecyclerview.XRecyclerView;
import com.valvira.psybot.R;
import com.valvira.psybot.Screens;
import com.valvira.psybot.bean.responsebean.ReWikiCategoryListBean.ListBeanXXX.ListBeanXX;
import com.valvira.psybot.databinding.TreasurebookHeaderBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreasurebookActTest {

    @Before
    public void setUp() {
        Screens.backend();
    }

    static TreasurebookAct start(String classifyId) {
        // The activity reads the category to show from the classifyId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasurebookAct.class).putExtra("classifyId", classifyId);
        return Robolectric.buildActivity(TreasurebookAct.class, intent).setup().get();
    }

    /** Rows below the header, without the load-more footer. */
    private static int rows(XRecyclerView list) {
        // For example, 14 items minus one header and one footer leaves 12 rows.
        return list.getAdapter().getItemCount() - list.getHeaderCount() - 1;
    }

    private static TreasurebookHeaderBinding header(XRecyclerView list) {
        // The binding wraps the header view that is already laid out at position 0. It is null
        // until the header is laid out.
        return new TreasurebookHeaderBinding(list.getLayoutManager().findViewByPosition(0));
    }

    private static void loadMore(XRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void showsSubCategoriesAndTopicsOfItsClassifyIdPagedUntilAnEmptyPage() {
        TreasurebookAct act = start("1");
        XRecyclerView list = act.getXRecyclerView();
        // category 1: 2 recommended + the first 10 of its 11 others (all categories would give 8 + 10)
        Screens.waitFor(() -> rows(list) == 12 && header(list).categoryRecyclerView.getAdapter() != null);
        List<String> subs = new ArrayList<>();
        // The subcategory names come from the header adapter's data list, not from its laid-out
        // views.
        for (Object c : ((BaseRecyclerAdapter) header(list).categoryRecyclerView.getAdapter()).getData()) {
            subs.add(((ListBeanXX) c).getName());
        }
        assertEquals(List.of("婴幼儿", "青春期"), subs);
        assertEquals(View.VISIBLE, header(list).tvCategoryTitle.getVisibility());

        // Position 1 is the first row below the header.
        View first = list.getLayoutManager().findViewByPosition(1);
        assertEquals("和孩子好好说话", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        first.performClick();
        assertEquals("https://h5.service.example/topic/1", shadowOf(act).getNextStartedActivity().getStringExtra("url"));

        loadMore(list);
        // Page 2 adds the 11th other topic, taking the list from 12 to 13 rows.
        Screens.waitFor(() -> rows(list) == 13);
        loadMore(list);
        String noMore = act.getString(R.string.xrecycler_no_more);
        // With the header at 0 and rows at 1 to 13, the footer sits at position 14.
        Screens.waitFor(() -> noMore.equals(((TextView) list.getLayoutManager().findViewByPosition(14)).getText().toString()));
        assertEquals(3, act.getPage());
        // Another idle callback after the empty page must not request again: the page stays 3 and
        // the rows stay 13.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(3, act.getPage());
        assertEquals(13, rows(list));
    }

    @Test
    public void classifyIdWithoutSubCategoriesHidesHeaderListAndListRulesHold() {
        TreasurebookAct act = start("4");
        XRecyclerView list = act.getXRecyclerView();
        // Category 4 has no subcategories, so the header hides its list, title and divider.
        Screens.waitFor(() -> rows(list) == 3 && header(list).categoryRecyclerView.getVisibility() == View.GONE);
        assertEquals(View.GONE, header(list).tvCategoryTitle.getVisibility());
        assertEquals(View.GONE, header(list).divider.getVisibility());

        // an empty first page empties the list and shows the empty page
        act.setRecyclerData(new ArrayList());
        // The rows clear straight away, but the empty page only appears after waiting, hence the
        // wait that follows.
        assertEquals(0, rows(list));
        Screens.waitFor(() -> act.getDateBingLay().getRoot().getVisibility() == View.INVISIBLE);
        ViewGroup load = (ViewGroup) act.getDateBingLay().getRoot().getParent();
        assertEquals(act.getString(R.string.load_empty), ((TextView) load.getChildAt(1)).getText().toString());

        // setPage clamps values below 1 to 1: 0 and -2 both give 1, while 2 is kept.
        act.setPage(0);
        assertEquals(1, act.getPage());
        act.setPage(-2);
        assertEquals(1, act.getPage());
        act.setPage(2);
        assertEquals(2, act.getPage());
    }

    @Test
    public void searchEntryOpensSearch() {
        TreasurebookAct act = start("4");
        Screens.waitFor(() -> act.getXRecyclerView().getLayoutManager().findViewByPosition(0) != null);
        // The search box sits in the list header, so the header must be laid out before it can be
        // clicked.
        header(act.getXRecyclerView()).searchLayout.performClick();
        assertEquals("com.valvira.psybot.ui.home.encyclopedias.search.SearchActivity",
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
