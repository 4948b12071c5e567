/*
 * Drives the batch-survey screen reached from the home survey tile against the local backend.
 * Answers are checked on screen, posted as a new row, and sent as an edit when the survey is
 * reopened and the dialog is confirmed. Failing backend paths end in the connection toast and
 * leave the typed answers on screen. A closed survey hides its buttons.
 */
package com.example.moinuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BatchSurveyTest extends AppTest {

    /**
     * Row 0 is the survey that still takes answers and row 1 is the closed one, as the tests below
     * use them.
     */
    private survey_list_detail_view open(int row) {
        return openRow(R.id.home_survey, survey_list.class, row, survey_list_detail_view.class);
    }

    @Test
    public void answersAreCheckedInsertedThenUpdatedWithDateAndClass() {
        // Formatted the same way as the survey_summit_date in the stored row, so the row can be
        // compared with today's date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        survey_list_detail_view detail = open(0);
        // The first list title confirms that the expected survey was opened before its detail is
        // checked.
        assertEquals("연말 대상자 현황", cell(rows(list), 0, R.id.viewholder_surveyTitle));
        // The a1 hint "숫자만" (numbers only) shows the survey's questions are on screen, so the
        // checks below don't race the load.
        waitFor(() -> "숫자만".equals(String.valueOf(answer(detail, R.id.view_a1).getHint())));
        assertEquals(View.GONE, detail.findViewById(R.id.q3).getVisibility());

        // A number written out as a word is refused with the numbers-only toast.
        answer(detail, R.id.view_a1).setText("열둘");
        detail.findViewById(R.id.read).performClick();
        waitForToast("숫자만 입력하세요");
        // With a1 now numeric, the refusal moves on to the empty second question.
        answer(detail, R.id.view_a1).setText("12");
        detail.findViewById(R.id.read).performClick();
        waitForToast("2번 질문에 답을 입력해야 합니다.");
        answer(detail, R.id.view_a2).setText("난방비 추가 요청");
        detail.findViewById(R.id.read).performClick();
        waitForToast("등록하였습니다.");
        // The row object is kept on purpose: the asserts after the edit read this same object, so
        // they pass only if the edit changed this row rather than adding another.
        JsonObject row = backend.surveyAnswers.get(0).getAsJsonObject();
        assertEquals("12", row.get("survey_a01").getAsString());
        assertEquals(today, row.get("survey_summit_date").getAsString());

        survey_list_detail_view again = open(0);
        // Reopening a survey that already has an answer raises a dialog, and the earlier answers
        // are filled in before it is confirmed.
        AlertDialog ask = dialogAfter(null);
        assertEquals("난방비 추가 요청", answer(again, R.id.view_a2).getText().toString());
        confirm(ask);
        answer(again, R.id.view_a1).setText("14");
        again.findViewById(R.id.read).performClick();
        waitForToast("수정하였습니다.");
        assertEquals(1, backend.surveyAnswers.size());
        assertEquals("14", row.get("survey_a01").getAsString());
        // The edit must keep the survey class that the first insert stored.
        assertEquals("C1", row.get("survey_class").getAsString());
        assertEquals(today, row.get("survey_summit_date").getAsString());
    }

    @Test
    public void aFailedCheckOrSubmitIsReportedAndKeepsTheAnswers() {
        // Failing the lookup of earlier answers makes opening the survey report the connection
        // toast.
        backend.failing.add("angelSurveySelectMobile.do");
        open(0);
        waitForToast("서버에 접속할수 없습니다.");

        // Clearing toasts keeps the next waitForToast from matching the earlier one.
        ShadowToast.reset();
        backend.failing.clear();
        backend.failing.add("insertAngelSurveyMobile.do");
        survey_list_detail_view detail = open(0);
        waitFor(() -> "숫자만".equals(String.valueOf(answer(detail, R.id.view_a1).getHint())));
        answer(detail, R.id.view_a1).setText("12");
        answer(detail, R.id.view_a2).setText("없음");
        submitFails(detail);
        assertEquals("12", answer(detail, R.id.view_a1).getText().toString());

        submitOnceTheServerAnswers(detail);

        // With an answer now stored, reopening takes the edit branch, so failing the update path
        // checks that its failure is reported too.
        backend.failing.add("updateAngelSurveyMobile.do");
        survey_list_detail_view again = open(0);
        confirm(dialogAfter(null));
        submitFails(again);
    }

    @Test
    public void aClosedSurveyTakesNoAnswers() {
        survey_list_detail_view detail = open(1);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_layer).getVisibility());
    }
}
