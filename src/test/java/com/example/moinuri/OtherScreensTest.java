/*
 * Covers the remaining screens reached after an admin login. The special-service list shows each
 * assigned target with group and gender. Member edit checks its fields on screen, sends the
 * password change and then opens the login screen. Settings shows the notification state and opens
 * the system app-details page. memberEdit and submit are the shared steps of the edit tests.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Special-service targets, member edit and settings. */
public class OtherScreensTest extends AppTest {

    @Test
    public void specialTargetsOfTheUserShowGroupAndGender() {
        // Row 0 is a 은둔형 (reclusive) man and row 1 a 우울형 (depressive) woman.
        ListView rows = rows(openTile(R.id.home_special, special_list.class));
        assertEquals(2, rows.getCount());
        assertEquals("최은둔", cell(rows, 0, R.id.viewholder_specialName));
        assertEquals("은둔형", cell(rows, 0, R.id.viewholder_specialGroup));
        assertEquals("남자", cell(rows, 0, R.id.viewholder_specialGender));
        assertEquals("우울형", cell(rows, 1, R.id.viewholder_specialGroup));
        assertEquals("여자", cell(rows, 1, R.id.viewholder_specialGender));
    }

    /**
     * Member edit is reached through home's options menu, the same route HomeTest checks.
     */
    private member_modify memberEdit() {
        home h = login("admin1", "pass1234");
        h.onOptionsItemSelected(new RoboMenuItem(R.id.btn_member));
        return follow(h, member_modify.class);
    }

    /**
     * Sets all three fields on every call, even to empty text, so text from the previous call
     * never carries over, then presses modify.
     */
    private static void submit(member_modify m, String org, String pw1, String pw2) {
        type(m, R.id.et_orgpw, org);
        type(m, R.id.et_pw1, pw1);
        type(m, R.id.et_pw2, pw2);
        m.findViewById(R.id.btn_mod).performClick();
    }

    @Test
    public void memberEditChangesThePasswordAndOpensTheLoginScreen() {
        member_modify m = memberEdit();
        // The id field is prefilled with the logged-in id.
        assertEquals("admin1", ((TextView) m.findViewById(R.id.et_id)).getText().toString());
        submit(m, "pass1234", "newpass", "newpass");
        waitForToast("정보수정이 완료되었습니다.");
        // On success the login screen is started, and the backend now holds the new password.
        follow(m, MainActivity.class);
        assertEquals("newpass", backend.member("admin1").get("pw").getAsString());
    }

    @Test
    public void memberEditRefusesEmptyFieldsAMismatchAWrongOriginalAndAFailingServer() {
        member_modify m = memberEdit();
        // Each of the next four calls leaves one field wrong, in this order: empty original, empty
        // new, empty repeat, then a mismatch. Each on-screen message is therefore reached in turn,
        // without waiting.
        submit(m, "", "a", "a");
        assertEquals("기존 비밀번호를 입력하세요", ShadowToast.getTextOfLatestToast());
        submit(m, "pass1234", "", "a");
        assertEquals("비밀번호를 입력하세요", ShadowToast.getTextOfLatestToast());
        submit(m, "pass1234", "a", "");
        assertEquals("비밀번호를 재입력하세요", ShadowToast.getTextOfLatestToast());
        submit(m, "pass1234", "one", "two");
        assertEquals("비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        // A mismatch also clears the first new-password field.
        assertEquals("", ((TextView) m.findViewById(R.id.et_pw1)).getText().toString());

        // A wrong original passes the on-screen checks and is refused by the server. The toast is
        // therefore awaited, and the stored password stays pass1234.
        submit(m, "wrong", "newpass", "newpass");
        waitForToast("기존비밀번호가 일치하지 않습니다.");
        assertNull(shadowOf(m).getNextStartedActivity());
        assertEquals("pass1234", backend.member("admin1").get("pw").getAsString());

        backend.failing.add("updateMemberMobile.do");
        submit(m, "pass1234", "newpass", "newpass");
        waitForToast("서버에 접속할수 없습니다.");
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void settingsShowTheNotificationStateAndOpenTheAppDetails() {
        home h = login("admin1", "pass1234");
        h.findViewById(R.id.home_setting).performClick();
        Intent open = shadowOf(h).getNextStartedActivity();
        // Built through a controller so that the test can later pause, stop and resume the screen,
        // as a user leaving and coming back would.
        ActivityController<setting> screen = Robolectric.buildActivity(setting.class, open).setup();
        setting s = screen.get();
        assertEquals("설정", ((TextView) s.findViewById(R.id.tv_name)).getText().toString());
        s.findViewById(R.id.alarm).performClick();
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        // The app-details intent carries this app's package as a package: URI.
        assertEquals("package:com.example.moinuri", details.getDataString());

        // The user turns notifications off there and comes back.
        screen.pause().stop();
        shadowOf((NotificationManager) h.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Resuming reads the notification state again, so the label changes from 설정 (set) to 해제
        // (released).
        screen.restart().start().resume();
        assertEquals("해제", ((TextView) s.findViewById(R.id.tv_name)).getText().toString());
    }
}
