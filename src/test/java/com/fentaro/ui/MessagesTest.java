/*
 * Robolectric tests for Main's messages tab, run against a local TsmServer started by Backend.
 * Each test starts signed in, with the tab opened and showing the one message its default filter
 * lets through. From there the tests drive the list through header filters, pull-to-refresh, the
 * menu key's edit mode and item taps. Results are checked on the adapter's titles and on the row
 * count of the BS_Msg table in the app's database. addServerMessage adds messages to
 * server.messages mid-test, so later fetches can be compared with what was stored before.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fentaro.model.ArticleRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Subjects as the server serves them and the list shows them as titles; the first two are on
     * the server from the start, while CLOSURE only arrives through addServerMessage.
     */
    private static final String MAINTENANCE = "保养提醒";
    private static final String ROADWORKS = "深南大道施工通知";
    private static final String CLOSURE = "滨海大道封路通知";

    /**
     * Started fresh in each setUp and stopped in tearDown, so messages one test adds never reach
     * another.
     */
    private TsmServer server;
    private Main main;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        main = MainTest.openMain("13800138000", "123456");
        list = (ListView) main.messagePanel.findViewById(R.id.main_msg_list);
        // Opening the tab starts the first fetch; the wait holds until the adapter lists exactly
        // one title, the default filter's view of the two fetched messages.
        main.mainPanel.findViewById(R.id.nav_item_message).performClick();
        Backend.waitFor(() -> titles().size() == 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTabLoadsTheServersMessagesOnceAndTheHeadersFilterThem() throws Exception {
        // Both server messages are stored even though the default filter shows only ROADWORKS.
        assertEquals(2, DatabaseUtils.queryNumEntries(main.app.database, "BS_Msg"));
        assertEquals(list(ROADWORKS), titles());

        // editText1 lists every stored message, editText2 only ROADWORKS and editText3 only
        // MAINTENANCE, each change waited for because the list reloads asynchronously.
        header(R.id.editText1);
        Backend.waitFor(() -> titles().size() == 2);
        assertEquals(list(MAINTENANCE, ROADWORKS), titles());
        header(R.id.editText2);
        Backend.waitFor(() -> titles().equals(list(ROADWORKS)));
        header(R.id.editText3);
        Backend.waitFor(() -> titles().equals(list(MAINTENANCE)));
        // Switching filters re-reads the stored rows without adding any.
        assertEquals(2, DatabaseUtils.queryNumEntries(main.app.database, "BS_Msg"));

        // Logging in again fetches only what the server has not handed out yet: nothing is doubled.
        main = MainTest.openMain("13800138000", "123456");
        main.mainPanel.findViewById(R.id.nav_item_message).performClick();
        // The label's timestamp marks the end of the second fetch; checking the count before it
        // would pass without the fetch having run.
        Backend.waitFor(() -> lastUpdated().getText().toString().startsWith("最后更新时间"));
        assertEquals(2, DatabaseUtils.queryNumEntries(main.app.database, "BS_Msg"));
    }

    @Test
    public void pullingTheListDownFetchesWhatTheServerGainedAndStampsTheTime() throws Exception {
        View pull = main.findViewById(R.id.pull_refresh);
        TextView lastUpdated = lastUpdated();
        // Cleared so the wait below only succeeds if this refresh writes a fresh stamp.
        lastUpdated.setText("");
        // The server gains CLOSURE after the tab loaded, so only the pull can bring it in.
        addServerMessage(CLOSURE, "2013-01-15 08:00:00");

        // A gesture on the uptime clock: down at y 10, moves to 120 and then 250, up at 250, a 240
        // px downward drag across 150 ms at the view's horizontal centre.
        long now = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 120, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, 250, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, 250, 0));

        // CLOSURE now lists before ROADWORKS while MAINTENANCE stays filtered out; three stored
        // rows show the new message joined the earlier two.
        Backend.waitFor(() -> titles().equals(list(CLOSURE, ROADWORKS)) && lastUpdated.getText().toString().startsWith("最后更新时间"));
        assertEquals(3, DatabaseUtils.queryNumEntries(main.app.database, "BS_Msg"));
    }

    @Test
    public void menuTogglesEditModeWhereCheckedMessagesAreDeleted() throws Exception {
        // The show-all header gives two rows to check and delete.
        header(R.id.editText1);
        Backend.waitFor(() -> titles().size() == 2);
        // The first menu press enters edit mode: each row shows its checkbox and the delete item
        // menu_item2 appears.
        menu();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.VISIBLE, main.mainPanel.findViewById(R.id.menu_item2).getVisibility());

        // Deleting with nothing checked removes nothing.
        main.mainPanel.findViewById(R.id.menu_item2).performClick();
        assertEquals(2, titles().size());

        ((CheckBox) row(1).findViewById(R.id.checkBox)).setChecked(true);
        // Under show-all, row 1 is ROADWORKS, so deleting it leaves MAINTENANCE alone in both the
        // list and BS_Msg.
        main.mainPanel.findViewById(R.id.menu_item2).performClick();
        assertEquals(list(MAINTENANCE), titles());
        assertEquals(1, DatabaseUtils.queryNumEntries(main.app.database, "BS_Msg"));

        // The refresh button fetches what the server gained; the deleted message is not handed out again.
        addServerMessage(CLOSURE, "2013-01-15 08:00:00");
        // After the refresh the list shows CLOSURE alone; ROADWORKS, deleted above, is not fetched
        // back.
        main.mainPanel.findViewById(R.id.menu_item3).performClick();
        Backend.waitFor(() -> titles().equals(list(CLOSURE)));

        // A second menu press leaves edit mode, hiding checkboxes and the delete item and bringing
        // back all five navigation tabs.
        menu();
        header(R.id.editText1);
        Backend.waitFor(() -> titles().equals(list(CLOSURE, MAINTENANCE)));
        assertEquals(View.GONE, row(0).findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.GONE, main.mainPanel.findViewById(R.id.menu_item2).getVisibility());
        for (int tab : new int[]{R.id.nav_item_dashboard, R.id.nav_item_message, R.id.nav_item_info,
                R.id.nav_item_system, R.id.nav_item_more}) {
            assertEquals(View.VISIBLE, main.mainPanel.findViewById(tab).getVisibility());
        }
    }

    @Test
    public void tappingAMessageOpensItsDetail() throws Exception {
        header(R.id.editText3);
        Backend.waitFor(() -> titles().equals(list(MAINTENANCE)));
        // The click goes through the list's item listener; Robolectric records the started intent
        // rather than launching it.
        list.performItemClick(row(0), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Msg_Detail.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from that recorded intent, so what it shows comes from the
        // extras Main put in it.
        Msg_Detail detail = Robolectric.buildActivity(Msg_Detail.class, intent).setup().get();
        assertEquals(MAINTENANCE, text(detail, R.id.msgTitle));
        assertEquals("2013-01-14 10:30:00", text(detail, R.id.ttext));
        assertEquals("您的爱车即将到达保养里程，请预约保养。", text(detail, R.id.stext));
        // The cancel button must finish the detail screen.
        detail.findViewById(R.id.casbtnCancel).performClick();
        assertTrue(detail.isFinishing());
    }

    /** A message for the signed-in mobile and city that the server gains after the tab loaded. */
    private void addServerMessage(String subject, String postTime) {
        // Contents repeats the subject because the tests only read titles; the entry is appended
        // to the running server's list, so the next fetch can return it.
        Map<String, String> message = new HashMap<String, String>();
        message.put("Mobile", "13800138000");
        message.put("City", main.app.city);
        message.put("Subject", subject);
        message.put("Contents", subject);
        message.put("PostTime", postTime);
        message.put("Mode", "1");
        server.messages.add(message);
    }

    private TextView lastUpdated() {
        // The timestamp label is the first child of the pull_refresh view.
        return (TextView) ((android.view.ViewGroup) main.findViewById(R.id.pull_refresh)).getChildAt(0);
    }

    private void header(int id) {
        // Header ids are views inside messagePanel that set the list's filter.
        main.messagePanel.findViewById(id).performClick();
    }

    private void menu() {
        // Both down and up are sent, as a real key press gives.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        Backend.windowView(R.id.main_msg_list);
    }

    private View row(int position) {
        // Idles the main looper's clock by 100 ms so the ListView lays out its rows before a child
        // is taken; getChildAt counts laid-out rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getChildAt(position);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<String>();
        // Reads the adapter, not laid-out rows, so titles need no layout; with no adapter yet the
        // result is empty, which the setUp wait relies on.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            titles.add(((ArticleRecord) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /**
     * A mutable list that compares by equals with what titles() returns.
     */
    private static List<String> list(String... titles) {
        List<String> result = new ArrayList<String>();
        for (String title : titles) {
            result.add(title);
        }
        return result;
    }

    private static String text(Msg_Detail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
