/*
 * Shows one survey item passed in by the launching screen, lets the user answer up to twenty
 * questions, and sends the answers to the server through Retrofit. onCreate fills the question
 * texts. It hides every question whose text is null or empty, and it hides the button row once the
 * expiry date has passed. It then takes one of two paths, depending on whether the item already
 * holds a first answer. With an existing answer it pre-fills the fields and asks whether to
 * modify, and only after the user agrees does the read button get a submit listener. Without one
 * it shows hints, and the read button checks each visible answer before sending; both paths call
 * the same insertAngelStatusMobile endpoint.
 */
package com.example.moinuri;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One screen per survey item; all of its state lives in the fields below and in the final locals
 * that onCreate captures in its listeners.
 */
public class status_list_detail_view extends AppCompatActivity {
    /**
     * Answer values collected by the new-entry path, one per question. Each is set only when its
     * question row is visible and its field is not empty, and it is stored trimmed. A hidden
     * question leaves its value null, and that null goes into the matching argument of the server
     * call. The modify path never writes these fields, because it reads into locals of the same
     * names.
     */
    public String detail_status_a01_value;
    public String detail_status_a02_value;
    public String detail_status_a03_value;
    public String detail_status_a04_value;
    public String detail_status_a05_value;
    public String detail_status_a06_value;
    public String detail_status_a07_value;
    public String detail_status_a08_value;
    public String detail_status_a09_value;
    public String detail_status_a10_value;
    public String detail_status_a11_value;
    public String detail_status_a12_value;
    public String detail_status_a13_value;
    public String detail_status_a14_value;
    public String detail_status_a15_value;
    public String detail_status_a16_value;
    public String detail_status_a17_value;
    public String detail_status_a18_value;
    public String detail_status_a19_value;
    public String detail_status_a20_value;
    /**
     * Id of the signed-in user, read from the App_G_v application object before the two paths
     * split. Both submit calls send it as their second argument.
     */
    public String userId;
    public String getTime;
    /**
     * Id of the survey item, copied from the first list element. The new-entry submit sends this
     * field, while the modify submit reads the same sId straight from the list.
     */
    public String status_id;
    /**
     * Builds the whole screen in one pass and installs every listener; all later work happens in
     * those listeners and in the Retrofit callbacks. The intent must carry a serializable
     * ArrayList of status_list_item under the key "arrayList" with at least one element. Every
     * read below uses element 0, and any further elements are ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<status_list_item> statusList = (ArrayList<status_list_item> ) getIntent().getSerializableExtra("arrayList");


        this.setTitle("개별조사 현황");
        // Enables the up arrow in the action bar. Pressing it arrives as android.R.id.home in
        // onOptionsItemSelected, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before every findViewById below, because all the views looked up here come from
        // this layout.
        setContentView(R.layout.status_list_detail_layout);

        Log.e("status", String.valueOf(statusList.get(0).sQ15));
        // Kept in a field so the new-entry submit listener can send it without going back to the
        // list.
        status_id = statusList.get(0).sId;
        // The application object must be an App_G_v, otherwise this cast throws. It supplies both
        // the user id and the server base URL used by the submits.
        App_G_v app_g_v = (App_G_v) getApplicationContext();

        TextView view_statusTitle = findViewById(R.id.view_statusTitle);
        // Title and registering user are shown as received. Unlike the questions, they are never
        // hidden.
        view_statusTitle.setText(statusList.get(0).sTitle);

        TextView view_statusRegUserName = findViewById(R.id.view_statusRegUserName);
        view_statusRegUserName.setText(statusList.get(0).sReguser);

        TextView view_statusRegdate = findViewById(R.id.view_statusRegdate);
        // Shows the period as the start and expiry strings joined by " - ". The same expiry string
        // is parsed below in yyyy-MM-dd form to decide whether the button row is shown.
        view_statusRegdate.setText(statusList.get(0).sStartdate+" - "+statusList.get(0).sExpiredate);

        // Each of the twenty question labels takes the matching sQ text. Labels with null or empty
        // text are hidden a little further down together with their rows.
        TextView view_q1 = findViewById(R.id.view_q1);
        view_q1.setText(statusList.get(0).sQ1);
        TextView view_q2 = findViewById(R.id.view_q2);
        view_q2.setText(statusList.get(0).sQ2);
        TextView view_q3 = findViewById(R.id.view_q3);
        view_q3.setText(statusList.get(0).sQ3);
        TextView view_q4 = findViewById(R.id.view_q4);
        view_q4.setText(statusList.get(0).sQ4);
        TextView view_q5 = findViewById(R.id.view_q5);
        view_q5.setText(statusList.get(0).sQ5);
        TextView view_q6 = findViewById(R.id.view_q6);
        view_q6.setText(statusList.get(0).sQ6);
        TextView view_q7 = findViewById(R.id.view_q7);
        view_q7.setText(statusList.get(0).sQ7);
        TextView view_q8 = findViewById(R.id.view_q8);
        view_q8.setText(statusList.get(0).sQ8);
        TextView view_q9 = findViewById(R.id.view_q9);
        view_q9.setText(statusList.get(0).sQ9);
        TextView view_q10 = findViewById(R.id.view_q10);
        view_q10.setText(statusList.get(0).sQ10);
        TextView view_q11 = findViewById(R.id.view_q11);
        view_q11.setText(statusList.get(0).sQ11);
        TextView view_q12 = findViewById(R.id.view_q12);
        view_q12.setText(statusList.get(0).sQ12);
        TextView view_q13 = findViewById(R.id.view_q13);
        view_q13.setText(statusList.get(0).sQ13);
        TextView view_q14 = findViewById(R.id.view_q14);
        view_q14.setText(statusList.get(0).sQ14);
        TextView view_q15 = findViewById(R.id.view_q15);
        view_q15.setText(statusList.get(0).sQ15);
        TextView view_q16 = findViewById(R.id.view_q16);
        view_q16.setText(statusList.get(0).sQ16);
        TextView view_q17 = findViewById(R.id.view_q17);
        view_q17.setText(statusList.get(0).sQ17);
        TextView view_q18 = findViewById(R.id.view_q18);
        view_q18.setText(statusList.get(0).sQ18);
        TextView view_q19 = findViewById(R.id.view_q19);
        view_q19.setText(statusList.get(0).sQ19);
        TextView view_q20 = findViewById(R.id.view_q20);
        view_q20.setText(statusList.get(0).sQ20);

        //뷰에 조사하고자 하는 값 할당 끝

        final EditText detail_status_a01 = findViewById(R.id.view_a1);
        final EditText detail_status_a02= findViewById(R.id.view_a2);
        final EditText detail_status_a03= findViewById(R.id.view_a3);
        final EditText detail_status_a04 = findViewById(R.id.view_a4);
        final EditText detail_status_a05 = findViewById(R.id.view_a5);
        final EditText detail_status_a06 = findViewById(R.id.view_a6);
        final EditText detail_status_a07 = findViewById(R.id.view_a7);
        final EditText detail_status_a08 = findViewById(R.id.view_a8);
        final EditText detail_status_a09 = findViewById(R.id.view_a9);
        final EditText detail_status_a10 = findViewById(R.id.view_a10);
        final EditText detail_status_a11 = findViewById(R.id.view_a11);
        final EditText detail_status_a12 = findViewById(R.id.view_a12);
        final EditText detail_status_a13 = findViewById(R.id.view_a13);
        final EditText detail_status_a14 = findViewById(R.id.view_a14);
        final EditText detail_status_a15 = findViewById(R.id.view_a15);
        final EditText detail_status_a16 = findViewById(R.id.view_a16);
        final EditText detail_status_a17 = findViewById(R.id.view_a17);
        final EditText detail_status_a18 = findViewById(R.id.view_a18);
        final EditText detail_status_a19 = findViewById(R.id.view_a19);
        final EditText detail_status_a20 = findViewById(R.id.view_a20);
        // Cancel closes the screen without sending anything, on both the new-entry and the modify
        // path.
        Button btn_cancel = findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() returns to whichever screen started this one; nothing typed so far is
                // kept.
                finish();

            }
        });
        // Question rows. The visibility set on them below is what the new-entry check reads to
        // decide which answers are required, so hiding a row here also removes its answer from
        // validation.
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

        //뷰에 조사하고자 하는 항목 레이어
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

        // Row hidden once the survey has expired. The expiry check is the only code here that
        // changes its visibility.
        LinearLayout btn_layer = findViewById(R.id.btn_layer);

        // A null or empty question text hides both its question row and its answer row. For
        // example, if sQ3 is an empty string, q3 and a3 are hidden, so answer 3 is not required on
        // a new entry and detail_status_a03_value is sent as null. The same rule repeats for
        // questions 1 to 20.
        if (statusList.get(0).sQ1==null||statusList.get(0).sQ1.equals("")){
            box_q01.setVisibility(View.GONE);
            box_a01.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ2==null||statusList.get(0).sQ2.equals("")){
            box_q02.setVisibility(View.GONE);
            box_a02.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ3==null||statusList.get(0).sQ3.equals("")){
            box_q03.setVisibility(View.GONE);
            box_a03.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ4==null||statusList.get(0).sQ4.equals("")){
            box_q04.setVisibility(View.GONE);
            box_a04.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ5==null||statusList.get(0).sQ5.equals("")){
            box_q05.setVisibility(View.GONE);
            box_a05.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ6==null||statusList.get(0).sQ6.equals("")){
            box_q06.setVisibility(View.GONE);
            box_a06.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ7==null||statusList.get(0).sQ7.equals("")){
            box_q07.setVisibility(View.GONE);
            box_a07.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ8==null||statusList.get(0).sQ8.equals("")){
            box_q08.setVisibility(View.GONE);
            box_a08.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ9==null||statusList.get(0).sQ9.equals("")){
            box_q09.setVisibility(View.GONE);
            box_a09.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ10==null||statusList.get(0).sQ10.equals("")){
            box_q10.setVisibility(View.GONE);
            box_a10.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ11==null||statusList.get(0).sQ11.equals("")){
            box_q11.setVisibility(View.GONE);
            box_a11.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ12==null||statusList.get(0).sQ12.equals("")){
            box_q12.setVisibility(View.GONE);
            box_a12.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ13==null||statusList.get(0).sQ13.equals("")){
            box_q13.setVisibility(View.GONE);
            box_a13.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ14==null||statusList.get(0).sQ14.equals("")){
            box_q14.setVisibility(View.GONE);
            box_a14.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ15==null||statusList.get(0).sQ15.equals("")){
            box_q15.setVisibility(View.GONE);
            box_a15.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ16==null||statusList.get(0).sQ16.equals("")){
            box_q16.setVisibility(View.GONE);
            box_a16.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ17==null||statusList.get(0).sQ17.equals("")){
            box_q17.setVisibility(View.GONE);
            box_a17.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ18==null||statusList.get(0).sQ18.equals("")){
            box_q18.setVisibility(View.GONE);
            box_a18.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ19==null||statusList.get(0).sQ19.equals("")){
            box_q19.setVisibility(View.GONE);
            box_a19.setVisibility(View.GONE);
        }
        if (statusList.get(0).sQ20==null||statusList.get(0).sQ20.equals("")){
            box_q20.setVisibility(View.GONE);
            box_a20.setVisibility(View.GONE);
        }

        //데이터 비어있는 항목 화면에서 제거
        try {
            // Today is formatted to yyyy-MM-dd and parsed back, which drops the time of day, so
            // today compares at midnight just like the parsed expiry date.
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String getTime = sdf.format ( date );
            Date today = sdf.parse(getTime);

            String day = statusList.get(0).sExpiredate;
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dt = dayFormat.parse(day);
            // before() is strict, so the expiry day itself still counts as open. An expiry equal
            // to today gives false and the row stays visible; from the following day on, it is
            // hidden.
            if(dt.before(today)){
                //입력할 수 없음.
                btn_layer.setVisibility(View.GONE);
            }
            else{
                // Set explicitly so that a survey still open always shows its row, whatever the
                // layout's default is.
                btn_layer.setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            // Any failure while parsing, such as an expiry string not in yyyy-MM-dd form, is only
            // printed. In that case the row keeps the visibility the layout gave it.
            System.out.println(e.getMessage());
        }
        //만료기한 체크

        userId =app_g_v.getId();
        // Whether the item counts as already answered rests on sA1 alone: if it is non-null and
        // not empty, this is the modify path; otherwise it is a new entry. Answers 2 to 20 are not
        // consulted for this choice. The user id is read just above so that both paths have it.
        if(statusList.get(0).sA1!=null&&!statusList.get(0).sA1.equals("")){
            // Each stored answer is copied into its field, so the user edits earlier answers
            // rather than retyping them. The sH hints are not applied on this path.
            if(statusList.get(0).sA1!=null&&statusList.get(0).sA1!=""){detail_status_a01.setText( statusList.get(0).sA1 );}
            if(statusList.get(0).sA2!=null&&statusList.get(0).sA2!=""){detail_status_a02.setText( statusList.get(0).sA2 );}
            if(statusList.get(0).sA3!=null&&statusList.get(0).sA3!=""){detail_status_a03.setText( statusList.get(0).sA3 );}
            if(statusList.get(0).sA4!=null&&statusList.get(0).sA4!=""){detail_status_a04.setText( statusList.get(0).sA4 );}
            if(statusList.get(0).sA5!=null&&statusList.get(0).sA5!=""){detail_status_a05.setText( statusList.get(0).sA5 );}
            if(statusList.get(0).sA6!=null&&statusList.get(0).sA6!=""){detail_status_a06.setText( statusList.get(0).sA6 );}
            if(statusList.get(0).sA7!=null&&statusList.get(0).sA7!=""){detail_status_a07.setText( statusList.get(0).sA7 );}
            if(statusList.get(0).sA8!=null&&statusList.get(0).sA8!=""){detail_status_a08.setText( statusList.get(0).sA8 );}
            if(statusList.get(0).sA9!=null&&statusList.get(0).sA9!=""){detail_status_a09.setText( statusList.get(0).sA9 );}
            if(statusList.get(0).sA10!=null&&statusList.get(0).sA10!=""){detail_status_a10.setText( statusList.get(0).sA10 );}
            if(statusList.get(0).sA11!=null&&statusList.get(0).sA11!=""){detail_status_a11.setText( statusList.get(0).sA11 );}
            if(statusList.get(0).sA12!=null&&statusList.get(0).sA12!=""){detail_status_a12.setText( statusList.get(0).sA12 );}
            if(statusList.get(0).sA13!=null&&statusList.get(0).sA13!=""){detail_status_a13.setText( statusList.get(0).sA13 );}
            if(statusList.get(0).sA14!=null&&statusList.get(0).sA14!=""){detail_status_a14.setText( statusList.get(0).sA14 );}
            if(statusList.get(0).sA15!=null&&statusList.get(0).sA15!=""){detail_status_a15.setText( statusList.get(0).sA15 );}
            if(statusList.get(0).sA16!=null&&statusList.get(0).sA16!=""){detail_status_a16.setText( statusList.get(0).sA16 );}
            if(statusList.get(0).sA17!=null&&statusList.get(0).sA17!=""){detail_status_a17.setText( statusList.get(0).sA17 );}
            if(statusList.get(0).sA18!=null&&statusList.get(0).sA18!=""){detail_status_a18.setText( statusList.get(0).sA18 );}
            if(statusList.get(0).sA19!=null&&statusList.get(0).sA19!=""){detail_status_a19.setText( statusList.get(0).sA19 );}
            if(statusList.get(0).sA20!=null&&statusList.get(0).sA20!=""){detail_status_a20.setText( statusList.get(0).sA20 );}
            // setCancelable(false) means back or a tap outside cannot close the dialog, so the
            // user must choose modify or cancel. Choosing cancel closes the whole screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("조사결과 확인")
                    .setMessage("이미 조사한 결과가 있습니다 \n수정하시겠습니까?")

                    .setCancelable(
                            false)
                    .setPositiveButton(
                            "수정",
                            new DialogInterface.OnClickListener() {
                                // Pressing modify only arms the read button; nothing is sent until
                                // that button is pressed. Until then the button has no listener,
                                // because the new-entry listener is set only in the else branch.
                                public void onClick(
                                        final DialogInterface dialog,
                                        int id) {

                                    Button summit = findViewById(R.id.read);
                                    summit.setOnClickListener(new Button.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // These locals shadow the fields of the same names.
                                            // All twenty answers are read exactly as typed,
                                            // untrimmed, including the fields of hidden questions,
                                            // and this path runs no emptiness check before
                                            // sending.
                                            String detail_status_a01_value = detail_status_a01.getText().toString();
                                            String detail_status_a02_value= detail_status_a02.getText().toString();
                                            String detail_status_a03_value= detail_status_a03.getText().toString();
                                            String detail_status_a04_value = detail_status_a04.getText().toString();
                                            String detail_status_a05_value = detail_status_a05.getText().toString();
                                            String detail_status_a06_value = detail_status_a06.getText().toString();
                                            String detail_status_a07_value = detail_status_a07.getText().toString();
                                            String detail_status_a08_value = detail_status_a08.getText().toString();
                                            String detail_status_a09_value = detail_status_a09.getText().toString();
                                            String detail_status_a10_value = detail_status_a10.getText().toString();
                                            String detail_status_a11_value = detail_status_a11.getText().toString();
                                            String detail_status_a12_value = detail_status_a12.getText().toString();
                                            String detail_status_a13_value = detail_status_a13.getText().toString();
                                            String detail_status_a14_value = detail_status_a14.getText().toString();
                                            String detail_status_a15_value = detail_status_a15.getText().toString();
                                            String detail_status_a16_value = detail_status_a16.getText().toString();
                                            String detail_status_a17_value = detail_status_a17.getText().toString();
                                            String detail_status_a18_value = detail_status_a18.getText().toString();
                                            String detail_status_a19_value = detail_status_a19.getText().toString();
                                            String detail_status_a20_value = detail_status_a20.getText().toString();
                                            App_G_v app_g_v = (App_G_v) getApplicationContext();
                                            // The base URL comes from App_G_v on each press.
                                            // Retrofit rejects a base URL that does not end in "/"
                                            // by throwing IllegalArgumentException when the client
                                            // is built.
                                            String urlString = app_g_v.getGlobalString();

                                            // A fresh Retrofit client, with Gson converting the
                                            // JSON reply into StatusVO, is built for each press
                                            // and used for this one call only.
                                            Retrofit client = new Retrofit.Builder()
                                                    .baseUrl(urlString)
                                                    .addConverterFactory(GsonConverterFactory.create())
                                                    .build();
                                            ApiInterface service = client.create(ApiInterface.class);
                                            // Modify and new entry use the same insert endpoint.
                                            // The arguments are the item id, then the user id,
                                            // then answers 1 to 20 in order.
                                            Call<StatusVO> call = service.insertAngelStatusMobile(statusList.get(0).sId,userId,detail_status_a01_value,detail_status_a02_value,detail_status_a03_value,detail_status_a04_value,detail_status_a05_value,detail_status_a06_value,detail_status_a07_value,detail_status_a08_value,detail_status_a09_value,detail_status_a10_value,detail_status_a11_value,detail_status_a12_value,detail_status_a13_value,detail_status_a14_value,detail_status_a15_value,detail_status_a16_value,detail_status_a17_value,detail_status_a18_value,detail_status_a19_value,detail_status_a20_value);
                                            // enqueue runs the request off the main thread. On
                                            // Android, Retrofit delivers the callbacks on the main
                                            // thread, so the toasts and finish() below run there.
                                            call.enqueue(new Callback<StatusVO>() {
                                                @Override
                                                public void onResponse(Call<StatusVO> call, Response<StatusVO> response) {
                                                    // A null body, as returned for a non-2xx status, is
                                                    // routed into onFailure with the HTTP code. The user
                                                    // then sees the same cannot-connect toast as for a
                                                    // network error.
                                                    StatusVO repo = response.body();
                                                    if (repo == null) {
                                                        onFailure(call, new IOException("HTTP " + response.code()));
                                                        return;
                                                    }
                                                    // rst "s" means saved: a toast confirms it and the
                                                    // screen closes. rst "f" only shows a retry toast
                                                    // and leaves the screen open with its answers. Any
                                                    // other value gives no feedback at all.
                                                    if (repo.rst.equals("s")) {
                                                        AlertDialog.Builder alert = new AlertDialog.Builder(status_list_detail_view.this);
                                                        alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                Intent intent = new Intent(getApplicationContext(), status_list.class);
                                                                startActivity(intent);
                                                                finish();
                                                            }
                                                        });
                                                        Toast.makeText(getApplicationContext(), "수정하였습니다.", Toast.LENGTH_LONG).show();
                                                        // Closes the screen right after the toast, returning
                                                        // to whichever screen started it.
                                                        finish();
                                                    } else if (repo.rst.equals("f")) {
                                                        AlertDialog.Builder alert = new AlertDialog.Builder(status_list_detail_view.this);
                                                        alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        Toast.makeText(getApplicationContext(), "수정에 실패하였습니다. 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<StatusVO> call, Throwable t) {
                                                    // Prints the message to standard output and tells
                                                    // the user the server could not be reached. The
                                                    // screen and the armed button stay as they are, so
                                                    // pressing read again repeats the call.
                                                    System.out.println("===============onFailure()=============" + t.getMessage());
                                                    Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();

                                                }
                                            });
                                        }
                                    });

                                }
                            })
                    .setNegativeButton(
                            "취소",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        final DialogInterface dialog,
                                        int id) {
                                    // Declining to modify leaves the screen at once, so an
                                    // answered item can only be resubmitted after agreeing to
                                    // modify.
                                    dialog.cancel();
                                    finish();
                                }
                            });

            AlertDialog check_servey = builder.create();
            check_servey.show();
        }else {

            // On a new entry, each answer field shows the item's sH text as a hint. A null hint
            // leaves that field without one.
            detail_status_a01.setHint(statusList.get(0).sH1);
            detail_status_a02.setHint(statusList.get(0).sH2);
            detail_status_a03.setHint(statusList.get(0).sH3);
            detail_status_a04.setHint(statusList.get(0).sH4);
            detail_status_a05.setHint(statusList.get(0).sH5);
            detail_status_a06.setHint(statusList.get(0).sH6);
            detail_status_a07.setHint(statusList.get(0).sH7);
            detail_status_a08.setHint(statusList.get(0).sH8);
            detail_status_a09.setHint(statusList.get(0).sH9);
            detail_status_a10.setHint(statusList.get(0).sH10);
            detail_status_a11.setHint(statusList.get(0).sH11);
            detail_status_a12.setHint(statusList.get(0).sH12);
            detail_status_a13.setHint(statusList.get(0).sH13);
            detail_status_a14.setHint(statusList.get(0).sH14);
            detail_status_a15.setHint(statusList.get(0).sH15);
            detail_status_a16.setHint(statusList.get(0).sH16);
            detail_status_a17.setHint(statusList.get(0).sH17);
            detail_status_a18.setHint(statusList.get(0).sH18);
            detail_status_a19.setHint(statusList.get(0).sH19);
            detail_status_a20.setHint(statusList.get(0).sH20);

            // This is the same R.id.read button that the modify path arms, but on this path its
            // listener is installed immediately.
            Button ok = findViewById(R.id.read);
            ok.setOnClickListener(new Button.OnClickListener() {
                // Walks questions 1 to 20 in order, checking only those whose row is visible. The
                // first visible question with an empty answer shows a toast naming its number and
                // returns without sending. For example, with questions 1 to 3 visible and only
                // answer 2 empty, answer 1 is stored, the toast names question 2, and answer 3 is
                // not read.
                public void onClick(View v) {
                    /***************check_list*****************/

