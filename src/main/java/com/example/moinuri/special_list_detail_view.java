/*
 * Shows one survey from the list passed in the launching intent and lets the signed-in user answer
 * it or change an earlier answer. onCreate fills the header and up to twenty question rows from
 * the first list element, hides rows without question text, and hides the button row once the
 * expiry day has passed. It then asks the server whether this user already answered, and the reply
 * picks one of two paths that each attach a listener to the same submit button: a confirmed update
 * of prefilled answers, or a validated insert of new ones.
 */
package com.example.moinuri;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity holding the survey screen state. Its public fields carry values from onCreate into the
 * anonymous click listeners and Retrofit callbacks, which run later on the main thread.
 */
public class special_list_detail_view extends AppCompatActivity {

    /**
     * Set once in onCreate before the lookup call is created, so the lookup and both submit
     * listeners all see the same value.
     */
    public String userId;
    /**
     * Survey id copied from the first list element. Only the insert call sends this field; the
     * lookup and the update read surveyId from the list directly, which holds the same value.
     */
    public String survey_id;
    public String survey_a_id;
    /**
     * Survey class from the first list element. The update sends it and prints it to standard
     * output first, and the lookup passes the same value read from the list. The insert call does
     * not take a class.
     */
    public String surveyClass;
    /**
     * Today's date as yyyy-MM-dd text, set during the expiry check and sent as the date argument
     * of both insert and update. It is assigned before the expiry string is parsed, so an
     * unparseable expiry value still leaves it set.
     */
    public String getTime;
    /**
     * Answer texts 1 to 20 used by the insert path. The insert listener writes each one, trimmed,
     * only after its question passes validation. The update listener declares local variables with
     * these same names, which shadow the fields, so that path never writes them.
     */
    public String detail_survey_a01_value;
    public String detail_survey_a02_value;
    public String detail_survey_a03_value;
    public String detail_survey_a04_value;
    public String detail_survey_a05_value;
    public String detail_survey_a06_value;
    public String detail_survey_a07_value;
    public String detail_survey_a08_value;
    public String detail_survey_a09_value;
    public String detail_survey_a10_value;
    public String detail_survey_a11_value;
    public String detail_survey_a12_value;
    public String detail_survey_a13_value;
    public String detail_survey_a14_value;
    public String detail_survey_a15_value;
    public String detail_survey_a16_value;
    public String detail_survey_a17_value;
    public String detail_survey_a18_value;
    public String detail_survey_a19_value;
    public String detail_survey_a20_value;

