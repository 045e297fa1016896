/*
 * Checks HomeAct's tabs and the app's routes under Robolectric. Each test launches HomeAct and
 * triggers a start. The open helper takes the recorded intent, checks its target class and builds
 * that activity from it, so extras and injection follow the same path as on a device.
 */
package com.valvira.psybot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.valvira.library.base.router.RouterHelper;
import com.valvira.psybot.ui.home.HomeAct;
import com.valvira.psybot.ui.home.decompression.DecompressionFrg;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediasFrg;
import com.valvira.psybot.ui.home.encyclopedias.treasurebook.TreasurebookAct;
import com.valvira.psybot.ui.webview.WebviewAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any activity being built.
        Screens.backend();
    }

    private static HomeAct launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(HomeAct.class, launcher).setup().get();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Each call consumes the next recorded start, so starts must be opened in the order they
        // happened; the class check comes before building.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void homeShowsEncyclopediasByDefaultAndTheRelaxTabForIndexOne() {
        HomeAct home = launch();
        // Without an index extra the launcher intent yields the encyclopedia tab.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeContent) instanceof EncyclopediasFrg);

        // The same HomeAct route with index 1 starts a new HomeAct, which must put the relax tab
        // in the same container.
        ARouter.getInstance().build("/app/homeact").withInt("index", 1).navigation(home);
        HomeAct relax = open(home, HomeAct.class);
        assertTrue(relax.getSupportFragmentManager().findFragmentById(R.id.homeContent) instanceof DecompressionFrg);
    }

    @Test
    public void everyRouteOpensItsScreen() {
        HomeAct home = launch();
        Map<String, RouteMeta> routes = new HashMap<>();
        // Loads the generated route table of the app group, mapping each path to its destination
        // class, so every route in that group is covered, including the empty route-target
        // activities.
        new ARouter$$Group$$app().loadInto(routes);
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // Each route starts through RouterHelper, and open checks that the started class is
            // the route's destination before building it.
            RouterHelper.actionStart(home, route.getKey());
            open(home, (Class<? extends Activity>) route.getValue().getDestination());
        }
    }

    @Test
    public void classifyIdReachesTreasurebookThroughInject() {
        HomeAct home = launch();
        ARouter.getInstance().build("/app/treasurebookact").withString("classifyId", "2").navigation(home);
        TreasurebookAct book = open(home, TreasurebookAct.class);
        // Reads the public classifyId field, which the router's injection fills from the string
        // extra.
        assertEquals("2", book.classifyId);
    }

    @Test
    public void relaxTabShowsTheStandInsContentAndARowOpensItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAct.class).putExtra("index", 1);
        HomeAct home = Robolectric.buildActivity(HomeAct.class, intent).setup().get();
        LinearLayout rows = ((DecompressionFrg) home.getSupportFragmentManager().findFragmentById(R.id.homeContent)).getDateBingLay().contentLayout;
        // The rows are added after setup, so the test waits for all five before checking the first
        // row's text against a fixed value.
        Screens.waitFor(() -> rows.getChildCount() == 5);
        assertEquals("海浪白噪音", ((TextView) rows.getChildAt(0)).getText().toString());

        // Tapping the second row must start WebviewAct with that row's page URL, read back from
        // its WebView.
        rows.getChildAt(1).performClick();
        assertEquals("https://h5.service.example/relax/2", loadedUrl(open(home, WebviewAct.class)));
    }

    @Test
    public void webPageRouteLoadsItsUrl() {
        HomeAct home = launch();
        ARouter.getInstance().build("/app/webviewact").withString("url", "https://h5.service.example/about").navigation(home);
        assertEquals("https://h5.service.example/about", loadedUrl(open(home, WebviewAct.class)));
    }

    private static String loadedUrl(WebviewAct page) {
        // WebviewAct sets a WebView as its whole content view, so it is the first child of
        // android.R.id.content; its shadow records the last URL loaded.
        return shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }
}
