/*
 * Starts the fake backend before each test and stops it afterwards. The test runs the Welcome
 * splash, with its static guideShown flag set, until it finishes, then lists the stored articles
 * in Right_Information. Tapping the second row starts an Intent, which is passed on to build
 * Right_Information_Detail, and the detail fields are then checked.
 */
package com.fentaro.right;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fentaro.ui.Backend;
import com.fentaro.ui.R;
import com.fentaro.ui.Welcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsm.TsmServer;

/** The car-care articles the splash sync stores, listed and opened. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    private TsmServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void articlesAreListedAndATapOpensTheArticle() throws Exception {
        Welcome.guideShown = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // The list is opened only after the splash has finished, so the articles are already
        // stored.
        Backend.waitFor(welcome::isFinishing);

        Right_Information list = Robolectric.buildActivity(Right_Information.class).setup().get();
        // The adapter is set asynchronously, so the test waits for it before counting rows.
        Backend.waitFor(() -> list.listView.getAdapter() != null);
        ListView view = list.listView;
        assertEquals(3, view.getAdapter().getCount());
        TextView first = (TextView) view.getChildAt(0).findViewById(R.id.textView1);
        assertEquals("1、冬季用车注意事项", first.getText().toString());
        TextView longTitle = (TextView) view.getChildAt(2).findViewById(R.id.textView1);
        // The third title is cut short and ends in "...".
        assertEquals("3、长途自驾出发前需要检查的十...", longTitle.getText().toString());

        // Position 1 and id 1 stand for the second row. The Intent it starts is taken from the
        // shadow and used to build the detail screen, so the detail reads its extras.
        view.performItemClick(view.getChildAt(1), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        Right_Information_Detail detail = Robolectric.buildActivity(Right_Information_Detail.class, next).setup().get();
        assertEquals("如何检查轮胎气压", text(detail, R.id.textView2));
        assertEquals("2013-01-08 15:30:00", text(detail, R.id.textView4));
        assertEquals("每月至少检查一次轮胎气压，冷胎时测量最准确。", text(detail, R.id.textView3));
    }

    private static String text(Right_Information_Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