    /**
     * Builds the whole screen and starts the answer lookup. Precondition: the intent carries a
     * non-empty serializable ArrayList of survey_list_item under the key arrayList; only element 0
     * is read, and a missing or empty list makes the first arr.get(0) throw. The steps run in a
     * fixed order: layout, header and question texts, hiding unused rows, the expiry check that
     * also sets getTime, reading the user id, and finally the asynchronous lookup whose reply
     * wires the submit button.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState){
        // Runs the framework setup first; the action bar and layout calls below come after it.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The cast is unchecked, so only the ArrayList type is verified here; an element of
        // another type would fail where it is first read as survey_list_item.
        final ArrayList<survey_list_item> arr = (ArrayList<survey_list_item>)intent.getSerializableExtra("arrayList");

        setTitle("일괄조사 내용/답변 현황");
        // Shows the action bar's up arrow; its press arrives in onOptionsItemSelected as
        // android.R.id.home and closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before every findViewById below, since they search this layout; called earlier
        // they would return null.
        setContentView(R.layout.survey_list_detail_layout);

        survey_id = arr.get(0).surveyId;
        surveyClass = arr.get(0).surveyClass;
        // The application object is cast to App_G_v, so the running application class must be that
        // type or this line throws ClassCastException. It supplies the server base URL and the
        // user id.
        final App_G_v appG_v = (App_G_v) this.getApplicationContext();


        //상단 bar
        TextView view_surveyTitle = findViewById(R.id.view_surveyTitle);
        // Header rows come from element 0: the survey title, the starting user's name and the date
        // range.
        view_surveyTitle.setText(arr.get(0).surveyTitle);
        TextView view_surveyRegUserName = findViewById(R.id.view_surveyRegUserName);
        view_surveyRegUserName.setText(arr.get(0).surveyStartUsername);
        TextView view_surveyRegdate = findViewById(R.id.view_surveyRegdate);
        // Plain string concatenation, so a null start or expiry value shows as the text null on
        // its side of the dash.
        view_surveyRegdate.setText(arr.get(0).surveyStartDateT1 + " - " + arr.get(0).surveyExpiraDateT1);

        //질문내용
        TextView view_q1 = findViewById(R.id.view_q1);
        // Question texts 1 to 20 are copied as given; rows with empty text are hidden further down
        // rather than skipped here.
        view_q1.setText(arr.get(0).surveyQ01);
        TextView view_q2 = findViewById(R.id.view_q2);
        view_q2.setText(arr.get(0).surveyQ02);
        TextView view_q3 = findViewById(R.id.view_q3);
        view_q3.setText(arr.get(0).surveyQ03);
        TextView view_q4 = findViewById(R.id.view_q4);
        view_q4.setText(arr.get(0).surveyQ04);
        TextView view_q5 = findViewById(R.id.view_q5);
        view_q5.setText(arr.get(0).surveyQ05);
        TextView view_q6 = findViewById(R.id.view_q6);
        view_q6.setText(arr.get(0).surveyQ06);
        TextView view_q7 = findViewById(R.id.view_q7);
        view_q7.setText(arr.get(0).surveyQ07);
        TextView view_q8 = findViewById(R.id.view_q8);
        view_q8.setText(arr.get(0).surveyQ08);
        TextView view_q9 = findViewById(R.id.view_q9);
        view_q9.setText(arr.get(0).surveyQ09);
        TextView view_q10 = findViewById(R.id.view_q10);
        view_q10.setText(arr.get(0).surveyQ10);
        TextView view_q11 = findViewById(R.id.view_q11);
        view_q11.setText(arr.get(0).surveyQ11);
        TextView view_q12 = findViewById(R.id.view_q12);
        view_q12.setText(arr.get(0).surveyQ12);
        TextView view_q13 = findViewById(R.id.view_q13);
        view_q13.setText(arr.get(0).surveyQ13);
        TextView view_q14 = findViewById(R.id.view_q14);
        view_q14.setText(arr.get(0).surveyQ14);
        TextView view_q15 = findViewById(R.id.view_q15);
        view_q15.setText(arr.get(0).surveyQ15);
        TextView view_q16 = findViewById(R.id.view_q16);
        view_q16.setText(arr.get(0).surveyQ16);
        TextView view_q17 = findViewById(R.id.view_q17);
        view_q17.setText(arr.get(0).surveyQ17);
        TextView view_q18 = findViewById(R.id.view_q18);
        view_q18.setText(arr.get(0).surveyQ18);
        TextView view_q19 = findViewById(R.id.view_q19);
        view_q19.setText(arr.get(0).surveyQ19);
        TextView view_q20 = findViewById(R.id.view_q20);
        view_q20.setText(arr.get(0).surveyQ20);

        //답변내용
        final EditText detail_survey_a01 = findViewById(R.id.view_a1);
        // Answer fields, one per question, with layout ids view_a1 to view_a20. Whichever submit
        // path the lookup selects reads these same twenty fields.
        final EditText detail_survey_a02 = findViewById(R.id.view_a2);
        final EditText detail_survey_a03 = findViewById(R.id.view_a3);
        final EditText detail_survey_a04 = findViewById(R.id.view_a4);
        final EditText detail_survey_a05 = findViewById(R.id.view_a5);
        final EditText detail_survey_a06 = findViewById(R.id.view_a6);
        final EditText detail_survey_a07 = findViewById(R.id.view_a7);
        final EditText detail_survey_a08 = findViewById(R.id.view_a8);
        final EditText detail_survey_a09 = findViewById(R.id.view_a9);
        final EditText detail_survey_a10 = findViewById(R.id.view_a10);
        final EditText detail_survey_a11 = findViewById(R.id.view_a11);
        final EditText detail_survey_a12 = findViewById(R.id.view_a12);
        final EditText detail_survey_a13 = findViewById(R.id.view_a13);
        final EditText detail_survey_a14 = findViewById(R.id.view_a14);
        final EditText detail_survey_a15 = findViewById(R.id.view_a15);
        final EditText detail_survey_a16 = findViewById(R.id.view_a16);
        final EditText detail_survey_a17 = findViewById(R.id.view_a17);
        final EditText detail_survey_a18 = findViewById(R.id.view_a18);
        final EditText detail_survey_a19 = findViewById(R.id.view_a19);
        final EditText detail_survey_a20 = findViewById(R.id.view_a20);

        // Cancel closes the screen without sending anything. It is wired before the lookup, so it
        // works while the lookup is pending and on both answer paths.
        Button btn_cancel = findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Question containers q1 to q20. Their visibility, set once below, is also the test the
        // insert listener uses to decide which answers are required.
        final LinearLayout box_q01 = findViewById(R.id.q1);
        final LinearLayout box_q02 = findViewById(R.id.q2);
        final LinearLayout box_q03 = findViewById(R.id.q3);
        final LinearLayout box_q04 = findViewById(R.id.q4);
        final LinearLayout box_q05 = findViewById(R.id.q5);
        final LinearLayout box_q06 = findViewById(R.id.q6);
        final LinearLayout box_q07 = findViewById(R.id.q7);
        final LinearLayout box_q08 = findViewById(R.id.q8);
        final LinearLayout box_q09 = findViewById(R.id.q9);
        final LinearLayout box_q10 = findViewById(R.id.q10);
        final LinearLayout box_q11 = findViewById(R.id.q11);
        final LinearLayout box_q12 = findViewById(R.id.q12);
        final LinearLayout box_q13 = findViewById(R.id.q13);
        final LinearLayout box_q14 = findViewById(R.id.q14);
        final LinearLayout box_q15 = findViewById(R.id.q15);
        final LinearLayout box_q16 = findViewById(R.id.q16);
        final LinearLayout box_q17 = findViewById(R.id.q17);
        final LinearLayout box_q18 = findViewById(R.id.q18);
        final  LinearLayout box_q19 = findViewById(R.id.q19);
        final LinearLayout box_q20 = findViewById(R.id.q20);

        // Answer containers a1 to a20, each hidden together with the matching question container.
        final LinearLayout box_a01 = findViewById(R.id.a1);
        final LinearLayout box_a02 = findViewById(R.id.a2);
        final LinearLayout box_a03 = findViewById(R.id.a3);
        final LinearLayout box_a04 = findViewById(R.id.a4);
        final LinearLayout box_a05 = findViewById(R.id.a5);
        final LinearLayout box_a06 = findViewById(R.id.a6);
        final LinearLayout box_a07 = findViewById(R.id.a7);
        final LinearLayout box_a08 = findViewById(R.id.a8);
        final LinearLayout box_a09 = findViewById(R.id.a9);
        final LinearLayout box_a10 = findViewById(R.id.a10);
        final LinearLayout box_a11 = findViewById(R.id.a11);
        final LinearLayout box_a12 = findViewById(R.id.a12);
        final LinearLayout box_a13 = findViewById(R.id.a13);
        final LinearLayout box_a14 = findViewById(R.id.a14);
        final LinearLayout box_a15 = findViewById(R.id.a15);
        final LinearLayout box_a16 = findViewById(R.id.a16);
        final LinearLayout box_a17 = findViewById(R.id.a17);
        final LinearLayout box_a18 = findViewById(R.id.a18);
        final  LinearLayout box_a19 = findViewById(R.id.a19);
        final LinearLayout box_a20 = findViewById(R.id.a20);
        // Row shown or hidden by the expiry check below.
        final LinearLayout btn_layer = findViewById(R.id.btn_layer);

        //각 항목의 null값에 따라 뷰 만들기
        if (arr.get(0).surveyQ01 == null || arr.get(0).surveyQ01.equals("")) {

            // Question 1 has no text, so both its question row and its answer row are removed from
            // the layout, and the insert validation will skip it. The test is exact: null or a
            // zero-length string hides the row, while a question made of a single space stays
            // visible. Questions 2 to 20 repeat the same rule.
            box_q01.setVisibility(View.GONE);
            box_a01.setVisibility(View.GONE);
        }
        if (arr.get(0).surveyQ02 == null || arr.get(0).surveyQ02.equals("")) {

            box_q02.setVisibility(View.GONE);
            box_a02.setVisibility(View.GONE);
        }
        if (arr.get(0).surveyQ03 == null || arr.get(0).surveyQ03.equals("")) {

            box_q03.setVisibility(View.GONE);
            box_a03.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ04 == null || arr.get(0).surveyQ04.equals("")) {

            box_q04.setVisibility(View.GONE);
            box_a04.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ05 == null || arr.get(0).surveyQ05.equals("")) {

            box_q05.setVisibility(View.GONE);
            box_a05.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ06 == null || arr.get(0).surveyQ06.equals("")) {

            box_q06.setVisibility(View.GONE);
            box_a06.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ07 == null || arr.get(0).surveyQ07.equals("")) {

            box_q07.setVisibility(View.GONE);
            box_a07.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ08 == null || arr.get(0).surveyQ08.equals("")) {

            box_q08.setVisibility(View.GONE);
            box_a08.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ09 == null || arr.get(0).surveyQ09.equals("")) {

            box_q09.setVisibility(View.GONE);
            box_a09.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ10 == null || arr.get(0).surveyQ10.equals("")) {

            box_q10.setVisibility(View.GONE);
            box_a10.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ11 == null || arr.get(0).surveyQ11.equals("")) {

            box_q11.setVisibility(View.GONE);
            box_a11.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ12 == null || arr.get(0).surveyQ12.equals("")) {

            box_q12.setVisibility(View.GONE);
            box_a12.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ13 == null || arr.get(0).surveyQ13.equals("")) {

            box_q13.setVisibility(View.GONE);
            box_a13.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ14 == null || arr.get(0).surveyQ14.equals("")) {

            box_q14.setVisibility(View.GONE);
            box_a14.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ15 == null || arr.get(0).surveyQ15.equals("")) {

            box_q15.setVisibility(View.GONE);
            box_a15.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ16 == null || arr.get(0).surveyQ16.equals("")) {

            box_q16.setVisibility(View.GONE);
            box_a16.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ17 == null || arr.get(0).surveyQ17.equals("")) {

            box_q17.setVisibility(View.GONE);
            box_a17.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ18 == null || arr.get(0).surveyQ18.equals("")) {

            box_q18.setVisibility(View.GONE);
            box_a18.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ19 == null || arr.get(0).surveyQ19.equals("")) {

            box_q19.setVisibility(View.GONE);
            box_a19.setVisibility(View.GONE);
        }

        if (arr.get(0).surveyQ20 == null || arr.get(0).surveyQ20.equals("")) {

            // Last of the twenty checks. A survey whose twenty texts are all empty leaves no
            // question row visible, and the insert listener then validates nothing before sending.
            box_q20.setVisibility(View.GONE);
            box_a20.setVisibility(View.GONE);
        }
        //종료

        //만료일과 현재 날짜 비교
        try
        {
            // Today is formatted and parsed back through the same pattern to drop the time of day,
            // leaving midnight today in the default time zone.
            Date now = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            getTime = sdf.format(now);
            Date nowDate = sdf.parse(getTime);

            // The expiry text from element 0 must parse with the pattern yyyy-MM-dd; a null value
            // or text the pattern cannot read throws, and the catch below absorbs it.
            String getExpiraDate = arr.get(0).surveyExpiraDateT1;
            SimpleDateFormat sdfExpira = new SimpleDateFormat("yyyy-MM-dd");
            Date ExpiraDate = sdfExpira.parse(getExpiraDate);

            // before() is strict and both sides are midnight, so the button row hides only from
            // the day after the expiry day: an expiry of yesterday hides it, an expiry of today
            // keeps it shown.
            if (ExpiraDate.before(nowDate))
            {
                // The lookup below still runs after this, so for an earlier answer the prefilling
                // and the edit dialog still happen, but the buttons inside the hidden row cannot
                // be tapped.
                btn_layer.setVisibility(View.GONE);
            }
            else
            {
                //만료되지 않았다면 버튼 표시
                btn_layer.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            // A parse failure is only printed; btn_layer then keeps the visibility it already had
            // and onCreate carries on to the lookup. getTime is already set at this point unless
            // formatting today's date failed.
            System.out.println(e.getMessage());
        }


        // Base URL for the Retrofit instance built here; each submit listener reads it again from
        // the application object when it builds its own instance.
        String urlString = appG_v.getGlobalString();
        // userId holds appG_v.getId() and is passed as the user argument in the lookup, update and
        // insert calls.
        userId = appG_v.getId();

        // Gson maps each JSON reply onto survey_a_data. This instance serves only the lookup.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The service proxy implements ApiInterface; checkAngelSurvey is called with the survey
        // id, the user id and the survey class, and returns a list of stored answer records.
        ApiInterface service = retrofit.create(ApiInterface.class);

        //어른신이 해당 survey_id에 해당하는 survey 설문조사를 했는지(wirte or not)확인
        Call<List<survey_a_data>> call = service.checkAngelSurvey(arr.get(0).surveyId,userId,arr.get(0).surveyClass);
        // enqueue sends the request off the main thread, and on Android Retrofit delivers
        // onResponse or onFailure on the main thread, so the callbacks below can touch views
        // directly. Until one of them runs, this class has attached no listener to the submit
        // button.
        call.enqueue(new Callback<List<survey_a_data>>() {
            @Override
            public void onResponse(Call<List<survey_a_data>> call, Response<List<survey_a_data>> response) {

                // body() is the list parsed by Gson from a successful reply. An HTTP error has
                // none and fails the lookup as onFailure does.
                List<survey_a_data> repo = response.body();
                if (repo == null) {
                    // For example a reply with status 500 reaches onFailure with the message HTTP
                    // 500, which is printed before the server error toast.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // A non-empty list means this user already has a stored answer set for the survey,
                // and only the first record is used even if several come back. An empty list leads
                // to the new-answer path in the else branch.
                if (repo.size() > 0) {

                    // Kept final so the update listener nested two levels down can capture it; it
                    // is the record key sent as the first update argument.
                    final String surveyAId = repo.get(0).surveyAId;
                    System.out.println("여기까지survey_a_id" + survey_a_id + "survey_id = " + arr.get(0).surveyId +
                            "  userId = " + userId + "  surveyClass = " + surveyClass);
                    // Stored answers 1 to 20 are copied into their fields when present, and a null
                    // answer leaves its field untouched. Prefilling happens before the dialog, so
                    // the old answers are already visible behind it.
                    if (repo.get(0).surveyA01 != null && repo.get(0).surveyA01 != "") {
                        detail_survey_a01.setText(repo.get(0).surveyA01);
                    }
                    if (repo.get(0).surveyA02 != null && repo.get(0).surveyA02 != "") {
                        detail_survey_a02.setText(repo.get(0).surveyA02);
                    }
                    if (repo.get(0).surveyA03 != null && repo.get(0).surveyA03 != "") {
                        detail_survey_a03.setText(repo.get(0).surveyA03);
                    }
                    if (repo.get(0).surveyA04 != null && repo.get(0).surveyA04 != "") {
                        detail_survey_a04.setText(repo.get(0).surveyA04);
                    }
                    if (repo.get(0).surveyA05 != null && repo.get(0).surveyA05 != "") {
                        detail_survey_a05.setText(repo.get(0).surveyA05);
                    }
                    if (repo.get(0).surveyA06 != null && repo.get(0).surveyA06 != "") {
                        detail_survey_a06.setText(repo.get(0).surveyA06);
                    }
                    if (repo.get(0).surveyA07 != null && repo.get(0).surveyA07 != "") {
                        detail_survey_a07.setText(repo.get(0).surveyA07);
                    }
                    if (repo.get(0).surveyA08 != null && repo.get(0).surveyA08 != "") {
                        detail_survey_a08.setText(repo.get(0).surveyA08);
                    }
                    if (repo.get(0).surveyA09 != null && repo.get(0).surveyA09 != "") {
                        detail_survey_a09.setText(repo.get(0).surveyA09);
                    }
                    if (repo.get(0).surveyA10 != null && repo.get(0).surveyA10 != "") {
                        detail_survey_a10.setText(repo.get(0).surveyA10);
                    }
                    if (repo.get(0).surveyA11 != null && repo.get(0).surveyA11 != "") {
                        detail_survey_a11.setText(repo.get(0).surveyA11);
                    }
                    if (repo.get(0).surveyA12 != null && repo.get(0).surveyA12 != "") {
                        detail_survey_a12.setText(repo.get(0).surveyA12);
                    }
                    if (repo.get(0).surveyA13 != null && repo.get(0).surveyA13 != "") {
                        detail_survey_a13.setText(repo.get(0).surveyA13);
                    }
                    if (repo.get(0).surveyA14 != null && repo.get(0).surveyA14 != "") {
                        detail_survey_a14.setText(repo.get(0).surveyA14);
                    }
                    if (repo.get(0).surveyA15 != null && repo.get(0).surveyA15 != "") {
                        detail_survey_a15.setText(repo.get(0).surveyA15);
                    }
                    if (repo.get(0).surveyA16 != null && repo.get(0).surveyA16 != "") {
                        detail_survey_a16.setText(repo.get(0).surveyA16);
                    }
                    if (repo.get(0).surveyA17 != null && repo.get(0).surveyA17 != "") {
                        detail_survey_a17.setText(repo.get(0).surveyA17);
                    }
                    if (repo.get(0).surveyA18 != null && repo.get(0).surveyA18 != "") {
                        detail_survey_a18.setText(repo.get(0).surveyA18);
                    }
                    if (repo.get(0).surveyA19 != null && repo.get(0).surveyA19 != "") {
                        detail_survey_a19.setText(repo.get(0).surveyA19);
                    }
                    if (repo.get(0).surveyA20 != null && repo.get(0).surveyA20 != "") {
                        detail_survey_a20.setText(repo.get(0).surveyA20);
                    }
                    //해당 설문조사가 이미 답변이 존재할 경우 Dialog창을 띄워 수정할 것을 권유한다.(수정권유)
                    AlertDialog.Builder builder = new AlertDialog.Builder(special_list_detail_view.this);
                    // Asks whether to edit the existing result. setCancelable(false) blocks back
                    // and outside taps, so the user must pick edit or cancel.
                    builder.setTitle("조사결과 확인").setMessage("이미 조사한 결과가 있습니다 \n수정하시겠습니까?")
                            .setCancelable(false)
                            .setPositiveButton("수정", new DialogInterface.OnClickListener() {
                                // Edit only attaches the update listener to the submit button;
                                // nothing is sent until that button is tapped, and the dialog
                                // closes by itself after the click.
                                public void onClick(DialogInterface dialog, int id) {

                                    //업데이트 서비스 호출 View
                                    Button summit = findViewById(R.id.read);
                                    // Update submit. Unlike the insert path, it sends each field's
                                    // text as typed, with no trim, no required check and no number
                                    // check, so empty or untrimmed answers go to the server as
                                    // they are. Fields of hidden questions are sent too, holding
                                    // whatever was prefilled or nothing.
                                    summit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Each tap reads the fields afresh, so edits made
                                            // after an earlier tap are what the next update sends.
                                            final String detail_survey_a01_value = detail_survey_a01.getText().toString();
                                            final String detail_survey_a02_value = detail_survey_a02.getText().toString();
                                            final String detail_survey_a03_value = detail_survey_a03.getText().toString();
                                            final String detail_survey_a04_value = detail_survey_a04.getText().toString();
                                            final String detail_survey_a05_value = detail_survey_a05.getText().toString();
                                            final String detail_survey_a06_value = detail_survey_a06.getText().toString();
                                            final String detail_survey_a07_value = detail_survey_a07.getText().toString();
                                            final String detail_survey_a08_value = detail_survey_a08.getText().toString();
                                            final String detail_survey_a09_value = detail_survey_a09.getText().toString();
                                            final String detail_survey_a10_value = detail_survey_a10.getText().toString();
                                            final String detail_survey_a11_value = detail_survey_a11.getText().toString();
                                            final String detail_survey_a12_value = detail_survey_a12.getText().toString();
                                            final String detail_survey_a13_value = detail_survey_a13.getText().toString();
                                            final String detail_survey_a14_value = detail_survey_a14.getText().toString();
                                            final String detail_survey_a15_value = detail_survey_a15.getText().toString();
                                            final String detail_survey_a16_value = detail_survey_a16.getText().toString();
                                            final String detail_survey_a17_value = detail_survey_a17.getText().toString();
                                            final String detail_survey_a18_value = detail_survey_a18.getText().toString();
                                            final String detail_survey_a19_value = detail_survey_a19.getText().toString();
                                            final String detail_survey_a20_value = detail_survey_a20.getText().toString();

                                            // A fresh Retrofit instance is built on every tap from
                                            // the current base URL, with the same Gson converter
                                            // as the lookup.
                                            final App_G_v appG_v = (App_G_v) getApplicationContext();
                                            String urlString = appG_v.getGlobalString();

                                            Retrofit retrofit = new Retrofit.Builder()
                                                    .baseUrl(urlString)
                                                    .addConverterFactory(GsonConverterFactory.create())
                                                    .build();
                                            System.out.println(surveyClass);
                                            ApiInterface service = retrofit.create(ApiInterface.class);
                                            // Update call keyed by surveyAId from the lookup
                                            // together with the survey id, getTime, userId and
                                            // surveyClass, followed by answers 1 to 20 in order.
                                            Call<survey_a_data> call = service.updateAngelSurvey(surveyAId , arr.get(0).surveyId, getTime, userId, surveyClass,
                                                    detail_survey_a01_value, detail_survey_a02_value, detail_survey_a03_value, detail_survey_a04_value,
                                                    detail_survey_a05_value, detail_survey_a06_value, detail_survey_a07_value, detail_survey_a08_value,
                                                    detail_survey_a09_value, detail_survey_a10_value, detail_survey_a11_value, detail_survey_a12_value,
                                                    detail_survey_a13_value, detail_survey_a14_value, detail_survey_a15_value, detail_survey_a16_value,
                                                    detail_survey_a17_value, detail_survey_a18_value, detail_survey_a19_value, detail_survey_a20_value);

                                            // The update reply carries a status in rst: s means
                                            // success and f means failure; any other value leaves
                                            // the screen without a message.
                                            call.enqueue(new Callback<survey_a_data>() {
                                                @Override
                                                public void onResponse(Call<survey_a_data> call, Response<survey_a_data> response) {

                                                    survey_a_data repo = response.body();
                                                    if (repo == null) {
                                                        onFailure(call, new IOException("HTTP " + response.code()));
                                                        return;
                                                    }

                                                    if (repo.rst.equals("s")) {
                                                        AlertDialog.Builder alert = new AlertDialog.Builder(special_list_detail_view.this);
                                                        alert.setPositiveButton("확인",
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {

                                                                        Intent intent_arrNursHome = new Intent(getApplicationContext(), survey_list.class);
                                                                        startActivity(intent_arrNursHome);
                                                                        finish();
                                                                    }
                                                                });

                                                        // On success a toast confirms the edit and finish()
                                                        // closes this screen, returning to the activity
                                                        // below it in the task.
                                                        Toast.makeText(getApplicationContext(), "수정하였습니다.", Toast.LENGTH_LONG).show();
                                                        finish();
                                                    } else if (repo.rst.equals("f")) {

                                                        AlertDialog.Builder alert = new AlertDialog.Builder(special_list_detail_view.this);
                                                        alert.setPositiveButton("확인",
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(DialogInterface dialog, int which) {

                                                                        dialog.dismiss();
                                                                    }
                                                                });

                                                        // On failure only a toast appears. The screen, the
                                                        // edited fields and the listener all stay, so a
                                                        // second tap retries the update with the same record
                                                        // key.
                                                        Toast.makeText(getApplicationContext(), "수정에 실패하였습니다. 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                                // Network or conversion failure of the update, or a
                                                // reply without a body forwarded above. It prints
                                                // the message and shows the server error toast, and
                                                // the screen stays open for another tap.
                                                @Override
                                                public void onFailure(Call<survey_a_data> call, Throwable t) {

                                                    System.out.println("===============onFailure()=============" + t.getMessage());
                                                    Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
                                                }
                                            });
                                        }
                                    });
                                    //업데이트 서비스 호출 Method 종료
                                }

                            })
                            // 취소 버튼 클릭시 설정
                            .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                                // Cancel in the dialog leaves without editing: the dialog is
                                // cancelled and the screen closes, so no update listener is ever
                                // attached.
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    finish();
                                }
                            });
                    // Built and shown once per lookup reply, after the fields are prefilled.
                    AlertDialog check_servey = builder.create();
                    check_servey.show();

                } else {
                    //일괄 조사의 질문의 답을 numeric과 text로 구분해서 EditText창을 만들어 준다
                   if (arr.get(0).surveyS01 != null && arr.get(0).surveyS01.equals("T")) {
                        // Type flag T marks question 1 as numeric: the field gets a number input
                        // type and the select_view colour as background. Any other flag, null or a
                        // lower-case t included, makes it plain text. The same flag decides
                        // whether the insert listener demands a whole number, so the keyboard type
                        // and that check are driven together. Questions 2 to 20 follow the same
                        // rule with their own flag.
                        detail_survey_a01.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a01.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a01.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS02 != null && arr.get(0).surveyS02.equals("T")) {
                        detail_survey_a02.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                       detail_survey_a02.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                   } else {
                        detail_survey_a02.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                   if (arr.get(0).surveyS03 != null && arr.get(0).surveyS03.equals("T")) {
                        detail_survey_a03.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a03.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                   } else {
                        detail_survey_a03.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                   if (arr.get(0).surveyS04 != null && arr.get(0).surveyS04.equals("T")) {
                       detail_survey_a04.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a04.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                   } else {
                        detail_survey_a04.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                   if (arr.get(0).surveyS05 != null && arr.get(0).surveyS05.equals("T")) {
                        detail_survey_a05.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a05.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a05.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS06 != null && arr.get(0).surveyS06.equals("T")) {
                        detail_survey_a06.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a06.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a06.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS07 != null && arr.get(0).surveyS07.equals("T")) {
                        detail_survey_a07.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a07.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a07.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS08 != null && arr.get(0).surveyS08.equals("T")) {
                        detail_survey_a08.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a08.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a08.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS09 != null && arr.get(0).surveyS09.equals("T")) {
                        detail_survey_a09.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a09.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a09.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                   if (arr.get(0).surveyS10 != null && arr.get(0).surveyS10.equals("T")) {
                        detail_survey_a10.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a10.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                   } else {
                        detail_survey_a10.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS11 != null && arr.get(0).surveyS11.equals("T")) {
                        detail_survey_a11.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a11.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                   } else {
                        detail_survey_a11.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                   if (arr.get(0).surveyS12 != null && arr.get(0).surveyS12.equals("T")) {
                        detail_survey_a12.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a12.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a12.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS13 != null && arr.get(0).surveyS13.equals("T")) {
                        detail_survey_a13.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a13.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a13.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS14 != null && arr.get(0).surveyS14.equals("T")) {
                        detail_survey_a14.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a14.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a14.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS15 != null && arr.get(0).surveyS15.equals("T")) {
                        detail_survey_a15.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a15.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a15.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS16 != null && arr.get(0).surveyS16.equals("T")) {
                        detail_survey_a16.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a16.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a16.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS17 != null && arr.get(0).surveyS17.equals("T")) {
                        detail_survey_a17.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a17.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a17.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS18 != null && arr.get(0).surveyS18.equals("T")) {
                        detail_survey_a18.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a18.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a18.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS19 != null && arr.get(0).surveyS19.equals("T")) {
                        detail_survey_a19.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a19.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a19.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (arr.get(0).surveyS20 != null && arr.get(0).surveyS20.equals("T")) {
                        detail_survey_a20.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a20.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    } else {
                        detail_survey_a20.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    //조사를 실시한 application이 사용자가 설정한 hint를 answer창내 Hint로 보여준다.
                    detail_survey_a01.setHint(arr.get(0).surveyH01);
                    // Hints 1 to 20 come from element 0 and show only while a field is empty. Like
                    // the input types above, they are set only on this new-answer path, so
                    // prefilled fields on the update path do not get them.
                    detail_survey_a02.setHint(arr.get(0).surveyH02);
                    detail_survey_a03.setHint(arr.get(0).surveyH03);
                    detail_survey_a04.setHint(arr.get(0).surveyH04);
                    detail_survey_a05.setHint(arr.get(0).surveyH05);
                    detail_survey_a06.setHint(arr.get(0).surveyH06);
                    detail_survey_a07.setHint(arr.get(0).surveyH07);
                    detail_survey_a08.setHint(arr.get(0).surveyH08);
                    detail_survey_a09.setHint(arr.get(0).surveyH09);
                    detail_survey_a10.setHint(arr.get(0).surveyH10);
                    detail_survey_a11.setHint(arr.get(0).surveyH11);
                    detail_survey_a12.setHint(arr.get(0).surveyH12);
                    detail_survey_a13.setHint(arr.get(0).surveyH13);
                    detail_survey_a14.setHint(arr.get(0).surveyH14);
                    detail_survey_a15.setHint(arr.get(0).surveyH15);
                    detail_survey_a16.setHint(arr.get(0).surveyH16);
                    detail_survey_a17.setHint(arr.get(0).surveyH17);
                    detail_survey_a18.setHint(arr.get(0).surveyH18);
                    detail_survey_a19.setHint(arr.get(0).surveyH19);
                    detail_survey_a20.setHint(arr.get(0).surveyH20);

                    // 일괄조사 Service 등록 Method
                    Button ok = findViewById(R.id.read);
                    // Insert submit. Questions are checked in order from 1 to 20, and the first
                    // problem ends the tap with a toast; with question 3 empty and question 5
                    // non-numeric, only the question 3 message appears. A question counts only
                    // when its container is not GONE, and those visibilities were fixed in
                    // onCreate before this listener existed.
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //무결성 check
                            //question 1에 대한 answer창이 VISIBLE일때 즉 제거하지 않은 상태라면
                            if(box_q01.getVisibility() != View.GONE) {
                                //answer창이 null 또는 빈값이라면
                                if (detail_survey_a01.getText() == null || TextUtils.isEmpty(detail_survey_a01.getText())) {
                                    // The toast says question 1 needs an answer. TextUtils.isEmpty
                                    // is true only for zero-length text, so a field of just spaces
                                    // passes this test; it is then trimmed to an empty string,
                                    // which a numeric question rejects at the parse below and a
                                    // text question sends as is.
                                    Toast.makeText(getApplicationContext(), "1번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    // Stored trimmed, so leading and trailing spaces never reach
                                    // the server; for example ' 42 ' is kept as '42'.
                                    detail_survey_a01_value = detail_survey_a01.getText().toString().trim();
                                    if ((arr.get(0).surveyS01 != null && arr.get(0).surveyS01.equals("T"))) {

                                        try {
                                            // The parse is only a test: its result is dropped and
                                            // the trimmed text is what gets sent. It accepts an
                                            // optional sign and decimal digits within int range,
                                            // so '-3' and '007' pass while '1.5', '1,000' and
                                            // '3000000000' are rejected.
                                            Integer.parseInt(detail_survey_a01_value);
                                        } catch (NumberFormatException e) {
                                            // The toast asks for numbers only; focus then moves to
                                            // the failing field.
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            // requestFocus does nothing on a view that cannot take
                                            // focus, so the field is made focusable first.
                                            detail_survey_a01.setFocusable(true);
                                            detail_survey_a01.requestFocus();
                                            // return leaves the click handler only. Answers
                                            // already stored on this tap stay in their fields, but
                                            // nothing is sent, and the next tap validates and
                                            // stores every shown answer again.
                                            return;
                                        }
                                    }
                                }
                            }

                            // Question 2 runs the same three checks as question 1: shown,
                            // non-empty, and an int when its flag is T. Questions 3 to 20 repeat
                            // them, each with its own number in the toast.
                            if(box_q02.getVisibility() != View.GONE) {
                                //answer창이 null 또는 빈값이라면
                               if (detail_survey_a02.getText() == null || TextUtils.isEmpty(detail_survey_a02.getText())) {
                                    Toast.makeText(getApplicationContext(), "2번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a02_value = detail_survey_a02.getText().toString().trim();
                                   if ((arr.get(0).surveyS02 != null && arr.get(0).surveyS02.equals("T"))) {

                                       try {
                                           Integer.parseInt(detail_survey_a02_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a02.setFocusable(true);
                                           detail_survey_a02.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                            if(box_q03.getVisibility() != View.GONE) {
                               if (detail_survey_a03.getText() == null || TextUtils.isEmpty(detail_survey_a03.getText())) {
                                    Toast.makeText(getApplicationContext(), "3번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a03_value = detail_survey_a03.getText().toString().trim();
                                   if ((arr.get(0).surveyS03 != null && arr.get(0).surveyS03.equals("T"))) {

                                       try {
                                           Integer.parseInt(detail_survey_a03_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a03.setFocusable(true);
                                           detail_survey_a03.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                            if(box_q04.getVisibility() != View.GONE) {
                               if (detail_survey_a04.getText() == null || TextUtils.isEmpty(detail_survey_a04.getText())) {
                                    Toast.makeText(getApplicationContext(), "4번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a04_value = detail_survey_a04.getText().toString().trim();
                                   if ((arr.get(0).surveyS04 != null && arr.get(0).surveyS04.equals("T"))) {
                                       try {
                                           Integer.parseInt(detail_survey_a04_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a04.setFocusable(true);
                                           detail_survey_a04.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }


                            if(box_q05.getVisibility() != View.GONE) {
                               if (detail_survey_a05.getText() == null || TextUtils.isEmpty(detail_survey_a05.getText())) {
                                    Toast.makeText(getApplicationContext(), "5번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a05_value = detail_survey_a05.getText().toString().trim();
                                   if ((arr.get(0).surveyS05 != null && arr.get(0).surveyS05.equals("T"))) {

                                       try {
                                           Integer.parseInt(detail_survey_a05_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a05.setFocusable(true);
                                           detail_survey_a05.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                           if(box_q06.getVisibility() != View.GONE) {
                               if (detail_survey_a06.getText() == null || TextUtils.isEmpty(detail_survey_a06.getText())) {
                                    Toast.makeText(getApplicationContext(), "6번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a06_value = detail_survey_a06.getText().toString().trim();
                                   if ((arr.get(0).surveyS06 != null && arr.get(0).surveyS06.equals("T"))) {

                                       try {
                                           Integer.parseInt(detail_survey_a06_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a06.setFocusable(true);
                                           detail_survey_a06.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                            if(box_q07.getVisibility() != View.GONE) {
                               if (detail_survey_a07.getText() == null || TextUtils.isEmpty(detail_survey_a07.getText())) {
                                    Toast.makeText(getApplicationContext(), "7번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a07_value = detail_survey_a07.getText().toString().trim();
                                   if ((arr.get(0).surveyS07 != null && arr.get(0).surveyS07.equals("T"))) {
                                       try {
                                           Integer.parseInt(detail_survey_a07_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a07.setFocusable(true);
                                           detail_survey_a07.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }
                            if(box_q08.getVisibility() != View.GONE) {
                               if (detail_survey_a08.getText() == null || TextUtils.isEmpty(detail_survey_a08.getText())) {
                                    Toast.makeText(getApplicationContext(), "8번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a08_value = detail_survey_a08.getText().toString().trim();
                                   if ((arr.get(0).surveyS08 != null && arr.get(0).surveyS08.equals("T"))) {
                                       try {
                                           Integer.parseInt(detail_survey_a08_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a08.setFocusable(true);
                                           detail_survey_a08.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }
                            if(box_q09.getVisibility() != View.GONE) {
                              if (detail_survey_a09.getText() == null || TextUtils.isEmpty(detail_survey_a09.getText())) {
                                    Toast.makeText(getApplicationContext(), "9번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a09_value = detail_survey_a09.getText().toString().trim();
                                   if ((arr.get(0).surveyS09 != null && arr.get(0).surveyS09.equals("T"))) {
                                       try {
                                           Integer.parseInt(detail_survey_a09_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a09.setFocusable(true);
                                           detail_survey_a09.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                            if(box_q10.getVisibility() != View.GONE) {
                               if (detail_survey_a10.getText() == null || TextUtils.isEmpty(detail_survey_a10.getText())) {
                                    Toast.makeText(getApplicationContext(), "10번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    detail_survey_a10_value = detail_survey_a10.getText().toString().trim();
                                   if ((arr.get(0).surveyS10 != null && arr.get(0).surveyS10.equals("T"))) {

                                       try {
                                           Integer.parseInt(detail_survey_a10_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a10.setFocusable(true);
                                           detail_survey_a10.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }

                            if(box_q11.getVisibility() != View.GONE) {
                               if (detail_survey_a11.getText() == null || TextUtils.isEmpty(detail_survey_a11.getText())) {
                                    Toast.makeText(getApplicationContext(), "11번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a11_value = detail_survey_a11.getText().toString().trim();
                                   if ((arr.get(0).surveyS11 != null && arr.get(0).surveyS11.equals("T"))) {
                                       try {
                                           Integer.parseInt(detail_survey_a11_value);
                                       } catch (NumberFormatException e) {
                                           Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                           detail_survey_a11.setFocusable(true);
                                           detail_survey_a11.requestFocus();
                                           return;
                                       }
                                   }
                                }
                            }
                            if(box_q12.getVisibility() != View.GONE) {
                               if (detail_survey_a12.getText() == null || TextUtils.isEmpty(detail_survey_a12.getText())) {
                                    Toast.makeText(getApplicationContext(), "12번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a12_value = detail_survey_a12.getText().toString().trim();
                                    if ((arr.get(0).surveyS12 != null && arr.get(0).surveyS12.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a12_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a12.setFocusable(true);
                                            detail_survey_a12.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q13.getVisibility() != View.GONE) {
                               if (detail_survey_a13.getText() == null || TextUtils.isEmpty(detail_survey_a13.getText())) {
                                    Toast.makeText(getApplicationContext(), "13번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a13_value = detail_survey_a13.getText().toString().trim();
                                    if ((arr.get(0).surveyS13 != null && arr.get(0).surveyS13.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a13_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a13.setFocusable(true);
                                            detail_survey_a13.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                               if(box_q14.getVisibility() != View.GONE) {
                               if (detail_survey_a14.getText() == null || TextUtils.isEmpty(detail_survey_a14.getText())) {
                                    Toast.makeText(getApplicationContext(), "14번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a14_value = detail_survey_a14.getText().toString().trim();
                                    if ((arr.get(0).surveyS14 != null && arr.get(0).surveyS14.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a14_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a14.setFocusable(true);
                                            detail_survey_a14.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q15.getVisibility() != View.GONE) {
                               if (detail_survey_a15.getText() == null || TextUtils.isEmpty(detail_survey_a15.getText())) {
                                    Toast.makeText(getApplicationContext(), "15번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a15_value = detail_survey_a15.getText().toString().trim();
                                    if ((arr.get(0).surveyS15 != null && arr.get(0).surveyS15.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a15_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a15.setFocusable(true);
                                            detail_survey_a15.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q16.getVisibility() != View.GONE) {
                               if (detail_survey_a16.getText() == null || TextUtils.isEmpty(detail_survey_a16.getText())) {
                                    Toast.makeText(getApplicationContext(), "16번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                   detail_survey_a16_value = detail_survey_a16.getText().toString().trim();
                                    if ((arr.get(0).surveyS16 != null && arr.get(0).surveyS16.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a16_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a16.setFocusable(true);
                                            detail_survey_a16.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q17.getVisibility() != View.GONE) {
                                if (detail_survey_a17.getText() == null || TextUtils.isEmpty(detail_survey_a17.getText())) {
                                    Toast.makeText(getApplicationContext(), "17번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    detail_survey_a17_value = detail_survey_a17.getText().toString().trim();
                                    if ((arr.get(0).surveyS17 != null && arr.get(0).surveyS17.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a17_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a17.setFocusable(true);
                                            detail_survey_a17.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q18.getVisibility() != View.GONE) {
                                if (detail_survey_a18.getText() == null || TextUtils.isEmpty(detail_survey_a18.getText())) {
                                    Toast.makeText(getApplicationContext(), "18번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    detail_survey_a18_value = detail_survey_a18.getText().toString().trim();
                                    if ((arr.get(0).surveyS18 != null && arr.get(0).surveyS18.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a18_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a18.setFocusable(true);
                                            detail_survey_a18.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            if(box_q19.getVisibility() != View.GONE) {
                                if (detail_survey_a19.getText() == null || TextUtils.isEmpty(detail_survey_a19.getText())) {
                                    Toast.makeText(getApplicationContext(), "19번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    detail_survey_a19_value = detail_survey_a19.getText().toString().trim();
                                    if ((arr.get(0).surveyS19 != null && arr.get(0).surveyS19.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a19_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a19.setFocusable(true);
                                            detail_survey_a19.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }

                            // Question 20 is the last check; reaching the code after this block
                            // means every shown answer is filled and every numeric one parses as
                            // an int.
                            if(box_q20.getVisibility() != View.GONE) {
                                if (detail_survey_a20.getText() == null || TextUtils.isEmpty(detail_survey_a20.getText())) {
                                    Toast.makeText(getApplicationContext(), "20번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    detail_survey_a20_value = detail_survey_a20.getText().toString().trim();
                                    if ((arr.get(0).surveyS20 != null && arr.get(0).surveyS20.equals("T"))) {
                                        try {
                                            Integer.parseInt(detail_survey_a20_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            detail_survey_a20.setFocusable(true);
                                            detail_survey_a20.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            //서버 전송을 위해 appG_v method호출
                            App_G_v appG_v = (App_G_v) getApplicationContext();
                            // As on the update path, a new Retrofit instance is built on each tap
                            // from the current base URL.
                            String urlString = appG_v.getGlobalString();

                            Retrofit retrofit = new Retrofit.Builder()
                                    .baseUrl(urlString)
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            ApiInterface service = retrofit.create(ApiInterface.class);

                            //retrofit 통신
                            Call<survey_a_data> call = service.insertAngelSurvey(survey_id, getTime, userId,
                                    detail_survey_a01_value, detail_survey_a02_value, detail_survey_a03_value, detail_survey_a04_value,
                                    detail_survey_a05_value, detail_survey_a06_value, detail_survey_a07_value, detail_survey_a08_value,
                                    detail_survey_a09_value, detail_survey_a10_value, detail_survey_a11_value, detail_survey_a12_value,
                                    detail_survey_a13_value, detail_survey_a14_value, detail_survey_a15_value, detail_survey_a16_value,
                                    detail_survey_a17_value, detail_survey_a18_value, detail_survey_a19_value, detail_survey_a20_value);

                            // Insert call with survey_id, getTime, userId and the twenty answer
                            // fields. This class assigns an answer field only while validating a
                            // visible question, so the answer of a hidden question goes out as
                            // null.
                            call.enqueue(new Callback<survey_a_data>() {
                                // A reply without a body is handled as in the lookup and the
                                // update: onFailure receives the HTTP status in its message.
                                @Override
                                public void onResponse(Call<survey_a_data> call, Response<survey_a_data> response) {

                                    survey_a_data repo = response.body();
                                    if (repo == null) {
                                        onFailure(call, new IOException("HTTP " + response.code()));
                                        return;
                                    }
                                    // Same "s"/"f" protocol as the update.
                                    if (repo.rst.equals("s")) {

                                        AlertDialog.Builder alert = new AlertDialog.Builder(special_list_detail_view.this);
                                        alert.setPositiveButton("확인",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        Intent intent_arrNursHome = new Intent(getApplicationContext(), survey_list.class);
                                                        startActivity(intent_arrNursHome);
                                                        finish();
                                                    }
                                                });

                                        // On success a toast confirms the registration and
                                        // finish() closes this screen.
                                        Toast.makeText(getApplicationContext(), "등록하였습니다.", Toast.LENGTH_LONG).show();
                                        finish();
                                    } else if (repo.rst.equals("f")) {

                                        AlertDialog.Builder alert = new AlertDialog.Builder(special_list_detail_view.this);
                                        alert.setPositiveButton("확인",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        dialog.dismiss();
                                                    }
                                                });

                                        // On failure the activity stays open with the entered
                                        // answers, so the user can tap again.
                                        Toast.makeText(getApplicationContext(), "등록에 실패하였습니다. 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<survey_a_data> call, Throwable t) {

                                    // Network or conversion failure of the insert. Only a toast
                                    // is shown, and the screen stays open.
                                    System.out.println("===============onFailure()=============" + t.getMessage());
                                    Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    });
                    // 일괄조사 Service 등록 Method 종료

                }// if 분기 종료
            }// retrofit success

            // Failure of the lookup itself, or a lookup reply without a body. Neither branch above
            // runs, so the fields stay empty, no dialog appears and this class attaches no submit
            // listener; only cancel and the up arrow still act.
            @Override
            public void onFailure(Call<List<survey_a_data>> call, Throwable t) {
                System.out.println("===============onFailure()=============" + t.getMessage());
                Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
            }
        }); // retrofit 마무리
    }

    /**
     * Handles the up arrow enabled in onCreate by closing the screen, as cancel does; any other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
