/*
 * Checks two dialog fragments on a plain FragmentActivity. SuccessDialog must show its text and
 * then remove itself once about two seconds of main-looper time have passed. GuideFirstOne must
 * split a JSON guide text into a title and a body, ignore the back key, and close only through its
 * close button. Both tests show the dialog through the same FragmentManager. They move time
 * forward with the shadow main looper, not with real sleeps.
 */
package com.valvira.psybot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valvira.psybot.ui.dialog.SuccessDialog;
import com.valvira.psybot.ui.home.fristguide.GuideFirstOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up activity
     * and an empty fragment manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final FragmentManager fm = activity.getSupportFragmentManager();

    @Test
    public void successDialogShowsAndClosesItselfAfterTwoSeconds() {
        new SuccessDialog().show(fm, "success");
        // show() only queues a transaction, so without this call findFragmentByTag would still
        // return null on the next line.
        fm.executePendingTransactions();
        SuccessDialog dialog = (SuccessDialog) fm.findFragmentByTag("success");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(activity.getString(R.string.dialog_success), ((TextView) dialog.getView()).getText().toString());

        // 1900 ms of looper time is just short of the two-second close, so the fragment must still
        // be there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNotNull(fm.findFragmentByTag("success"));
        // Another 200 ms brings the total to 2100 ms, past the deadline. The two steps bracket the
        // close time from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(fm.findFragmentByTag("success"));
    }

    @Test
    public void guideShowsFirstLineAsTitleRestAsBodyAndOnlyCloseButtonCloses() {
        // The JSON escapes hold real newlines. The line before the first newline becomes the
        // title, and the remaining lines are joined with no separator, as the assertion two lines
        // below expects.
        GuideFirstOne.newInstance("{\"guideDescription\":\"欢迎\\n第一段\\n第二段\"}").show(fm, "guide");
        fm.executePendingTransactions();
        GuideFirstOne guide = (GuideFirstOne) fm.findFragmentByTag("guide");
        TextView title = guide.getView().findViewById(R.id.tvTitle);
        TextView content = guide.getView().findViewById(R.id.tvContent);
        assertEquals("欢迎", title.getText().toString());
        assertEquals("第一段第二段", content.getText().toString());

        assertFalse(guide.isCancelable());
        // The dialog is not cancelable, so a back press must leave it showing. The looper is idled
        // so that any posted dismissal would have run before the check.
        guide.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.getDialog().isShowing());

        guide.getView().findViewById(R.id.btnClose).performClick();
        // Dismissal removes the fragment in a transaction that only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("guide"));
    }
}
