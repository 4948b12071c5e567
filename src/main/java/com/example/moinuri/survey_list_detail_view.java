/*
 * Shows one survey handed over in the launching Intent and lets the current user answer it or edit
 * an earlier answer. The title, author, date range and up to twenty questions are filled in, and
 * each question/answer pair with empty question text is hidden. The expiry date decides whether
 * the button row is shown. An asynchronous lookup then asks the server for this user's earlier
 * answer. An empty reply wires the submit button to validate and insert; otherwise the fields are
 * prefilled and a dialog either wires the button to send an update or closes the screen.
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
 * Single activity holding all of the survey answer flow. Its state is a handful of strings shared
 * between onCreate and the anonymous listeners and Retrofit callbacks created inside it; every
 * server request is an enqueued Retrofit call, so results arrive later through callbacks rather
 * than as return values.
 */
public class survey_list_detail_view extends AppCompatActivity {
    /**
     * Current user's id, copied from the application object in onCreate before the lookup request
     * is built. The lookup, insert and update requests all send it, so it has to be set before any
     * of them is created.
     */
    public String userId;
    /**
     * surveyClass and survey_id are copied from the first list element in onCreate. getTime holds
     * today's date as yyyy-MM-dd text; the insert and update requests send it as the answer date.
     */
    public String surveyClass,getTime,survey_id,survey_a_id;
    /**
     * Trimmed answer text per question, written by the first-answer submit handler and only for
     * questions whose box is visible. A hidden question's field keeps its earlier value, which is
     * null on the first press, and the insert request sends that value for it. The edit path never
     * touches these fields because it declares locals with the same names.
     */
    public String detail_survey_a01_value,detail_survey_a02_value,detail_survey_a03_value,detail_survey_a04_value,detail_survey_a05_value,detail_survey_a06_value
            ,detail_survey_a07_value,detail_survey_a08_value,detail_survey_a09_value,detail_survey_a10_value,detail_survey_a11_value,detail_survey_a12_value,detail_survey_a13_value
            ,detail_survey_a14_value,detail_survey_a15_value,detail_survey_a16_value,detail_survey_a17_value,detail_survey_a18_value,detail_survey_a19_value,detail_survey_a20_value;
    /**
     * Builds the screen in one pass: read the Intent, fill the static texts, hide empty questions,
     * set button visibility from the expiry date, then start the answer lookup. The lookup
     * callback decides between the first-answer and edit flows, and every listener that sends
     * answers is created inside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a serializable ArrayList of survey_list_item under the key
        // "arrayList". Only element 0 is ever read, so a single-element list is enough; a missing
        // or empty list makes the get(0) calls below throw.
        ArrayList<survey_list_item> surveyList = (ArrayList<survey_list_item>)getIntent().getSerializableExtra("arrayList");

        setTitle("일괄조사 내용/답변 현황");
        // The up arrow shown here is handled in onOptionsItemSelected, which closes the screen
        // without saving, the same as the cancel button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every findViewById below depends on this layout being set first; a lookup moved above
        // this line would return null.
        setContentView(R.layout.survey_list_detail_layout);
        // Kept in fields because the insert request inside the nested click listener reads
        // survey_id, and the update request reads surveyClass.
        survey_id = surveyList.get(0).surveyId;
        surveyClass = surveyList.get(0).surveyClass;
        // The application object is cast to App_G_v; it supplies the server base URL and the
        // logged-in user id used below. If the manifest names a different application class, the
        // cast throws ClassCastException.
        App_G_v app_g_v = (App_G_v) getApplicationContext();

        // The header texts come straight from the first list element and are not changed again
        // after this setup.
        TextView view_surveyTitle = findViewById(R.id.view_surveyTitle);
        view_surveyTitle.setText(surveyList.get(0).surveyTitle);

        TextView view_surveyRegUserName = findViewById(R.id.view_surveyRegUserName);
        view_surveyRegUserName.setText(surveyList.get(0).surveyStartUsername);

        TextView view_surveyRegdate = findViewById(R.id.view_surveyRegdate);
        // Start and expiry dates are shown joined by " - ". The same expiry text is parsed further
        // down to decide whether the button row is shown, so it has to begin with a yyyy-MM-dd
        // date.
        view_surveyRegdate.setText(surveyList.get(0).surveyStartDateT1+" - "+surveyList.get(0).surveyExpiraDateT1);

        // Question labels view_q1 to view_q20 take surveyQ01 to surveyQ20 one to one. A null text
        // leaves a label empty, and the matching box is hidden further down in any case.
        TextView view_q1 = findViewById(R.id.view_q1);
        view_q1.setText(surveyList.get(0).surveyQ01);

        TextView view_q2 = findViewById(R.id.view_q2);
        view_q2.setText(surveyList.get(0).surveyQ02);

        TextView view_q3 = findViewById(R.id.view_q3);
        view_q3.setText(surveyList.get(0).surveyQ03);

        TextView view_q4 = findViewById(R.id.view_q4);
        view_q4.setText(surveyList.get(0).surveyQ04);

        TextView view_q5 = findViewById(R.id.view_q5);
        view_q5.setText(surveyList.get(0).surveyQ05);

        TextView view_q6 = findViewById(R.id.view_q6);
        view_q6.setText(surveyList.get(0).surveyQ06);

        TextView view_q7 = findViewById(R.id.view_q7);
        view_q7.setText(surveyList.get(0).surveyQ07);

        TextView view_q8 = findViewById(R.id.view_q8);
        view_q8.setText(surveyList.get(0).surveyQ08);

        TextView view_q9 = findViewById(R.id.view_q9);
        view_q9.setText(surveyList.get(0).surveyQ09);

        TextView view_q10 = findViewById(R.id.view_q10);
        view_q10.setText(surveyList.get(0).surveyQ10);

        TextView view_q11 = findViewById(R.id.view_q11);
        view_q11.setText(surveyList.get(0).surveyQ11);

        TextView view_q12 = findViewById(R.id.view_q12);
        view_q12.setText(surveyList.get(0).surveyQ12);

        TextView view_q13 = findViewById(R.id.view_q13);
        view_q13.setText(surveyList.get(0).surveyQ13);

        TextView view_q14 = findViewById(R.id.view_q14);
        view_q14.setText(surveyList.get(0).surveyQ14);

        TextView view_q15 = findViewById(R.id.view_q15);
        view_q15.setText(surveyList.get(0).surveyQ15);

        TextView view_q16 = findViewById(R.id.view_q16);
        view_q16.setText(surveyList.get(0).surveyQ16);

        TextView view_q17 = findViewById(R.id.view_q17);
        view_q17.setText(surveyList.get(0).surveyQ17);

        TextView view_q18 = findViewById(R.id.view_q18);
        view_q18.setText(surveyList.get(0).surveyQ18);

        TextView view_q19 = findViewById(R.id.view_q19);
        view_q19.setText(surveyList.get(0).surveyQ19);

        TextView view_q20 = findViewById(R.id.view_q20);
        // After this, every question label holds its text; which pairs are actually shown is
        // decided only by the null-or-empty checks below.
        view_q20.setText(surveyList.get(0).surveyQ20);

        // The twenty answer fields are final locals because the anonymous listeners and Retrofit
        // callbacks below capture them. Field N holds the answer to question N in every later
        // step: input type, hint, validation, prefill and both requests.
        final EditText detail_survey_a01  = findViewById(R.id.view_a1);
        final EditText detail_survey_a02  = findViewById(R.id.view_a2);
        final EditText detail_survey_a03  = findViewById(R.id.view_a3);
        final EditText detail_survey_a04  = findViewById(R.id.view_a4);
        final EditText detail_survey_a05  = findViewById(R.id.view_a5);
        final EditText detail_survey_a06  = findViewById(R.id.view_a6);
        final EditText detail_survey_a07  = findViewById(R.id.view_a7);
        final EditText detail_survey_a08  = findViewById(R.id.view_a8);
        final EditText detail_survey_a09  = findViewById(R.id.view_a9);
        final EditText detail_survey_a10  = findViewById(R.id.view_a10);
        final EditText detail_survey_a11  = findViewById(R.id.view_a11);
        final EditText detail_survey_a12  = findViewById(R.id.view_a12);
        final EditText detail_survey_a13  = findViewById(R.id.view_a13);
        final EditText detail_survey_a14  = findViewById(R.id.view_a14);
        final EditText detail_survey_a15  = findViewById(R.id.view_a15);
        final EditText detail_survey_a16  = findViewById(R.id.view_a16);
        final EditText detail_survey_a17  = findViewById(R.id.view_a17);
        final EditText detail_survey_a18  = findViewById(R.id.view_a18);
        final EditText detail_survey_a19  = findViewById(R.id.view_a19);
        final EditText detail_survey_a20  = findViewById(R.id.view_a20);
        Button btn_cancel = findViewById(R.id.cancel);
        // Cancel closes the screen without sending anything, so any typed answers are discarded.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Question boxes q1 to q20. Besides being hidden when their text is empty, their
        // visibility is read again by the first-answer submit handler to decide which answers are
        // required.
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
        final LinearLayout box_q19 = findViewById(R.id.q19);
        final LinearLayout box_q20 = findViewById(R.id.q20);

        // Answer boxes a1 to a20 are hidden together with their question box. No code here reads
        // their visibility again, so requiredness depends on the question box alone.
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
        final LinearLayout box_a19 = findViewById(R.id.a19);
        final LinearLayout box_a20 = findViewById(R.id.a20);
        // The only code here that changes this row's visibility is the expiry check below. If that
        // check throws, the row keeps whatever visibility the layout declares.
        final LinearLayout btn_layer = findViewById(R.id.btn_layer);
        // A question counts as absent when its text is null or exactly "", and then both its
        // question and answer boxes go GONE. Example: with surveyQ04 set to "" and every other
        // question filled, only pair 4 disappears, and the submit handler later skips question 4
        // and leaves detail_survey_a04_value untouched.
        if(surveyList.get(0).surveyQ01 == null || surveyList.get(0).surveyQ01.equals("")){
            box_q01.setVisibility(View.GONE);
            box_a01.setVisibility(View.GONE);
        }
        // Each slot is checked on its own, so gaps are allowed. For example, questions 1 and 3 can
        // show while 2 is hidden.
        if(surveyList.get(0).surveyQ02 == null || surveyList.get(0).surveyQ02.equals("")){
            box_q02.setVisibility(View.GONE);
            box_a02.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ03 == null || surveyList.get(0).surveyQ03.equals("")){
            box_q03.setVisibility(View.GONE);
            box_a03.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ04 == null || surveyList.get(0).surveyQ04.equals("")){
            box_q04.setVisibility(View.GONE);
            box_a04.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ05 == null || surveyList.get(0).surveyQ05.equals("")){
            box_q05.setVisibility(View.GONE);
            box_a05.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ06 == null || surveyList.get(0).surveyQ06.equals("")){
            box_q06.setVisibility(View.GONE);
            box_a06.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ07 == null || surveyList.get(0).surveyQ07.equals("")){
            box_q07.setVisibility(View.GONE);
            box_a07.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ08 == null || surveyList.get(0).surveyQ08.equals("")){
            box_q08.setVisibility(View.GONE);
            box_a08.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ09 == null || surveyList.get(0).surveyQ09.equals("")){
            box_q09.setVisibility(View.GONE);
            box_a09.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ10 == null || surveyList.get(0).surveyQ10.equals("")){
            box_q10.setVisibility(View.GONE);
            box_a10.setVisibility(View.GONE);
        }
        // Questions 11 to 20 follow the same rule. A survey whose question texts end at 12 shows
        // pairs 1 to 12, and pairs 13 to 20 go GONE.
        if(surveyList.get(0).surveyQ11 == null || surveyList.get(0).surveyQ11.equals("")){
            box_q11.setVisibility(View.GONE);
            box_a11.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ12 == null || surveyList.get(0).surveyQ12.equals("")){
            box_q12.setVisibility(View.GONE);
            box_a12.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ13 == null || surveyList.get(0).surveyQ13.equals("")){
            box_q13.setVisibility(View.GONE);
            box_a13.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ14 == null || surveyList.get(0).surveyQ14.equals("")){
            box_q14.setVisibility(View.GONE);
            box_a14.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ15 == null || surveyList.get(0).surveyQ15.equals("")){
            box_q15.setVisibility(View.GONE);
            box_a15.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ16 == null || surveyList.get(0).surveyQ16.equals("")){
            box_q16.setVisibility(View.GONE);
            box_a16.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ17 == null || surveyList.get(0).surveyQ17.equals("")){
            box_q17.setVisibility(View.GONE);
            box_a17.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ18 == null || surveyList.get(0).surveyQ18.equals("")){
            box_q18.setVisibility(View.GONE);
            box_a18.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ19 == null || surveyList.get(0).surveyQ19.equals("")){
            box_q19.setVisibility(View.GONE);
            box_a19.setVisibility(View.GONE);
        }
        if(surveyList.get(0).surveyQ20 == null || surveyList.get(0).surveyQ20.equals("")){
            box_q20.setVisibility(View.GONE);
            box_a20.setVisibility(View.GONE);
        }
        // Decides at day precision whether the button row is shown, by comparing the expiry day
        // with today.
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // getTime is set before anything in this block that can throw. It is therefore set for
            // the later insert and update requests even when the expiry date fails to parse.
            getTime = sdf.format(date);
            // Parsing the formatted text back gives today at midnight, which drops the clock time.
            // Without this step, an expiry of today would parse to midnight, compare as before the
            // current moment, and hide the row on the last valid day.
            Date now = sdf.parse(getTime);
            String day = surveyList.get(0).surveyExpiraDateT1;
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            // DateFormat.parse reads from the start of the text and ignores anything after the
            // date, so an expiry with a trailing time still gives that day's midnight. A null
            // expiry, or text that does not start with a date, throws and ends up in the catch
            // below.
            Date dt = dayFormat.parse(day);
            // before() is strict, so an expiry equal to today keeps the row visible. Only an
            // expiry at least one day before today hides it. Example: an expiry of yesterday makes
            // dt one day earlier than now, so the row goes GONE.
            if(dt.before(now)){
                btn_layer.setVisibility(View.GONE);
            }else{
                btn_layer.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            // Parse failures are only printed to standard output. The row then keeps its layout
            // visibility, and the screen carries on to the lookup.
            System.out.println(e.getMessage());
        }

        // Used as the Retrofit base URL. Retrofit's builder rejects a base URL whose path does not
        // end in "/", so the stored value must end with a slash or build() below throws.
        final String urlString = app_g_v.getGlobalString();

        // Read before the lookup request is built on the following lines, because that request
        // sends it.
        userId = app_g_v.getId();

        // A fresh Retrofit client is built here and again inside each submit handler. Each uses
        // Gson to turn the JSON replies into survey_a_data objects.
        Retrofit client = new Retrofit.Builder().baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create()).build();

        // The ApiInterface proxy maps each method to an HTTP request as declared on that
        // interface. Only three methods are used here: checkAngelSurvey, insertAngelSurvey and
        // updateAngelSurvey.
        ApiInterface service = client.create(ApiInterface.class);

        // Asks for this user's saved answers to this survey, keyed by survey id, user id and
        // survey class. Whether the returned list is empty decides which flow the screen enters.
        Call<List<survey_a_data>> call = service.checkAngelSurvey(surveyList.get(0).surveyId,userId,surveyList.get(0).surveyClass);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, so both callbacks can update views
        // directly. The screen is already visible while the lookup is pending, and until it
        // answers, this code has attached no listener to the submit button.
        call.enqueue(new Callback<List<survey_a_data>>() {
            // 설문 답변한 내용이 있는지 없는지 체크
            @Override
            public void onResponse(Call<List<survey_a_data>> call, Response<List<survey_a_data>> response) {
                // Gson builds one survey_a_data per element of the JSON array in the reply.
                List<survey_a_data> aData = response.body();
                // An HTTP error has no body and fails the check as onFailure does.
                if (aData == null) {
                    // The return stops the code below from reading a null list. The user sees the
                    // same connection toast as for a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // 유저의 여러개가 아닌 하나의 정보를 얻기 위해 데이터 사용

                // 반환된 데이터가 존재하지 않을경우 -> 답변 기록이 없을 경우
                if (aData.size() <= 0) {
                    // A question is numeric only when its S flag equals exactly "T". Its field
                    // then gets the number keyboard and the select_view background, and the submit
                    // handler later requires an int. Any other value, including null, "t" or "Y",
                    // leaves it as a text question.
                    if (surveyList.get(0).surveyS01 != null && surveyList.get(0).surveyS01.equals("T")) {
                        // setRawInputType changes only which keyboard is offered and installs no
                        // digit filter. Pasted or hardware-typed text can still contain other
                        // characters, so the parseInt check in the submit handler is what enforces
                        // numbers.
                        detail_survey_a01.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        // The colored background is the only visual cue that a field expects a
                        // number. It is set only on this first-answer path.
                        detail_survey_a01.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        // Text questions get an explicit text input type, so every answer field
                        // leaves this branch with a known type whatever the layout declared.
                        detail_survey_a01.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS02 != null && surveyList.get(0).surveyS02.equals("T")) {
                        detail_survey_a02.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a02.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a02.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS03 != null && surveyList.get(0).surveyS03.equals("T")) {
                        detail_survey_a03.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a03.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a03.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS04 != null && surveyList.get(0).surveyS04.equals("T")) {
                        detail_survey_a04.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a04.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a04.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS05 != null && surveyList.get(0).surveyS05.equals("T")) {
                        detail_survey_a05.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a05.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a05.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS06 != null && surveyList.get(0).surveyS06.equals("T")) {
                        detail_survey_a06.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a06.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a06.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS07 != null && surveyList.get(0).surveyS07.equals("T")) {
                        detail_survey_a07.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a07.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a07.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS08 != null && surveyList.get(0).surveyS08.equals("T")) {
                        detail_survey_a08.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a08.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a08.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS09 != null && surveyList.get(0).surveyS09.equals("T")) {
                        detail_survey_a09.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a09.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a09.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS10 != null && surveyList.get(0).surveyS10.equals("T")) {
                        detail_survey_a10.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a10.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a10.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS11 != null && surveyList.get(0).surveyS11.equals("T")) {
                        detail_survey_a11.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a11.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a11.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS12 != null && surveyList.get(0).surveyS12.equals("T")) {
                        detail_survey_a12.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a12.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a12.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS13 != null && surveyList.get(0).surveyS13.equals("T")) {
                        detail_survey_a13.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a13.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a13.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS14 != null && surveyList.get(0).surveyS14.equals("T")) {
                        detail_survey_a14.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a14.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a14.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Same rule for question 15: "T" gives a number keyboard and the colored
                    // background, anything else gives text.
                    if (surveyList.get(0).surveyS15 != null && surveyList.get(0).surveyS15.equals("T") ) {
                        detail_survey_a15.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a15.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }else {
                        detail_survey_a15.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS16 != null && surveyList.get(0).surveyS16.equals("T")) {
                        detail_survey_a16.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a16.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a16.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS17 != null && surveyList.get(0).surveyS17.equals("T")) {
                        detail_survey_a17.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a17.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a17.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS18 != null && surveyList.get(0).surveyS18.equals("T")) {
                        detail_survey_a18.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a18.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a18.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    if (surveyList.get(0).surveyS19 != null && surveyList.get(0).surveyS19.equals("T")) {
                        detail_survey_a19.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a19.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a19.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Question 20 is the last slot configured. After this line each of the twenty
                    // fields has been given either the number or the text input type.
                    if (surveyList.get(0).surveyS20 != null && surveyList.get(0).surveyS20.equals("T")) {
                        detail_survey_a20.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                        detail_survey_a20.setBackground(getApplicationContext().getResources().getDrawable(R.color.select_view));
                    }
                    else {
                        detail_survey_a20.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Hints H01 to H20 appear as placeholder text in empty fields. They are set
                    // only on this first-answer path; the edit path never sets them.
                    detail_survey_a01.setHint(surveyList.get(0).surveyH01);
                    detail_survey_a02.setHint(surveyList.get(0).surveyH02);
                    detail_survey_a03.setHint(surveyList.get(0).surveyH03);
                    detail_survey_a04.setHint(surveyList.get(0).surveyH04);
                    detail_survey_a05.setHint(surveyList.get(0).surveyH05);
                    detail_survey_a06.setHint(surveyList.get(0).surveyH06);
                    detail_survey_a07.setHint(surveyList.get(0).surveyH07);
                    detail_survey_a08.setHint(surveyList.get(0).surveyH08);
                    detail_survey_a09.setHint(surveyList.get(0).surveyH09);
                    detail_survey_a10.setHint(surveyList.get(0).surveyH10);
                    detail_survey_a11.setHint(surveyList.get(0).surveyH11);
                    detail_survey_a12.setHint(surveyList.get(0).surveyH12);
                    detail_survey_a13.setHint(surveyList.get(0).surveyH13);
                    detail_survey_a14.setHint(surveyList.get(0).surveyH14);
                    detail_survey_a15.setHint(surveyList.get(0).surveyH15);
                    detail_survey_a16.setHint(surveyList.get(0).surveyH16);
                    detail_survey_a17.setHint(surveyList.get(0).surveyH17);
                    detail_survey_a18.setHint(surveyList.get(0).surveyH18);
                    detail_survey_a19.setHint(surveyList.get(0).surveyH19);
                    detail_survey_a20.setHint(surveyList.get(0).surveyH20);

                    // The submit listener is attached only here, inside the no-answer branch. It
                    // therefore exists only after the lookup has returned an empty list.
                    Button ok = findViewById(R.id.read);
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Questions are checked in order from 1 to 20, and the first problem
                            // ends the click with a toast and no request, so the user fixes one
                            // field per press. Only visible questions are required; a hidden
                            // question is skipped without reading its field.
                            if(box_q01.getVisibility() != View.GONE){
                                // The emptiness check runs on the untrimmed text. A field holding
                                // only spaces passes here and becomes "" after the trim below,
                                // which then fails the number check for a numeric question but is
                                // accepted as a text answer.
                                if (detail_survey_a01.getText() == null || TextUtils.isEmpty(detail_survey_a01.getText())) {
                                    Toast.makeText(getApplicationContext(), "1번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    // The trimmed text is stored before the number check. A failed
                                    // check leaves a value here that the next press overwrites,
                                    // and no request is sent in between.
                                    detail_survey_a01_value = detail_survey_a01.getText().toString().trim();
                                    if(surveyList.get(0).surveyS01 != null && surveyList.get(0).surveyS01.equals("T")) {
                                        try {
                                            // The parsed number is discarded, because the call
                                            // only tests that the text is a base-10 int. "42",
                                            // "-7" and "+5" pass. "4.5", "abc", "" and
                                            // "3000000000", which exceeds 2147483647, all throw
                                            // and stop the click.
                                            Integer.parseInt(detail_survey_a01_value);
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요", Toast.LENGTH_LONG).show();
                                            // setFocusable(true) before requestFocus makes sure
                                            // the field can take focus, so the cursor lands on the
                                            // answer that failed.
                                            detail_survey_a01.setFocusable(true);
                                            detail_survey_a01.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            // Question 2 repeats question 1's checks with its own field, S flag
                            // and value field; only the number in the toast differs.
                            if(box_q02.getVisibility() != View.GONE) {
                                if (detail_survey_a02.getText() == null || TextUtils.isEmpty(detail_survey_a02.getText())) {
                                    Toast.makeText(getApplicationContext(), "2번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a02_value = detail_survey_a02.getText().toString().trim();
                                    if(surveyList.get(0).surveyS02 != null && surveyList.get(0).surveyS02.equals("T")) {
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
                            // Because each block returns on failure, reaching question 3 means
                            // questions 1 and 2 are either hidden or valid.
                            if(box_q03.getVisibility() != View.GONE) {
                                if (detail_survey_a03.getText() == null || TextUtils.isEmpty(detail_survey_a03.getText())) {
                                    Toast.makeText(getApplicationContext(), "3번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a03_value = detail_survey_a03.getText().toString().trim();
                                    if(surveyList.get(0).surveyS03 != null && surveyList.get(0).surveyS03.equals("T")) {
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
                            if(box_q04.getVisibility() != View.GONE){
                                if (detail_survey_a04.getText() == null || TextUtils.isEmpty(detail_survey_a04.getText())) {
                                    Toast.makeText(getApplicationContext(), "4번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a04_value = detail_survey_a04.getText().toString().trim();
                                    if(surveyList.get(0).surveyS04 != null && surveyList.get(0).surveyS04.equals("T")) {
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
                            // A visible text question accepts any non-empty text here, digits
                            // included, because only S flag "T" triggers the parseInt test.
                            if(box_q05.getVisibility() != View.GONE){
                                if (detail_survey_a05.getText() == null || TextUtils.isEmpty(detail_survey_a05.getText())) {
                                    Toast.makeText(getApplicationContext(), "5번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a05_value = detail_survey_a05.getText().toString().trim();
                                    if(surveyList.get(0).surveyS05 != null && surveyList.get(0).surveyS05.equals("T")) {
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
                            if(box_q06.getVisibility() != View.GONE){
                                if (detail_survey_a06.getText() == null || TextUtils.isEmpty(detail_survey_a06.getText())) {
                                    Toast.makeText(getApplicationContext(), "6번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a06_value = detail_survey_a06.getText().toString().trim();
                                    if(surveyList.get(0).surveyS06 != null && surveyList.get(0).surveyS06.equals("T")) {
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
                            if(box_q07.getVisibility() != View.GONE){
                                if (detail_survey_a07.getText() == null || TextUtils.isEmpty(detail_survey_a07.getText())) {
                                    Toast.makeText(getApplicationContext(), "7번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a07_value = detail_survey_a07.getText().toString().trim();
                                    if(surveyList.get(0).surveyS07 != null && surveyList.get(0).surveyS07.equals("T")) {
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
                            if(box_q08.getVisibility() != View.GONE){
                                if (detail_survey_a08.getText() == null || TextUtils.isEmpty(detail_survey_a08.getText())) {
                                    Toast.makeText(getApplicationContext(), "8번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a08_value = detail_survey_a08.getText().toString().trim();
                                    if(surveyList.get(0).surveyS08 != null && surveyList.get(0).surveyS08.equals("T")) {
                                        try {
                                            Integer.parseInt(detail_survey_a08_value);
                                        }
                                        catch (NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(), "숫자만 입력하세요",Toast.LENGTH_LONG).show();
                                            detail_survey_a08.setFocusable(true);
                                            detail_survey_a08.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            // A hidden numeric question is never parsed, even when its S flag is
                            // "T", because the visibility test comes first.
                            if(box_q09.getVisibility() != View.GONE){
                                if (detail_survey_a09.getText() == null || TextUtils.isEmpty(detail_survey_a09.getText())) {
                                    Toast.makeText(getApplicationContext(), "9번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else{
                                    detail_survey_a09_value = detail_survey_a09.getText().toString().trim();
                                    if(surveyList.get(0).surveyS09 != null && surveyList.get(0).surveyS09.equals("T")){
                                        try{
                                            Integer.parseInt(detail_survey_a09_value);
                                        } catch(NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(),"숫자만 입력하세요",Toast.LENGTH_LONG).show();
                                            detail_survey_a09.setFocusable(true);
                                            detail_survey_a09.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            // From question 10 the toast number has two digits; the logic matches
                            // the earlier blocks.
                            if(box_q10.getVisibility() != View.GONE){
                                if (detail_survey_a10.getText() == null || TextUtils.isEmpty(detail_survey_a10.getText())) {
                                    Toast.makeText(getApplicationContext(), "10번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a10_value = detail_survey_a10.getText().toString().trim();
                                    if(surveyList.get(0).surveyS10 != null && surveyList.get(0).surveyS10.equals("T")){
                                        try{
                                            Integer.parseInt(detail_survey_a10_value);
                                        } catch(NumberFormatException e) {
                                            Toast.makeText(getApplicationContext(),"숫자만 입력하세요",Toast.LENGTH_LONG).show();
                                            detail_survey_a10.setFocusable(true);
                                            detail_survey_a10.requestFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            if(box_q11.getVisibility() != View.GONE){
                                if (detail_survey_a11.getText() == null || TextUtils.isEmpty(detail_survey_a11.getText())) {
                                    Toast.makeText(getApplicationContext(), "11번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a11_value = detail_survey_a11.getText().toString().trim();
                                    if(surveyList.get(0).surveyS11 != null && surveyList.get(0).surveyS11.equals("T")) {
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
                            // The S flag is read again from the survey data at click time rather
                            // than from the field's input type, so the keyboard choice and this
                            // check follow the same source value.
                            if(box_q12.getVisibility() != View.GONE) {
                                if (detail_survey_a12.getText() == null || TextUtils.isEmpty(detail_survey_a12.getText())) {
                                    Toast.makeText(getApplicationContext(), "12번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a12_value = detail_survey_a12.getText().toString().trim();
                                    if (surveyList.get(0).surveyS12 != null && surveyList.get(0).surveyS12.equals("T")) {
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
                                }
                                else {
                                    detail_survey_a13_value = detail_survey_a13.getText().toString().trim();
                                    if (surveyList.get(0).surveyS13 != null && surveyList.get(0).surveyS13.equals("T")) {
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
                            // Focus moves only on a failed number check. An empty answer shows its
                            // toast without moving the cursor.
                            if(box_q14.getVisibility() != View.GONE) {
                                if (detail_survey_a14.getText() == null || TextUtils.isEmpty(detail_survey_a14.getText())) {
                                    Toast.makeText(getApplicationContext(), "14번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a14_value = detail_survey_a14.getText().toString().trim();
                                    if (surveyList.get(0).surveyS14 != null && surveyList.get(0).surveyS14.equals("T")) {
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
                                }
                                else {
                                    detail_survey_a15_value = detail_survey_a15.getText().toString().trim();
                                    if (surveyList.get(0).surveyS15 != null && surveyList.get(0).surveyS15.equals("T")) {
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
                            // The value field is written on every visible question's pass, so a
                            // later successful press sends the latest text even if an earlier
                            // press stopped here.
                            if(box_q16.getVisibility() != View.GONE) {
                                if (detail_survey_a16.getText() == null || TextUtils.isEmpty(detail_survey_a16.getText())) {
                                    Toast.makeText(getApplicationContext(), "16번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a16_value = detail_survey_a16.getText().toString().trim();
                                    if (surveyList.get(0).surveyS16 != null && surveyList.get(0).surveyS16.equals("T")) {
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
                                }
                                else {
                                    detail_survey_a17_value = detail_survey_a17.getText().toString().trim();
                                    if (surveyList.get(0).surveyS17 != null && surveyList.get(0).surveyS17.equals("T")) {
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
                            // Question 18 uses the same checks as the others. The range limit of
                            // the int parse still applies, so a long digit string is rejected even
                            // though it is all digits.
                            if(box_q18.getVisibility() != View.GONE) {
                                if (detail_survey_a18.getText() == null || TextUtils.isEmpty(detail_survey_a18.getText())) {
                                    Toast.makeText(getApplicationContext(), "18번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a18_value = detail_survey_a18.getText().toString().trim();
                                    if (surveyList.get(0).surveyS18 != null && surveyList.get(0).surveyS18.equals("T")) {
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
                                }
                                else {
                                    detail_survey_a19_value = detail_survey_a19.getText().toString().trim();
                                    if (surveyList.get(0).surveyS19 != null && surveyList.get(0).surveyS19.equals("T")) {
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
                            // This is the last check. Reaching the code after it means every
                            // visible question has a non-empty answer and every visible numeric
                            // one parses as an int.
                            if(box_q20.getVisibility() != View.GONE) {
                                if (detail_survey_a20.getText() == null || TextUtils.isEmpty(detail_survey_a20.getText())) {
                                    Toast.makeText(getApplicationContext(), "20번 질문에 답을 입력해야 합니다.", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    detail_survey_a20_value = detail_survey_a20.getText().toString().trim();
                                    if (surveyList.get(0).surveyS20 != null && surveyList.get(0).surveyS20.equals("T")) {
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

                            // The application object and a new Retrofit client are fetched at
                            // click time rather than reusing those from onCreate, so the base URL
                            // is read again on each press.
                            App_G_v app_g_v = (App_G_v)getApplicationContext();
                            String urlString = app_g_v.getGlobalString();

                            Retrofit client = new Retrofit.Builder().baseUrl(urlString)
                                    .addConverterFactory(GsonConverterFactory.create()).build();

                            ApiInterface service = client.create(ApiInterface.class);
                            // The insert request sends the survey id, today's date string, the
                            // user id and the twenty values in question order. Unlike the lookup
                            // and the update, it sends no survey class. Values of hidden questions
                            // are whatever their fields hold, which is null on a first press.
                            Call<survey_a_data> call = service.insertAngelSurvey(survey_id, getTime, userId, detail_survey_a01_value, detail_survey_a02_value, detail_survey_a03_value
                                    , detail_survey_a04_value, detail_survey_a05_value, detail_survey_a06_value, detail_survey_a07_value, detail_survey_a08_value
                                    , detail_survey_a09_value, detail_survey_a10_value, detail_survey_a11_value, detail_survey_a12_value, detail_survey_a13_value
                                    , detail_survey_a14_value, detail_survey_a15_value, detail_survey_a16_value, detail_survey_a17_value, detail_survey_a18_value
                                    , detail_survey_a19_value, detail_survey_a20_value);
                            // Each press that passes validation enqueues its own insert request.
                            // The reply is handled on the main thread like the lookup.
                            call.enqueue(new Callback<survey_a_data>() {
                                @Override
                                public void onResponse(Call<survey_a_data> call, Response<survey_a_data> response) {
                                    // A successful HTTP reply must carry a body that Gson can map
                                    // to survey_a_data; its rst field is what the code reads as
                                    // the result.
                                    survey_a_data repo = response.body();
                                    if (repo == null) {
                                        onFailure(call, new IOException("HTTP " + response.code()));
                                        return;
                                    }
                                    // rst "s" means the save succeeded and "f" means it failed.
                                    // Any other value matches neither branch and shows nothing.
                                    // Only a success closes the screen; otherwise the answers stay
                                    // for another try.
                                    if (repo.rst.equals("s")) {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(survey_list_detail_view.this);
                                        alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Intent intent = new Intent(getApplicationContext(),survey_list.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        // On success a toast confirms the save, and finish()
                                        // closes this screen, returning to whatever lies beneath
                                        // it in the back stack.
                                        Toast.makeText(getApplicationContext(), "등록하였습니다.", Toast.LENGTH_LONG).show();
                                        finish();
                                    } else if (repo.rst.equals("f")) {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(survey_list_detail_view.this);
                                        alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        // On "f" the screen stays open with the answers still in
                                        // the fields, so pressing submit again re-runs validation
                                        // and sends a new insert.
                                        Toast.makeText(getApplicationContext(), "등록에 실패하였습니다. 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }

                                @Override
                                public void onFailure(Call<survey_a_data> call, Throwable t) {
                                    // Network errors and the empty-body replies routed here from
                                    // onResponse end with the same toast. The screen and the typed
                                    // answers stay, ready for another press.
                                    System.out.println("===============onFailure()============="+ t.getMessage());
                                    Toast.makeText(getApplicationContext(),"서버에 접속할수 없습니다.",Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                }
                else{
                    // 이미 일괄조사에 대해 답변을 한 경우
                    String surveyAId = aData.get(0).surveyAId;
                    // surveyAId, taken from the first row just above, is the key the update
                    // request sends for the stored answer. Any further rows in the list are
                    // ignored.
                    System.out.println("여기까지survey_a_id"+ survey_a_id +"survey_id = "+ surveyList.get(0).surveyId+ " "+ " userId = "+userId+" "+ " surveyClass = "+surveyClass);
                    //답변을 한 내용이 있다면 화면에 채우고 수정 여부 확인 팝업을 띄움
                    if (aData.get(0).surveyA01 != null && aData.get(0).surveyA01 !=""){
                        detail_survey_a01.setText(aData.get(0).surveyA01);
                    }
                    if (aData.get(0).surveyA02 != null && aData.get(0).surveyA02 !=""){
                        detail_survey_a02.setText(aData.get(0).surveyA02);
                    }
                    if (aData.get(0).surveyA03 != null && aData.get(0).surveyA03 !=""){
                        detail_survey_a03.setText(aData.get(0).surveyA03);
                    }
                    if (aData.get(0).surveyA04 != null && aData.get(0).surveyA04 !=""){
                        detail_survey_a04.setText(aData.get(0).surveyA04);
                    }
                    if (aData.get(0).surveyA05 != null && aData.get(0).surveyA05 !=""){
                        detail_survey_a05.setText(aData.get(0).surveyA05);
                    }
                    if (aData.get(0).surveyA06 != null && aData.get(0).surveyA06 !=""){
                        detail_survey_a06.setText(aData.get(0).surveyA06);
                    }
                    if (aData.get(0).surveyA07 != null && aData.get(0).surveyA07 !=""){
                        detail_survey_a07.setText(aData.get(0).surveyA07);
                    }
                    if (aData.get(0).surveyA08 != null && aData.get(0).surveyA08 !=""){
                        detail_survey_a08.setText(aData.get(0).surveyA08);
                    }
                    if (aData.get(0).surveyA09 != null && aData.get(0).surveyA09 !=""){
                        detail_survey_a09.setText(aData.get(0).surveyA09);
                    }
                    if (aData.get(0).surveyA10 != null && aData.get(0).surveyA10 !=""){
                        detail_survey_a10.setText(aData.get(0).surveyA10);
                    }
                    if (aData.get(0).surveyA11 != null && aData.get(0).surveyA11 !=""){
                        detail_survey_a11.setText(aData.get(0).surveyA11);
                    }
                    if (aData.get(0).surveyA12 != null && aData.get(0).surveyA12 !=""){
                        detail_survey_a12.setText(aData.get(0).surveyA12);
                    }
                    if (aData.get(0).surveyA13 != null && aData.get(0).surveyA13 !=""){
                        detail_survey_a13.setText(aData.get(0).surveyA13);
                    }
                    if (aData.get(0).surveyA14 != null && aData.get(0).surveyA14 !=""){
                        detail_survey_a14.setText(aData.get(0).surveyA14);
                    }
                    if (aData.get(0).surveyA15 != null && aData.get(0).surveyA15 !=""){
                        detail_survey_a15.setText(aData.get(0).surveyA15);
                    }
                    if (aData.get(0).surveyA16 != null && aData.get(0).surveyA16 !=""){
                        detail_survey_a16.setText(aData.get(0).surveyA16);
                    }
                    if (aData.get(0).surveyA17 != null && aData.get(0).surveyA17 !=""){
                        detail_survey_a17.setText(aData.get(0).surveyA17);
                    }
                    if (aData.get(0).surveyA18 != null && aData.get(0).surveyA18 !=""){
                        detail_survey_a18.setText(aData.get(0).surveyA18);
                    }
                    if (aData.get(0).surveyA19 != null && aData.get(0).surveyA19 !=""){
                        detail_survey_a19.setText(aData.get(0).surveyA19);
                    }
                    // After the prefill, the fields keep their layout input types and hints,
                    // because the number keyboard, background and survey hints are applied only on
                    // the first-answer path.
                    if (aData.get(0).surveyA20 != null && aData.get(0).surveyA20 !=""){
                        detail_survey_a20.setText(aData.get(0).surveyA20);
                    }

                    // The dialog asks whether to edit the saved answers, which are already visible
                    // behind it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(survey_list_detail_view.this);
                    builder.setTitle("조사결과 확인");
                    builder.setMessage("이미 조사한 결과가 있습니다 \n수정하시겠습니까?");
                    // Not cancelable, so the back key and outside taps do nothing and the user
                    // must pick Edit or Cancel.
                    builder.setCancelable(false);

                    // Choosing Edit only attaches the update listener to the submit button. The
                    // prefilled fields stay as they are, and nothing is sent until the button is
                    // pressed.
                    builder.setPositiveButton("수정", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            // The same submit button used by the insert flow; on this path it gets
                            // only the update listener.
                            Button summit = findViewById(R.id.read);
                            summit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // These locals shadow the fields of the same names, so the
                                    // update sends the current field text untrimmed and leaves the
                                    // insert path's fields untouched. No emptiness or number check
                                    // runs on this path. A hidden question's field usually holds
                                    // "", so the update sends "" for it where a first insert would
                                    // send null.
                                    String detail_survey_a01_value = detail_survey_a01.getText().toString();
                                    String detail_survey_a02_value = detail_survey_a02.getText().toString();
                                    String detail_survey_a03_value = detail_survey_a03.getText().toString();
                                    String detail_survey_a04_value = detail_survey_a04.getText().toString();
                                    String detail_survey_a05_value = detail_survey_a05.getText().toString();
                                    String detail_survey_a06_value = detail_survey_a06.getText().toString();
                                    String detail_survey_a07_value = detail_survey_a07.getText().toString();
                                    String detail_survey_a08_value = detail_survey_a08.getText().toString();
                                    String detail_survey_a09_value = detail_survey_a09.getText().toString();
                                    String detail_survey_a10_value = detail_survey_a10.getText().toString();
                                    String detail_survey_a11_value = detail_survey_a11.getText().toString();
                                    String detail_survey_a12_value = detail_survey_a12.getText().toString();
                                    String detail_survey_a13_value = detail_survey_a13.getText().toString();
                                    String detail_survey_a14_value = detail_survey_a14.getText().toString();
                                    String detail_survey_a15_value = detail_survey_a15.getText().toString();
                                    String detail_survey_a16_value = detail_survey_a16.getText().toString();
                                    String detail_survey_a17_value = detail_survey_a17.getText().toString();
                                    String detail_survey_a18_value = detail_survey_a18.getText().toString();
                                    String detail_survey_a19_value = detail_survey_a19.getText().toString();
                                    String detail_survey_a20_value = detail_survey_a20.getText().toString();

                                    // The base URL is read at press time, as in the insert path.
                                    App_G_v app_g_v = (App_G_v)getApplicationContext();
                                    String urlString = app_g_v.getGlobalString();

                                    Retrofit client = new Retrofit.Builder().baseUrl(urlString)
                                            .addConverterFactory(GsonConverterFactory.create()).build();

                                    System.out.println(surveyClass);

                                    ApiInterface service = client.create(ApiInterface.class);
                                    // The update request sends the answer row id from the lookup,
                                    // the survey id, today's date, the user id and the survey
                                    // class, then answers 1 to 20 in order. getTime is the date at
                                    // which this screen was created, so the stored date moves to
                                    // the day of this edit.
                                    Call<survey_a_data> call = service.updateAngelSurvey(surveyAId,surveyList.get(0).surveyId,getTime, userId, surveyClass
                                            , detail_survey_a01_value, detail_survey_a02_value, detail_survey_a03_value
                                            , detail_survey_a04_value, detail_survey_a05_value, detail_survey_a06_value
                                            , detail_survey_a07_value, detail_survey_a08_value, detail_survey_a09_value
                                            , detail_survey_a10_value, detail_survey_a11_value, detail_survey_a12_value
                                            , detail_survey_a13_value, detail_survey_a14_value, detail_survey_a15_value
                                            , detail_survey_a16_value, detail_survey_a17_value, detail_survey_a18_value
                                            , detail_survey_a19_value, detail_survey_a20_value);
                                    // Each press enqueues a separate update. The callback runs on
                                    // the main thread and decides whether the screen closes.
                                    call.enqueue(new Callback<survey_a_data>() {
                                        @Override
                                        public void onResponse(Call<survey_a_data> call, Response<survey_a_data> response) {
                                            // As in the insert callback, a reply without a body is
                                            // handed to onFailure, so it ends with the connection
                                            // toast.
                                            survey_a_data repo = response.body();
                                            if (repo == null) {
                                                onFailure(call, new IOException("HTTP " + response.code()));
                                                return;
                                            }
                                            // The s/f rule is the same as for the insert: "s"
                                            // shows a toast and closes the screen, "f" keeps the
                                            // edited answers for another press, and any other
                                            // value does nothing visible.
                                            if(repo.rst.equals("s")){
                                                AlertDialog.Builder alert = new AlertDialog.Builder(survey_list_detail_view.this);
                                                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                        Intent intent = new Intent(getApplicationContext(),survey_list.class);
                                                        startActivity(intent);
                                                        finish();

                                                    }
                                                });
                                                // The update confirmation differs from the insert's
                                                // only in its toast text; finish() then closes the
                                                // screen.
                                                Toast.makeText(getApplicationContext(),"수정하였습니다.",Toast.LENGTH_LONG).show();
                                                finish();
                                            }
                                            else if(repo.rst.equals("f")){
                                                AlertDialog.Builder alert = new AlertDialog.Builder(survey_list_detail_view.this);
                                                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                });
                                                // After a failed update, the edit listener stays on
                                                // the button, so the next press sends the current
                                                // field text again.
                                                Toast.makeText(getApplicationContext(),"수정에 실패하였습니다. 다시 시도해주세요.",Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<survey_a_data> call, Throwable t) {
                                            // The failure reason goes only to standard output; the
                                            // user sees the generic connection toast.
                                            System.out.println("===============onFailure()============="+ t.getMessage());
                                            Toast.makeText(getApplicationContext(),"서버에 접속할수 없습니다.",Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                            });
                        }
                    }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel closes the dialog and then the whole screen, so declining to
                            // edit leaves without sending anything.
                            dialog.cancel();
                            finish();
                        }
                    });
                    // The dialog is created and shown once per screen creation, right after the
                    // prefill, and only when the lookup returned at least one row.
                    AlertDialog check_servey = builder.create();
                    check_servey.show();
                }
            }
            // Reached on network errors and, through the direct call in onResponse, on HTTP
            // errors. The screen stays open showing the survey, but no submit listener has been
            // attached, so no answer can be sent until the screen is opened again.
            @Override
            public void onFailure(Call<List<survey_a_data>> call, Throwable t) {
                System.out.println("===============onFailure()============="+ t.getMessage());
                Toast.makeText(getApplicationContext(),"서버에 접속할수 없습니다.",Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Handles the up arrow enabled in onCreate by closing the screen, the same as the cancel
     * button; all other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) { // the home button's resource ID is always "android.R.id.home"
            case android.R.id.home:
                finish();
                // Returning true marks the item as consumed, so the default handling does not also
                // run for the up arrow.
                return true;

            default:
                // Any item other than the up arrow is handled by the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
