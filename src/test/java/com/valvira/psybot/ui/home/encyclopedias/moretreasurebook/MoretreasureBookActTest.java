/*
 * Opens MoretreasureBookAct against the backend from Screens.backend() and waits until its
 * container holds four fragments. It then reads the row texts of each MoretreasurebookFrg in
 * fragment order. The first fragment holds the hot recommendation and the other three hold
 * category groups. Clicks on rows and on the search box are checked through the next started
 * intent.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.psybot.Screens;
import com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg.MoretreasurebookFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoretreasureBookActTest {

    private MoretreasureBookAct act;

    @Before
    public void setUp() {
        Screens.backend();
        act = Robolectric.buildActivity(MoretreasureBookAct.class).setup().get();
        // Four children means one hot fragment plus three category groups, the same shape the
        // first test asserts.
        Screens.waitFor(() -> act.getDateBingLay().container.getChildCount() == 4);
    }

    /** The rows each fragment shows, in the container's order. */
    private List<List<String>> shown() {
        List<List<String>> shown = new ArrayList<>();
        // The fragment manager's list order is taken as the container order. The per-fragment
        // lists, and the row indexes used by rows(), depend on it.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            RecyclerView rows = ((MoretreasurebookFrg) f).getDateBingLay().recyclerView;
            List<String> names = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                // getChildAt only reaches rows that are attached, so this reads the rows currently
                // laid out, not the adapter's data.
                names.add(((TextView) rows.getChildAt(i)).getText().toString());
            }
            shown.add(names);
        }
        return shown;
    }

    private RecyclerView rows(int fragment) {
        return ((MoretreasurebookFrg) act.getSupportFragmentManager().getFragments().get(fragment)).getDateBingLay().recyclerView;
    }

    @Test
    public void showsHotRecommendationThenEachGroupsCategories() {
        // Fragment 0 holds the hot recommendation. The group fragments hold one, two and one
        // category rows.
        assertEquals(List.of(List.of("本周热门：《正念的奇迹》"), List.of("亲子关系"), List.of("情绪管理", "睡眠健康"), List.of("职场压力")), shown());
        rows(0).getChildAt(0).performClick();
        assertEquals("https://h5.service.example/book/hot", shadowOf(act).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void categoryRowOpensItsBookListAndSearchBoxOpensSearch() {
        // The second row of the third fragment is a category with classifyId 3.
        rows(2).getChildAt(1).performClick();
        Intent book = shadowOf(act).getNextStartedActivity();
        assertEquals("com.valvira.psybot.ui.home.encyclopedias.treasurebook.TreasurebookAct", book.getComponent().getClassName());
        assertEquals("3", book.getStringExtra("classifyId"));
        act.getDateBingLay().searchLayout.performClick();
        assertEquals("com.valvira.psybot.ui.home.encyclopedias.search.SearchActivity",
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
