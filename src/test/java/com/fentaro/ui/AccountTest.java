/*
 * Covers the account screens against the fake backend, which starts and stops around each test.
 * The splash sync must fill the reference tables and store a LastTime. Login must route to Main
 * or, for an account without a car, to CarAddInfo; it must refuse a wrong password and, with the
 * server down, still accept a saved pair. Registration checks the mobile and captcha before
 * creating an account. The reset flow takes the SMS code the server recorded. The helpers logIn,
 * fillRegister and fillReset drive the forms, and message reads the latest alert dialog.
 */
package com.fentaro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import tsm.TsmServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private TsmServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashSyncFillsTheReferenceTablesAndStoresTheTime() throws Exception {
        Welcome.guideShown = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Backend.waitFor(welcome::isFinishing);

        for (String table : new String[]{"BS_Safe", "BS_City", "BS_Type", "BS_Nous", "BS_Spec"}) {
            assertTrue(table, DatabaseUtils.queryNumEntries(app.database, table) > 0);
        }
        // The stored specs can be looked up by code, here "S0201".
        Cursor cursor = app.database.rawQuery("select Name from BS_Spec where Code=?", new String[]{"S0201"});
        assertTrue(cursor.moveToFirst());
        assertEquals("卡罗拉", cursor.getString(0));
        cursor.close();
        assertFalse(prefs().getString("LastTime", "").isEmpty());
    }

    @Test
    public void loginOpensMainAndRemembersTheUser() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // With save checked, login stores SAVE and PWD, and a fresh Login fills its fields and
        // checkbox from them.
        login.saveCheck.setChecked(true);
        Intent next = logIn(login, "13800138000", "123456");

        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", app.mobile);
        assertTrue(prefs().getBoolean("SAVE", false));
        assertEquals("123456", prefs().getString("PWD", ""));

        Login again = Robolectric.buildActivity(Login.class).setup().get();
        assertEquals("13800138000", again.mobileEdit.getText().toString());
        assertEquals("123456", again.passwordEdit.getText().toString());
        assertTrue(again.saveCheck.isChecked());
    }

    @Test
    public void loginOfAnAccountWithoutACarOpensTheCarForm() throws Exception {
        Intent next = logIn(Robolectric.buildActivity(Login.class).setup().get(), "13900139000", "654321");
        assertEquals(CarAddInfo.class.getName(), next.getComponent().getClassName());
        // The form is opened with ACTION "Supply", while registration opens it with "register".
        assertEquals("Supply", next.getStringExtra("ACTION"));
    }

    @Test
    public void wrongPasswordIsRefusedAndOfflineTheSavedPairLogsIn() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.mobileEdit.setText("13800138000");
        login.passwordEdit.setText("wrong");
        login.loginButton.performClick();
        // message can be null until a dialog exists, so the null check comes first.
        Backend.waitFor(() -> message() != null && message().equals("账号或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());

        // A saved pair is written and then the server is stopped, so the login cannot reach the
        // backend and must rely on the saved pair.
        prefs().edit().putBoolean("SAVE", true).putString("UID", "13800138000").putString("PWD", "123456").commit();
        server.stop();
        Intent next = logIn(Robolectric.buildActivity(Login.class).setup().get(), "13800138000", "123456");
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerCreatesTheAccountAndOpensTheCarForm() throws Exception {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.findViewById(R.id.scs).performClick();
        assertEquals(Soft_Protocol.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // Each attempt has one bad field: first an invalid mobile with a correct captcha, then a
        // valid mobile with "????" as the captcha. Neither creates an account.
        fillRegister(register, "12345", Captcha.getInstance().getCode());
        assertEquals("输入的手机号码不正确！", message());
        fillRegister(register, "13700137000", "????");
        assertEquals("输入验证码有误！", message());
        assertFalse(server.accounts.containsKey("13700137000"));

        fillRegister(register, "13700137000", Captcha.getInstance().getCode());
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(CarAddInfo.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("ACTION"));
        // The account on the server holds the "secret" password that fillRegister typed.
        assertEquals("secret", server.accounts.get("13700137000"));
        assertEquals("13700137000", app.mobile);
    }

    @Test
    public void resetPasswordWithTheSmsCode() throws Exception {
        forget screen = Robolectric.buildActivity(forget.class).setup().get();
        screen.mobileInput.setText("13800138000");
        screen.sendCodeButton.performClick();
        Backend.waitFor(() -> "验证码将发送至手机,请注意查收".equals(message()));
        // The code the fake server recorded for this number is the one a real user would receive
        // by SMS.
        String code = server.validationCodes.get("13800138000");

        // The wrong code only has to differ from the real one, so "111111" is used when the real
        // code is "000000".
        fillReset(screen, "000000".equals(code) ? "111111" : "000000");
        Backend.waitFor(() -> "验证码错误".equals(message()));
        // After the wrong code, the login button stays hidden and the stored password is
        // unchanged.
        assertEquals(View.GONE, screen.loginButton.getVisibility());
        assertEquals("123456", server.accounts.get("13800138000"));

        fillReset(screen, code);
        // The correct code reveals the login button and sets the new password. Tapping that button
        // opens Welcome.
        Backend.waitFor(() -> screen.loginButton.getVisibility() == View.VISIBLE);
        assertEquals("newpass", server.accounts.get("13800138000"));
        screen.loginButton.performClick();
        assertEquals(Welcome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent logIn(Login login, String mobile, String password) throws Exception {
        login.mobileEdit.setText(mobile);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // Intent out of it.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the first non-null one is kept
        // here rather than read again.
        Backend.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void fillRegister(Register register, String mobile, String captcha) {
        ((EditText) register.findViewById(R.id.et1)).setText(mobile);
        ((EditText) register.findViewById(R.id.et2)).setText(captcha);
        ((EditText) register.findViewById(R.id.et3)).setText("secret");
        ((EditText) register.findViewById(R.id.et4)).setText("secret");
        ((CheckBox) register.findViewById(R.id.saveCheck)).setChecked(true);
        // The form is submitted with the checkbox set, so only the mobile and captcha vary between
        // attempts.
        register.findViewById(R.id.okButton).performClick();
    }

    private static void fillReset(forget screen, String code) {
        screen.codeInput.setText(code);
        screen.passwordInput.setText("newpass");
        screen.confirmInput.setText("newpass");
        screen.resetButton.performClick();
    }

    private static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown yet, so the wait conditions can poll before
        // one appears.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
