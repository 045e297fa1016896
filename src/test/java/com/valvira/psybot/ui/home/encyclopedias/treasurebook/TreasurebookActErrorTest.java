/*
 * Starts TreasurebookAct through TreasurebookActTest.start with the API address pointed at a
 * server that was started and then shut down. It waits for the content root to turn INVISIBLE and
 * checks that the load layout's second child shows load_error.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvira.psybot.R;
import com.valvira.psybot.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Its own JVM: the app's API is pointed at a server that is down before the first request.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasurebookActErrorTest {

    @Before
    public void pointAtServerThatIsDown() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        System.setProperty("psybot.api.url", server.url("/").toString());
        // Shutting down after reading the URL leaves an address with nothing listening, so the
        // activity's request fails.
        server.shutdown();
    }

    @Test
    public void failedRequestShowsTheErrorView() {
        TreasurebookAct act = TreasurebookActTest.start("1");
        View content = act.getDateBingLay().getRoot();
        Screens.waitFor(() -> content.getVisibility() == View.INVISIBLE);
        // The content root's parent is the load layout. Child 1 is the overlay page added over the
        // hidden content.
        ViewGroup load = (ViewGroup) content.getParent();
        assertEquals(act.getString(R.string.load_error), ((TextView) load.getChildAt(1)).getText().toString());
    }
}
