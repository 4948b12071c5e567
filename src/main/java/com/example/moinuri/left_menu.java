/*
 * Shows a side menu that displays the member's name taken from the launching Intent and offers
 * three buttons that open the survey, status and notice list screens. It relies on home passing
 * the extras mem_name and mem_id; if the mem_name extra is missing, it arrives as null.
 */
package com.example.moinuri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class left_menu extends AppCompatActivity {
    private Button btn_survey, btn_status, btn_connect, btn_noti, btn_special;
    private TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.left_menu);

        tv_name = findViewById(R.id.tv_name);
        Intent intent = getIntent();
        String mem_name = intent.getStringExtra("mem_name");
        String id = intent.getStringExtra("mem_id");
        tv_name.setText(mem_name);

        //시공일정 버튼
        btn_survey = findViewById(R.id.survey);

        //시공현황 버튼
        btn_status = findViewById(R.id.status);

        //시공공지사항 버튼
        btn_noti = findViewById(R.id.noti);

        // The three Intents are built before any click and captured by the listeners below. They
        // target the same screens as the matching tiles on home, so changing a destination means
        // editing both places.
        final Intent intent_noti = new Intent(getApplicationContext(), noti_list.class);
        final Intent intent_survey = new Intent(getApplicationContext(), survey_list.class);
        final Intent intent_status = new Intent(getApplicationContext(), status_list.class);

        btn_survey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_survey);
            }
        });

        btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_status);
            }
        });

        //시공공지사항 버튼 이벤트
        btn_noti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_noti);

            }
        });

    }

}
