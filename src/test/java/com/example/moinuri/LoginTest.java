/*
 * Covers the login screen against the local backend. An approved admin reaches home with name and
 * user code held by the application object, and the API keeps credentials out of the URL. Failing
 * or unreachable servers and refused accounts stay on the login screen with a toast or a dialog. A
 * newer server app version leads to an upgrade page, and the remember checkbox decides whether id
 * and password refill the fields.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginTest extends AppTest {

    @Test
    public void approvedAdminReachesHome() {
        home h = login("admin1", "pass1234");
        // The application object holds the signed-in user's name and code for the other screens.
        App_G_v app = (App_G_v) h.getApplicationContext();
        assertEquals("김복지", app.getName());
        assertEquals("U001", app.getUser_code());
        // The remember box was left unchecked, so the password is not kept on the phone.
        assertEquals("", PreferenceManager.getString(h, "pw"));
    }

    @Test
    public void passwordsTravelOverHttpsInTheRequestBody() {
        // The built-in base URL must use HTTPS. The Retrofit client below points at the backend
        // only to build requests: request() creates them without sending anything.
        assertTrue(new App_G_v().getGlobalString().startsWith("https://"));
        ApiInterface api = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        HttpUrl login = api.getUserrepo("admin1", "pass1234").request().url();
        HttpUrl update = api.updateMemberMobile("김복지", "pass1234", "newpass", "admin1").request().url();
        // A null query shows that the id and passwords are not in either URL.
        assertNull(login.query());
        assertNull(update.query());
    }

    @Test
    public void aFailingOrUnreachableServerIsReported() {
        // Failing login.do makes the server answer with an error, and both the toast and the
        // absence of a next screen are required.
        backend.failing.add("login.do");
        MainActivity failing = submitLogin("admin1", "pass1234");
        waitForToast("서버에 접속할수 없습니다.");
        assertNull(shadowOf(failing).getNextStartedActivity());

        ShadowToast.reset();
        ((App_G_v) ApplicationProvider.getApplicationContext()).setmGlobalString("http://127.0.0.1:1/");
        MainActivity unreachable = submitLogin("admin1", "pass1234");
        waitForToast("서버에 접속할수 없습니다.");
        assertNull(shadowOf(unreachable).getNextStartedActivity());
    }

    @Test
    public void aNewerAppVersionSendsToTheUpgradePage() {
        // Raising the server's realAppver to 1.1 makes the login answer report a newer version
        // than the app's.
        backend.data.addProperty("realAppver", "1.1");
        MainActivity main = submitLogin("admin1", "pass1234");
        AlertDialog upgrade = dialogAfter(null);
        assertTrue(message(upgrade).startsWith("새 버전의 앱이 있습니다."));
        confirm(upgrade);
        // Confirming leaves the app: a VIEW intent is started and the login screen finishes.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedOnScreen() {
        // Only the id is typed. The refusal happens on screen, so the toast is already there
        // without waiting.
        MainActivity main = launch();
        type(main, R.id.et_id, "admin1");
        main.findViewById(R.id.btn_login).performClick();
        assertEquals("아이디/패스워드를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void refusedLoginsTellWhyAndOpenNothing() {
        MainActivity helper = submitLogin("helper1", "pass1234");
        // A helper account is refused with a dialog saying it is a 생활지원사 (life support worker)
        // account.
        assertTrue(message(dialogAfter(null)).contains("생활지원사입니다"));
        assertNull(shadowOf(helper).getNextStartedActivity());

        MainActivity waiting = submitLogin("wait1", "pass1234");
        // The helper's dialog is passed so that it is not taken for the awaited approval dialog.
        assertTrue(message(dialogAfter(ShadowDialog.getLatestDialog())).startsWith("승인이 필요합니다"));
        assertNull(shadowOf(waiting).getNextStartedActivity());

        MainActivity wrong = submitLogin("admin1", "wrong");
        // A wrong password is reported by toast, not by dialog.
        waitForToast("ID와 비밀번호를 확인해주세요");
        assertNull(shadowOf(wrong).getNextStartedActivity());
    }

    @Test
    public void rememberCheckboxRefillsTheFieldsUntilUnchecked() {
        MainActivity first = launch();
        type(first, R.id.et_id, "admin1");
        type(first, R.id.et_pw, "pass1234");
        // The id and password are typed before the box is ticked, and the next launch shows
        // exactly those values.
        first.findViewById(R.id.chk_login).performClick();

        MainActivity second = launch();
        assertEquals("admin1", ((EditText) second.findViewById(R.id.et_id)).getText().toString());
        assertEquals("pass1234", ((EditText) second.findViewById(R.id.et_pw)).getText().toString());
        CheckBox box = second.findViewById(R.id.chk_login);
        assertTrue(box.isChecked());
        // Unticking clears what was kept, so the third launch starts with an empty id and an
        // unticked box.
        box.performClick();

        MainActivity third = launch();
        assertEquals("", ((EditText) third.findViewById(R.id.et_id)).getText().toString());
        assertEquals(false, ((CheckBox) third.findViewById(R.id.chk_login)).isChecked());
    }
}