                    if(box_q01.getVisibility()!=View.GONE){
                        // TextUtils.isEmpty is true for null or zero-length text; either case
                        // stops the submit for this question.
                        if(detail_status_a01.getText() == null || TextUtils.isEmpty(detail_status_a01.getText())){
                            Toast.makeText(getApplicationContext(), "1번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The trimmed value is kept in the field across presses. A press stopped
                        // at a later question still leaves this value set, and the next press
                        // overwrites it.
                        detail_status_a01_value = detail_status_a01.getText().toString().trim();
                    }
                    if(box_q02.getVisibility()!=View.GONE){
                        if(detail_status_a02.getText() == null || TextUtils.isEmpty(detail_status_a02.getText())){
                            Toast.makeText(getApplicationContext(), "2번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a02_value = detail_status_a02.getText().toString().trim();
                    }
                    if(box_q03.getVisibility()!=View.GONE){
                        if(detail_status_a03.getText() == null || TextUtils.isEmpty(detail_status_a03.getText())){
                            Toast.makeText(getApplicationContext(), "3번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a03_value = detail_status_a03.getText().toString().trim();
                    }
                    if(box_q04.getVisibility()!=View.GONE){
                        if(detail_status_a04.getText() == null || TextUtils.isEmpty(detail_status_a04.getText())){
                            Toast.makeText(getApplicationContext(), "4번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a04_value = detail_status_a04.getText().toString().trim();
                    }
                    if(box_q05.getVisibility()!=View.GONE){
                        if(detail_status_a05.getText() == null || TextUtils.isEmpty(detail_status_a05.getText())){
                            Toast.makeText(getApplicationContext(), "5번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a05_value = detail_status_a05.getText().toString().trim();
                    }
                    if(box_q06.getVisibility()!=View.GONE){
                        if(detail_status_a06.getText() == null || TextUtils.isEmpty(detail_status_a06.getText())){
                            Toast.makeText(getApplicationContext(), "6번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a06_value = detail_status_a06.getText().toString().trim();
                    }
                    if(box_q07.getVisibility()!=View.GONE){
                        if(detail_status_a07.getText() == null || TextUtils.isEmpty(detail_status_a07.getText())){
                            Toast.makeText(getApplicationContext(), "7번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a07_value = detail_status_a07.getText().toString().trim();
                    }
                    if(box_q08.getVisibility()!=View.GONE){
                        if(detail_status_a08.getText() == null || TextUtils.isEmpty(detail_status_a08.getText())){
                            Toast.makeText(getApplicationContext(), "8번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a08_value = detail_status_a08.getText().toString().trim();
                    }
                    if(box_q09.getVisibility()!=View.GONE){
                        if(detail_status_a09.getText() == null || TextUtils.isEmpty(detail_status_a09.getText())){
                            Toast.makeText(getApplicationContext(), "9번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a09_value = detail_status_a09.getText().toString().trim();
                    }
                    if(box_q10.getVisibility()!=View.GONE){
                        if(detail_status_a10.getText() == null || TextUtils.isEmpty(detail_status_a10.getText())){
                            Toast.makeText(getApplicationContext(), "10번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a10_value = detail_status_a10.getText().toString().trim();
                    }
                    if(box_q11.getVisibility()!=View.GONE){
                        if(detail_status_a11.getText() == null || TextUtils.isEmpty(detail_status_a11.getText())){
                            Toast.makeText(getApplicationContext(), "11번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a11_value = detail_status_a11.getText().toString().trim();
                    }
                    if(box_q12.getVisibility()!=View.GONE){
                        if(detail_status_a12.getText() == null || TextUtils.isEmpty(detail_status_a12.getText())){
                            Toast.makeText(getApplicationContext(), "12번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a12_value = detail_status_a12.getText().toString().trim();
                    }
                    if(box_q13.getVisibility()!=View.GONE){
                        if(detail_status_a13.getText() == null || TextUtils.isEmpty(detail_status_a13.getText())){
                            Toast.makeText(getApplicationContext(), "13번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a13_value = detail_status_a13.getText().toString().trim();
                    }
                    if(box_q14.getVisibility()!=View.GONE){
                        if(detail_status_a14.getText() == null || TextUtils.isEmpty(detail_status_a14.getText())){
                            Toast.makeText(getApplicationContext(), "14번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a14_value = detail_status_a14.getText().toString().trim();
                    }
                    if(box_q15.getVisibility()!=View.GONE){
                        if(detail_status_a15.getText() == null || TextUtils.isEmpty(detail_status_a15.getText())){
                            Toast.makeText(getApplicationContext(), "15번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a15_value = detail_status_a15.getText().toString().trim();
                    }
                    if(box_q16.getVisibility()!=View.GONE){
                        if(detail_status_a16.getText() == null || TextUtils.isEmpty(detail_status_a16.getText())){
                            Toast.makeText(getApplicationContext(), "16번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a16_value = detail_status_a16.getText().toString().trim();
                    }
                    if(box_q17.getVisibility()!=View.GONE){
                        if(detail_status_a17.getText() == null || TextUtils.isEmpty(detail_status_a17.getText())){
                            Toast.makeText(getApplicationContext(), "17번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a17_value = detail_status_a17.getText().toString().trim();
                    }
                    if(box_q18.getVisibility()!=View.GONE){
                        if(detail_status_a18.getText() == null || TextUtils.isEmpty(detail_status_a18.getText())){
                            Toast.makeText(getApplicationContext(), "18번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a18_value = detail_status_a18.getText().toString().trim();
                    }
                    if(box_q19.getVisibility()!=View.GONE){
                        if(detail_status_a19.getText() == null || TextUtils.isEmpty(detail_status_a19.getText())){
                            Toast.makeText(getApplicationContext(), "19번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a19_value = detail_status_a19.getText().toString().trim();
                    }
                    if(box_q20.getVisibility()!=View.GONE){
                        if(detail_status_a20.getText() == null || TextUtils.isEmpty(detail_status_a20.getText())){
                            Toast.makeText(getApplicationContext(), "20번 질문에 답을 입력해야 합니다.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        detail_status_a20_value = detail_status_a20.getText().toString().trim();
                    }

                    // The base URL is looked up again on each press, so the value App_G_v holds at
                    // press time is the one used.
                    App_G_v app_g_v = (App_G_v) getApplicationContext();
                    String urlString = app_g_v.getGlobalString();

                    Retrofit client = new Retrofit.Builder()
                            .baseUrl(urlString)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    ApiInterface service = client.create(ApiInterface.class);
                    // Sends status_id, the user id and the twenty answer fields. Row visibility
                    // does not change after onCreate, so the slot of each hidden question carries
                    // null.
                    Call<StatusVO> call = service.insertAngelStatusMobile(status_id,userId,detail_status_a01_value,detail_status_a02_value,detail_status_a03_value,detail_status_a04_value,detail_status_a05_value,detail_status_a06_value,detail_status_a07_value,detail_status_a08_value,detail_status_a09_value,detail_status_a10_value,detail_status_a11_value,detail_status_a12_value,detail_status_a13_value,detail_status_a14_value,detail_status_a15_value,detail_status_a16_value,detail_status_a17_value,detail_status_a18_value,detail_status_a19_value,detail_status_a20_value);
                    call.enqueue(new Callback<StatusVO>() {
                        @Override
                        public void onResponse(Call<StatusVO> call, Response<StatusVO> response) {
                            // As in the modify path, a null body is treated as a failure carrying
                            // the HTTP status code.
                            StatusVO repo = response.body();
                            if (repo == null) {
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }
                            // On a successful new entry the toast is shown and the screen closes;
                            // otherwise it stays open with the answers for another try.
                            if (repo.rst.equals("s")) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(status_list_detail_view.this);
                                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getApplicationContext(), status_list.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                // Confirms the registration, then closes the screen and returns to
                                // whichever screen started it.
                                Toast.makeText(getApplicationContext(), "등록하였습니다.", Toast.LENGTH_LONG).show();
                                finish();
                            } else if (repo.rst.equals("f")) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(status_list_detail_view.this);
                                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                // On "f" nothing is cleared, and the listener stays installed, so
                                // the user can press read again.
                                Toast.makeText(getApplicationContext(), "등록에 실패하였습니다. 다시 시도해주세요.", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<StatusVO> call, Throwable t) {
                            System.out.println("===============onFailure()=============" + t.getMessage());
                            // Shown both for network errors and for replies without a body,
                            // because onResponse routes those here.
                            Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();

                        }
                    });
                }
            });
        }

    }
    /**
     * Handles the up arrow enabled in onCreate by closing the screen, the same as cancel. Every
     * other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        // Items other than home fall through to the default handling and return its result.
        return super.onOptionsItemSelected(item);
    }
}
