/*
 * Checks the home screen after an admin login. The push token reaches the backend member record,
 * and every tile's container, label and icon start the matching screen. The options menu opens
 * member edit and the side menu, whose buttons open the lists. A first back press only warns.
 * Screens are identified by the class name in the next started intent.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void homeSendsThePushTokenAndItsTilesOpenTheirScreens() {
        home h = login("admin1", "pass1234");
        String token = FirebaseInstanceId.getInstance().getToken();
        // The token arrives in the background, so the test waits until the member record has a
        // token field before comparing it with the one Firebase reports locally.
        waitFor(() -> backend.member("admin1").has("token"));
        assertEquals(token, backend.member("admin1").get("token").getAsString());

        // Each tile is listed with its container, text and image ids, and all three must start the
        // same screen.
        Object[][] tiles = {
                {new int[]{R.id.home_noti, R.id.tv_noti, R.id.img_noti}, noti_list.class},
                {new int[]{R.id.home_setting, R.id.tv_setting, R.id.img_setting}, setting.class},
                {new int[]{R.id.home_survey, R.id.tv_survey, R.id.img_survey}, survey_list.class},
                {new int[]{R.id.home_status, R.id.tv_status, R.id.img_status}, status_list.class},
                {new int[]{R.id.home_special, R.id.tv_special, R.id.img_special}, special_list.class},
        };
        for (Object[] tile : tiles) {
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            for (int id : (int[]) tile[0]) {
                h.findViewById(id).performClick();
                assertEquals(((Class<?>) tile[1]).getName(),
                        shadowOf(h).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void menuOpensMemberEditAndTheSideMenuWhoseButtonsOpenTheLists() {
        home h = login("admin1", "pass1234");
        h.onOptionsItemSelected(new RoboMenuItem(R.id.btn_member));
        follow(h, member_modify.class);

        h.onOptionsItemSelected(new RoboMenuItem(R.id.btn_menu));
        left_menu menu = follow(h, left_menu.class);
        // The side menu shows the logged-in user's name.
        assertEquals("김복지", ((TextView) menu.findViewById(R.id.tv_name)).getText().toString());
        int[] buttons = {R.id.noti, R.id.survey, R.id.status};
        Class<?>[] screens = {noti_list.class, survey_list.class, status_list.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstBackPressOnlyWarns() {
        home h = login("admin1", "pass1234");
        // One press toasts "press once more to exit completely" and leaves the activity running.
        h.onBackPressed();
        assertEquals("한번 더 누르시면 완전히 종료됩니다", ShadowToast.getTextOfLatestToast());
        assertFalse(h.isFinishing());
    }
}
