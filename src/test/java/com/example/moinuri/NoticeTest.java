/*
 * Exercises the notice list opened from the home notice tile. The admin sees two notices, and a
 * title search narrows the list and restores it when cleared. Opening a notice and confirming it
 * records one read on the backend with the notice key and user code, while cancel leaves without
 * recording. A failing list request is toasted and leaves the list without an adapter.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

public class NoticeTest extends AppTest {

    private noti_list notices() {
        return openTile(R.id.home_noti, noti_list.class);
    }

    @Test
    public void readingANoticeIsConfirmedToTheServer() {
        noti_list list = notices();
        ListView rows = rows(list);
        assertEquals(2, rows.getCount());
        assertEquals("연말 회의 일정", cell(rows, 1, R.id.viewholder_notiTitle));

        // Position 1 opens the second notice, whose detail title is prefixed with its key in
        // brackets, giving [2].
        rows.performItemClick(null, 1, 1);
        noti_list_detail_view detail = follow(list, noti_list_detail_view.class);
        assertEquals("[2]연말 회의 일정", ((TextView) detail.findViewById(R.id.view_notiTitle)).getText().toString());
        detail.findViewById(R.id.read).performClick();
        AlertDialog ask = dialogAfter(null);
        confirm(ask);
        // The dialog that follows the confirmation reports "저장하였습니다." (saved).
        assertEquals("저장하였습니다.", message(dialogAfter(ask)));
        assertEquals(1, backend.reads.size());
        assertEquals("2", backend.reads.get(0).getAsJsonObject().get("noti_key").getAsString());
        assertEquals("U001", backend.reads.get(0).getAsJsonObject().get("userCode").getAsString());
    }

    @Test
    public void searchFiltersTheListByTitle() {
        noti_list list = notices();
        ListView rows = rows(list);
        ((TextView) list.findViewById(R.id.et_search)).setText("회의");
        // The filter is not applied at once, so the count is polled rather than read right after
        // setText.
        waitFor(() -> rows.getCount() == 1);
        assertEquals("연말 회의 일정", cell(rows, 0, R.id.viewholder_notiTitle));
        ((TextView) list.findViewById(R.id.et_search)).setText("");
        waitFor(() -> rows.getCount() == 2);
    }

    @Test
    public void aFailingServerIsReportedAndSearchingStillWorks() {
        backend.failing.add("selectNotiMobile.do");
        noti_list list = notices();
        waitForToast("서버에 접속할수 없습니다.");
        ((TextView) list.findViewById(R.id.et_search)).setText("회의");
        // Since the list never loaded, typing a search must not fail, and the adapter stays null.
        assertNull(((ListView) list.findViewById(R.id.noti_list_layout)).getAdapter());
    }

    @Test
    public void cancelLeavesWithoutConfirming() {
        noti_list_detail_view detail = openRow(R.id.home_noti, noti_list.class, 0, noti_list_detail_view.class);
        detail.findViewById(R.id.cancel).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(0, backend.reads.size());
    }
}
