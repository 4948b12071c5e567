/*
 * Drives the status survey screen opened from the home status tile. Only questions with text are
 * shown, and answers are checked on screen and posted. On reopening, the answers are prefilled and
 * sent again as an edit. Failures are reported with the answers kept, and a closed survey is
 * labelled 마감 (closed) with its buttons hidden.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

public class StatusSurveyTest extends AppTest {

    /**
     * Row 0 is the open survey and row 1 the closed one.
     */
    private status_list_detail_view open(int row) {
        return openRow(R.id.home_status, status_list.class, row, status_list_detail_view.class);
    }

    @Test
    public void answersAreCheckedAndSubmittedThenOfferedForEditing() {
        status_list_detail_view detail = open(0);
        // An open survey shows an empty type cell, and only a closed one carries a label.
        assertEquals("", cell(rows(list), 0, R.id.viewholder_statusType));
        // Only the questions that have text are shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.q2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.q3).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.a3).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.a4).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.q5).getVisibility());
        // Question 1's hint is the counting unit 명 (people).
        assertEquals("명", answer(detail, R.id.view_a1).getHint().toString());

        answer(detail, R.id.view_a1).setText("12");
        answer(detail, R.id.view_a4).setText("없음");
        detail.findViewById(R.id.read).performClick();
        waitForToast("2번 질문에 답을 입력해야 합니다.");

        // The padded answer is stored as 30, so the surrounding spaces are trimmed before sending.
        answer(detail, R.id.view_a2).setText(" 30 ");
        detail.findViewById(R.id.read).performClick();
        waitForToast("등록하였습니다.");
        // Answers are kept per survey and member, here under S1/admin1.
        assertEquals("30", backend.statusAnswers.get("S1/admin1").get("sA2").getAsString());

        // Opened again, the saved answers are prefilled and an edit is sent on confirmation.
        status_list_detail_view again = open(0);
        // The reopen dialog appears with the saved answers already prefilled.
        AlertDialog ask = dialogAfter(null);
        assertEquals("12", answer(again, R.id.view_a1).getText().toString());
        confirm(ask);
        answer(again, R.id.view_a1).setText("15");
        again.findViewById(R.id.read).performClick();
        waitForToast("수정하였습니다.");
        assertEquals("15", backend.statusAnswers.get("S1/admin1").get("sA1").getAsString());
        // The untouched fourth answer is sent again with the edit rather than cleared.
        assertEquals("없음", backend.statusAnswers.get("S1/admin1").get("sA4").getAsString());
    }

    @Test
    public void aFailedSubmitIsReportedAndKeepsTheAnswersOnScreen() {
        backend.failing.add("insertAngelStatusMobile.do");
        status_list_detail_view detail = open(0);
        answer(detail, R.id.view_a1).setText("12");
        answer(detail, R.id.view_a2).setText("30");
        answer(detail, R.id.view_a4).setText("없음");
        submitFails(detail);
        assertEquals("30", answer(detail, R.id.view_a2).getText().toString());

        submitOnceTheServerAnswers(detail);

        // The edit is sent through the same path.
        backend.failing.add("insertAngelStatusMobile.do");
        status_list_detail_view again = open(0);
        confirm(dialogAfter(null));
        submitFails(again);
    }

    @Test
    public void aClosedSurveyIsLabelledAndTakesNoAnswers() {
        status_list_detail_view detail = open(1);
        ListView rows = rows(list);
        assertEquals("마감", cell(rows, 1, R.id.viewholder_statusType));
        // The button row is hidden when the survey no longer takes answers.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_layer).getVisibility());
    }
}
