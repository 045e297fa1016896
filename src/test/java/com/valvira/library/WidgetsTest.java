/*
 * Checks two widgets under Robolectric with native graphics. DashedLine is drawn into a 100 by 100
 * bitmap, and single pixels are sampled to tell dashes from gaps. ScrollTopLayoutManager is driven
 * by a smooth scroll on a 50-row list of 100 px rows. Both draw helpers end in the same measure,
 * layout and draw steps, so lines built from attributes and lines built in code are checked the
 * same way.
 */
package com.valvira.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.library.ui.widget.dashedline.DashedLine;
import com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.ScrollTopLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /**
     * One set-up plain Activity is the context for every view built in this class.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds the line from XML-style attributes: red dashes 10 px long with 10 px gaps and a 2 px
     * stroke, in the given orientation.
     */
    private Bitmap draw(String orientation) {
        return draw(new DashedLine(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dashColor, "#FF0000")
                .addAttribute(R.attr.dashWidth, "10px")
                .addAttribute(R.attr.dashGap, "10px")
                .addAttribute(R.attr.strokeWidth, "2px")
                .addAttribute(R.attr.dashOrientation, orientation)
                .build()));
    }

    private Bitmap draw(DashedLine line) {
        // Exact 100 by 100 specs and a matching layout give the line a known size, so the centre
        // row and column are both at 50.
        line.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        line.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void dashedLineDrawsDashesAndGapsAcrossTheCentreInItsOrientation() {
        Bitmap horizontal = draw("horizontal");
        // Pixel 5 falls in the first dash (0 to 10) and pixel 15 in the first gap (10 to 20);
        // pixel 20 off the centre is clear of the thin line, proving the line crosses only the
        // centre.
        assertEquals(Color.RED, horizontal.getPixel(5, 50));
        assertNotEquals(Color.RED, horizontal.getPixel(15, 50));
        assertNotEquals(Color.RED, horizontal.getPixel(5, 20));

        Bitmap vertical = draw("vertical");
        assertEquals(Color.RED, vertical.getPixel(50, 5));
        assertNotEquals(Color.RED, vertical.getPixel(50, 15));
        assertNotEquals(Color.RED, vertical.getPixel(5, 50));

        DashedLine inCode = new DashedLine(activity);
        inCode.setDashColor(Color.RED);
        // Same 10 and 10 lengths set in code; the stroke width is left at the widget's default,
        // which must still cover the centre column for the red assertion to hold.
        inCode.setDashEffect(10, 10);
        inCode.setOrientation(DashedLine.Orientation.VERTICAL);
        Bitmap drawn = draw(inCode);
        assertEquals(Color.RED, drawn.getPixel(50, 5));
        assertNotEquals(Color.RED, drawn.getPixel(50, 15));
    }

    @Test
    public void smoothScrollBringsTheTargetItemToTheTop() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new ScrollTopLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Every row is 100 px tall, so each row's offset is known in advance: row 20
                // starts 2000 px down the list.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position));
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list);
        // Idling the main looper lets the first layout pass run before the scroll starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Scrolling down from row 0 to row 20; the test passes only if row 20 ends as the first
        // child with its top exactly at 0.
        list.smoothScrollToPosition(20);
        // Three seconds of looper time give the animated scroll room to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View top = list.getChildAt(0);
        assertEquals("20", ((TextView) top).getText().toString());
        assertEquals(0, top.getTop());
    }
}
