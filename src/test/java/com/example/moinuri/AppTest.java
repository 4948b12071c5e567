package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app under Robolectric against the backend stand-in (a fresh one from stubs/seed.json
 * for each test), pointed at it the way the app is: through App_G_v.setmGlobalString.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit hands its callbacks to the main looper only on "Dalvik", as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(0, Paths.get("stubs/seed.json"));
        App_G_v app = ApplicationProvider.getApplicationContext();
        app.setmGlobalString(backend.url());
        // The user has answered the login screen's phone-permission request before.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (the server's answer has been handled). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The activity that the given one started last, asserted to be of the given class, started. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Starts the login screen, types the id and password there and taps the login button. */
    protected static MainActivity submitLogin(String id, String pw) {
        MainActivity main = launch();
        type(main, R.id.et_id, id);
        type(main, R.id.et_pw, pw);
        main.findViewById(R.id.btn_login).performClick();
        return main;
    }

    /** Logs in through the login screen and returns the home screen it opens. */
    protected static home login(String id, String pw) {
        MainActivity main = submitLogin(id, pw);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, home.class);
    }

    /** The list screen that openRow went through. */
    protected Activity list;

    /** Logs in as the seed admin and opens a screen by its home tile. */
    protected static <T extends Activity> T openTile(int tile, Class<T> screen) {
        home h = login("admin1", "pass1234");
        h.findViewById(tile).performClick();
        return follow(h, screen);
    }

    /** Logs in as the seed admin, opens a list by its home tile, then the detail of one row. */
    protected <T extends Activity> T openRow(int tile, Class<? extends Activity> listClass, int row, Class<T> detailClass) {
        list = openTile(tile, listClass);
        rows(list).performItemClick(null, row, row);
        return follow(list, detailClass);
    }

    protected static EditText answer(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Waits until the list screen shows the server's rows. */
    protected static ListView rows(Activity list) {
        ListView view = list.findViewById(R.id.noti_list_layout);
        waitFor(() -> view.getAdapter() != null);
        return view;
    }

    /** The text of the view with the given id in row i, as the list's adapter draws it. */
    protected static String cell(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog other than the given one to show, and returns it. */
    protected static AlertDialog dialogAfter(Dialog previous) {
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's positive button; AppCompat hands the tap on through the main looper. */
    protected static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the form's submit button while the server fails: that is told and the form stays. */
    protected static void submitFails(Activity form) {
        form.findViewById(R.id.read).performClick();
        waitForToast("서버에 접속할수 없습니다.");
        assertFalse(form.isFinishing());
        ShadowToast.reset();
    }

    /** With the server answering again, the same submit saves and closes the form. */
    protected void submitOnceTheServerAnswers(Activity form) {
        backend.failing.clear();
        form.findViewById(R.id.read).performClick();
        waitForToast("등록하였습니다.");
        assertTrue(form.isFinishing());
    }

    protected static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
