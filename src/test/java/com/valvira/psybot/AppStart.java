/*
 * Drives the app like a small tool in which each step reads a system property, and whichever
 * screen was built last, HomeAct or the routed one, is the one printed and drawn. The route step
 * records the router's start instead of performing it, so Robolectric then builds that activity
 * from the recorded intent, with its extras, as a device would.
 */
package com.valvira.psybot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvira.psybot.ui.home.HomeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): LxApplication, then HomeAct from the launcher intent with the optional -Dindex, then the
 * optional -Droute path with -Dextra.NAME=VALUE string extras; prints the screen's texts and writes
 * target/screen.png. Not a test: kept out of the plain test run by its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Screens.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Integer.getInteger reads -Dindex and falls back to 0 when it is absent or not a number.
        launch.putExtra("index", Integer.getInteger("index", 0));
        Activity screen = Robolectric.buildActivity(HomeAct.class, launch).setup().get();
        String route = System.getProperty("route");
        if (route != null) {
            Postcard postcard = ARouter.getInstance().build(route);
            // Each property named extra.NAME becomes a string extra NAME; e.g.
            // -Dextra.classifyId=2 adds classifyId with the string 2.
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("extra.")) {
                    postcard.withString(name.substring("extra.".length()), System.getProperty(name));
                }
            }
            // Navigating from the activity hands the start to Robolectric, which records it; the
            // recorded intent's component names the class to build next.
            postcard.navigation(screen);
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // The deadline is fixed before waiting, so the condition given to Screens.waitFor turns
        // true about two seconds of wall time later.
        long settled = System.currentTimeMillis() + 2000;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size, so the PNG is the whole window as
        // drawn.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/screen.png");
    }

    private static void print(View view) {
        // Hidden views are skipped with their whole subtree; the walk is depth-first in child
        // order, and empty texts are not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
