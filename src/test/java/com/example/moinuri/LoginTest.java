package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void approvedAdminReachesHome() {
        home h = login("admin1", "pass1234");
        assertEquals("김복지", ((App_G_v) h.getApplicationContext()).getName());
    }

    @Test
    public void emptyPasswordIsRefusedOnScreen() {
        MainActivity main = launch();
        type(main, R.id.et_id, "admin1");
        main.findViewById(R.id.btn_login).performClick();
        assertEquals("아이디/패스워드를 입력해주세요.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
