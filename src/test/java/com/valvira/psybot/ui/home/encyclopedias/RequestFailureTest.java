/*
 * Points the app's API address at a MockWebServer that was started and then shut down, so the
 * address is well formed but nothing answers there. HomeAct's encyclopedia tab must then lay its
 * load_error page over the list, which is no longer visible.
 */
package com.valvira.psybot.ui.home.encyclopedias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvira.psybot.R;
import com.valvira.psybot.Screens;
import com.valvira.psybot.ui.home.HomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class RequestFailureTest {

    @Test
    public void aFailedRequestShowsTheErrorPageOverTheList() throws IOException {
        MockWebServer gone = new MockWebServer();
        gone.start();
        // The property is set before the activity is built, because the activity's first request
        // reads the API address.
        System.setProperty("psybot.api.url", gone.url("/").toString());
        // Shutting down after reading the URL leaves an address whose port no longer accepts
        // connections, so the request fails.
        gone.shutdown();

        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        ViewGroup loadLayout = (ViewGroup) home.getSupportFragmentManager().findFragmentById(R.id.homeContent).getView();
        Screens.waitFor(() -> loadLayout.getChildCount() == 2);
        assertEquals(home.getString(R.string.load_error), ((TextView) loadLayout.getChildAt(1)).getText().toString());
        // Child 0 is the list. Once the error page is added as child 1, the list must not be
        // visible.
        assertTrue(loadLayout.getChildAt(0).getVisibility() != View.VISIBLE);
    }
}
