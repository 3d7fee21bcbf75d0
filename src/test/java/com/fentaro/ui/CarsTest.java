/*
 * Tests the car list, add, edit and delete screens against a TsmServer that Backend starts
 * in-process for each test. setUp runs the Welcome splash so that its sync fills the reference
 * tables, then empties the queue of started activities. Each test compares three views of the same
 * cars: the server's cars list of string maps, the local BS_Car table in app.database, and
 * app.carList with the rows on screen. openCars loads a user's cars through LoadCarsTask and waits
 * until the rows are laid out. pick and chooseInDialog fill form fields through the picker
 * activity and the list dialogs.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import lab.sodino.list_quickaction.MainAct;
import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class CarsTest {
    /**
     * Started in setUp and stopped in tearDown. Tests read and edit its cars list directly to
     * arrange or check server state.
     */
    private TsmServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the splash runs, so that the splash sync goes to this
        // server's port.
        server = Backend.start();
        app = (App) RuntimeEnvironment.getApplication();
        // the reference tables (BS_Type, BS_Spec, BS_Safe) come from the splash sync
        Welcome.guideShown = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Welcome finishes only after its background sync ends, which waitFor lets run on real
        // threads.
        Backend.waitFor(welcome::isFinishing);
        // getNextStartedActivity removes one queued intent per call, so this loop empties the
        // queue. Later checks then see only activities that the test itself started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the splash's next screen is not followed here
        }
    }

    @After
    public void tearDown() {
        // Stops the server so that the next test starts a new one on a new free port.
        server.stop();
    }

    @Test
    public void switchingTheActiveCarIsSentAndReportedToMain() throws Exception {
        // On the server this user has two cars, 12345 and 67890; the second starts out active.
        CarSelInfo screen = openCars("13800138000").get();
        assertEquals("粤B-12345", plate(screen, 0));
        assertTrue(radio(screen, 1).isChecked());
        assertFalse(radio(screen, 0).isChecked());

        radio(screen, 0).performClick();
        // The server is polled first, then the local table, so the test passes only once both have
        // switched.
        Backend.waitFor(() -> "Y".equals(serverCarOrNull("13800138000", "12345").get("Active")));
        Backend.waitFor(() -> "Y".equals(active("12345")));
        assertEquals("N", active("67890"));
        assertEquals("N", serverCar("13800138000", "67890").get("Active"));
        assertTrue(radio(screen, 0).isChecked());
        assertFalse(radio(screen, 1).isChecked());

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        // The result code is 0, and the isUpdate extra still tells the caller that something
        // changed.
        assertEquals(0, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isUpdate", false));
    }

    @Test
    public void addACarWithThePickersAndSeeItListed() throws Exception {
        ActivityController<CarSelInfo> cars = openCars("13600136000");
        CarSelInfo screen = cars.get();
        screen.findViewById(R.id.btnAdd).performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarAddInfo.class.getName(), start.getComponent().getClassName());
        // Pausing and stopping the list mimics leaving it for the form, so the restart below can
        // trigger a reload.
        cars.pause().stop();

        CarAddInfo form = Robolectric.buildActivity(CarAddInfo.class, start).setup().get();
        pick(form, form.typeEdit, "丰田");
        pick(form, form.specEdit, "凯美瑞");
        pick(form, form.companyEdit, "太平洋保险");
        // The province dialog is chosen by the item's index in the Province array.
        chooseInDialog(form.indexEdit, Arrays.asList(form.getResources().getStringArray(R.array.Province)).indexOf("粤"));
        // The letter dialog is chosen by the letter's offset from A: 'C' - 'A' = 2.
        chooseInDialog(form.charEdit, 'C' - 'A');
        assertEquals("粤", form.indexEdit.getText().toString());
        assertEquals("C", form.charEdit.getText().toString());
        form.numberEdit.setText("abc12");
        form.engineEdit.setText("778899");
        form.codeEdit.setText("LVGBE40K8CG123456");
        form.mileageEdit.setText("1200");
        form.findViewById(R.id.addcar_add_button).performClick();
        Backend.waitFor(form::isFinishing);

        // The plate was typed as abc12 but is looked up as ABC12, so the form must send it in
        // upper case.
        Map<String, String> added = serverCar("13600136000", "ABC12");
        // The spec goes to the server as a code, not as the name picked.
        assertEquals("S0202", added.get("CarSpec"));
        assertEquals("粤", added.get("CarIndex"));
        assertEquals("C", added.get("CarChar"));
        assertEquals("太平洋保险", added.get("Company"));
        assertEquals("1200", added.get("Mileage"));

        cars.restart().start().resume();
        // The list shows the plate as province, letter, a dash and the number.
        Backend.waitFor(() -> "粤C-ABC12".equals(plate(screen, 1)));
        assertEquals(2, app.carList.size());
    }

    @Test
    public void addedFromRegisterTheFormClosesAndFromLoginItGoesOnToMain() throws Exception {
        app.mobile = "13900139000";
        // With ACTION register, the form finishes with a toast and starts nothing after it.
        CarAddInfo registered = fillForm("register", "11111");
        Backend.waitFor(registered::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registered).getNextStartedActivity());

        CarAddInfo supplied = fillForm("Supply", "22222");
        Intent[] next = new Intent[1];
        // With ACTION Supply, the form goes on to Main. The intent is captured inside the poll
        // because each call removes it from the queue.
        Backend.waitFor(() -> (next[0] = shadowOf(supplied).getNextStartedActivity()) != null);
        assertEquals(Main.class.getName(), next[0].getComponent().getClassName());
        assertEquals("资料已完善", ShadowToast.getTextOfLatestToast());
        // The spec name was typed rather than picked, yet it is still sent as a code.
        assertEquals("S0101", serverCar("13900139000", "22222").get("CarSpec"));
    }

    @Test
    public void aThirdCarIsRefused() throws Exception {
        // This user already has two cars, so btnAdd shows an alert instead of opening the form.
        CarSelInfo screen = openCars("13800138000").get();
        screen.findViewById(R.id.btnAdd).performClick();
        assertEquals("只允许添加两部车辆信息!", alertMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aPlateOfTheWrongLengthIsRefused() throws Exception {
        app.mobile = "13900139000";
        // A four-character number is refused; the five-character numbers used in other tests pass.
        fillForm(null, "1234");
        assertEquals("请输入正确的车牌号码！", alertMessage());
        assertNull(serverCarOrNull("13900139000", "1234"));
    }

    @Test
    public void aCarThatAlreadyExistsIsRefused() throws Exception {
        // Loads this user's cars first, so that the form can match 粤B-12345 against a plate the
        // user already has.
        openCars("13800138000");
        int before = server.cars.size();
        CarAddInfo form = Robolectric.buildActivity(CarAddInfo.class).setup().get();
        form.typeEdit.setText("大众");
        form.specEdit.setText("帕萨特");
        form.indexEdit.setText("粤");
        form.charEdit.setText("B");
        form.numberEdit.setText("12345");
        form.findViewById(R.id.addcar_add_button).performClick();
        assertEquals("车辆已经存在！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The refusal happens before anything reaches the server: the count of server cars is
        // unchanged.
        assertEquals(before, server.cars.size());
    }

    @Test
    public void editACarKeyedByItsOldPlate() throws Exception {
        ActivityController<CarSelInfo> cars = openCars("13800138000");
        CarSelInfo screen = cars.get();
        // The plate button of a row opens the edit form, passing the row's position as Index.
        row(screen, 0).findViewById(R.id.button1).performClick();
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarEditInfo.class.getName(), start.getComponent().getClassName());
        assertEquals(0, start.getIntExtra("Index", -1));
        cars.pause().stop();

        CarEditInfo form = Robolectric.buildActivity(CarEditInfo.class, start).setup().get();
        assertEquals("大众", form.typeEdit.getText().toString());
        assertEquals("帕萨特", form.specEdit.getText().toString());
        assertEquals("LSVAB2180C2123456", form.codeEdit.getText().toString());
        assertEquals("平安保险", form.companyEdit.getText().toString());
        pick(form, form.specEdit, "朗逸");
        pick(form, form.companyEdit, "人保财险");
        chooseInDialog(form.charEdit, 'D' - 'A');
        form.numberEdit.setText("54321");
        form.mileageEdit.setText("24000");
        form.findViewById(R.id.addcar_add_button).performClick();
        // The edit form finishes at once on the click, without waiting for the server.
        assertTrue(form.isFinishing());

        // The old plate is gone and the new one is present, so the edit replaces the record found
        // by the old number instead of adding a new one.
        assertNull(serverCarOrNull("13800138000", "12345"));
        Map<String, String> car = serverCar("13800138000", "54321");
        assertEquals("D", car.get("CarChar"));
        assertEquals("S0102", car.get("CarSpec"));
        assertEquals("人保财险", car.get("Company"));
        assertEquals("24000", car.get("Mileage"));
        // A field that was not changed, the car code, is kept.
        assertEquals("LSVAB2180C2123456", car.get("CarCode"));

        cars.restart().start().resume();
        Backend.waitFor(() -> "粤D-54321".equals(plate(screen, 0)));
        assertEquals("朗逸", app.carList.get(0).get("SpecName"));
    }

    @Test
    public void deleteTheActiveCarAndItsPicture() throws Exception {
        CarSelInfo screen = openCars("13800138000").get();
        // The picture must exist before the delete so that its removal can be checked.
        File picture = activeCarPicture();

        screen.findViewById(R.id.btnDel).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除当前车辆信息吗？", String.valueOf(shadowOf(confirm).getMessage()));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the loaded list and the laid-out rows to shrink to one.
        Backend.waitFor(() -> app.carList.size() == 1 && screen.carListView.getChildCount() == 1);

        assertNull(serverCarOrNull("13800138000", "67890"));
        assertFalse(picture.exists());
        assertEquals("粤B-12345", plate(screen, 0));
        assertEquals("Y", active("12345"));
        // After the active car is deleted, the remaining car becomes active locally and on screen.
        // The deleted car's local row is gone, so active() returns null.
        assertEquals(0, app.selectedCarIndex);
        assertTrue(radio(screen, 0).isChecked());
        assertNull(active("67890"));
    }

    @Test
    public void deleteRefusedByTheServerKeepsTheCarAndItsPicture() throws Exception {
        CarSelInfo screen = openCars("13800138000").get();
        File picture = activeCarPicture();
        // Removing the server record first makes the server refuse the delete.
        server.cars.remove(serverCar("13800138000", "67890")); // already gone from the server

        screen.findViewById(R.id.btnDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "没有找到该车辆".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(picture.exists());
        // After the refusal, the local row stays active and the picture is kept.
        assertEquals("Y", active("67890"));
    }

    @Test
    public void deletingTheOnlyCarIsRefused() throws Exception {
        CarSelInfo screen = openCars("13600136000").get();
        screen.findViewById(R.id.btnDel).performClick();
        assertEquals("至少保留一条记录！", ShadowToast.getTextOfLatestToast());
        // The rule is checked before any confirmation dialog opens.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, server.cars.stream().filter(c -> "13600136000".equals(c.get("Mobile"))).count());
    }

    // ---------------------------------------------------------------- helpers

    /** The picture of the active car 67890, where Main saves it. */
    private File activeCarPicture() throws Exception {
        // The name joins the plate number with car2.jpg inside app.casDir.
        File picture = new File(app.casDir, "67890car2.jpg");
        app.casDir.mkdirs();
        // createNewFile returns false if the file already exists, so this also proves it was
        // absent before.
        assertTrue(picture.createNewFile());
        return picture;
    }

    /** The car list of the user, loaded from the server as after a change (LoadCarsTask). */
    private ActivityController<CarSelInfo> openCars(String mobile) throws Exception {
        app.mobile = mobile;
        ActivityController<CarSelInfo> controller = Robolectric.buildActivity(CarSelInfo.class).setup();
        CarSelInfo screen = controller.get();
        // LoadCarsTask runs explicitly here; setup() alone is not relied on to fill the list.
        new LoadCarsTask(screen).execute();
        long count = server.cars.stream().filter(c -> mobile.equals(c.get("Mobile"))).count();
        // Both the adapter count and the child count must match the user's server cars, so that
        // row() can reach each row by position.
        Backend.waitFor(() -> screen.carListView.getAdapter().getCount() == count
                && screen.carListView.getChildCount() == count);
        return controller;
    }

    /** Opens the picker of a field, checks what it was sent, runs it and taps the name. */
    private static void pick(Activity form, EditText field, String name) {
        field.performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), request.getComponent().getClassName());
        // The picker must be sent a list that contains the name, or the tap below would find
        // nothing.
        assertTrue(Arrays.asList(request.getStringArrayExtra("list")).contains(name));
        MainAct picker = Robolectric.buildActivity(MainAct.class, request).setup().get();
        // Reaches the ListView as the first child of the first child of the picker's content view.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, list);
            if (name.equals(((TextView) view).getText().toString())) {
                // Taps the first matching row only. If no row matches, the picker does not finish
                // and the next assertion fails.
                list.performItemClick(view, i, adapter.getItemId(i));
                break;
            }
        }
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the form as if control returned from it, which is how
        // the field gets filled.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, field.getText().toString());
    }

    private static void chooseInDialog(EditText field, int item) {
        field.performClick();
        // Taps the dialog item by its position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** A filled add form (大众 帕萨特 粤B) submitted with the given ACTION and plate number. */
    private static CarAddInfo fillForm(String action, String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarAddInfo.class);
        // With a null action no extra is added, so the form runs its default path.
        if (action != null) {
            intent.putExtra("ACTION", action);
        }
        CarAddInfo form = Robolectric.buildActivity(CarAddInfo.class, intent).setup().get();
        form.typeEdit.setText("大众");
        form.specEdit.setText("帕萨特");
        form.indexEdit.setText("粤");
        form.charEdit.setText("B");
        form.numberEdit.setText(number);
        form.findViewById(R.id.addcar_add_button).performClick();
        return form;
    }

    private static View row(CarSelInfo screen, int position) {
        // Returns a laid-out child, so it is null until the list has been drawn with enough rows.
        return screen.carListView.getChildAt(position);
    }

    private static RadioButton radio(CarSelInfo screen, int position) {
        return (RadioButton) row(screen, position).findViewById(R.id.radioButton1);
    }

    private static String plate(CarSelInfo screen, int position) {
        View view = row(screen, position);
        // Returns null instead of failing when the row is missing, so waitFor can poll while the
        // list reloads.
        return view == null ? null : ((Button) view.findViewById(R.id.button1)).getText().toString();
    }

    private String active(String carNO) {
        Cursor cursor = app.database.rawQuery("select Active from BS_Car where CarNO=?", new String[]{carNO});
        // Reads the Active flag of the local row with this plate number. A missing row gives null,
        // and the cursor is closed either way.
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    private Map<String, String> serverCarOrNull(String mobile, String carNO) {
        for (Map<String, String> car : server.cars) {
            // A server car counts only when both the owner's mobile and the plate number match.
            if (mobile.equals(car.get("Mobile")) && carNO.equals(car.get("CarNO"))) {
                return car;
            }
        }
        return null;
    }

    private Map<String, String> serverCar(String mobile, String carNO) {
        Map<String, String> car = serverCarOrNull(mobile, carNO);
        // Fails with the plate number in the message when the server has no such car.
        assertTrue("no car " + carNO, car != null);
        return car;
    }

    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert dialog has been shown.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
