/*
 * Shows the main dashboard of tiles and sends taps to the other screens. On creation it reads the
 * server base URL and the member's id and name from the App_G_v application object. It then builds
 * a Retrofit client with a Gson converter and, in the background, sends the member id together
 * with the device's Firebase token. The survey, status, special, notice and setting tiles each
 * open a fixed screen. The action-bar menu opens member_modify or left_menu, and left_menu
 * receives the stored name and id. A back press closes the whole app only when it comes within two
 * seconds of the previous one.
 */
package com.example.moinuri;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class home extends AppCompatActivity {
    private ImageView img_survey,img_status,img_connect,img_noti,img_special,img_setting;
    private TextView tv_survey,tv_status,tv_connect,tv_noti,tv_special,tv_setting;
    private LinearLayout home_survey,home_status,home_connect,home_noti,home_special,home_setting;

    private String app_verT;
    private String ID;
    private String mem_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);

        // The cast needs the app's declared application class to be App_G_v; any other Application
        // type throws ClassCastException here, before any view is wired.
        App_G_v app_g_v = (App_G_v) getApplicationContext();
        String urlString = app_g_v.getGlobalString();
        app_verT = app_g_v.getAppver_this();
        ID = app_g_v.getId();
        mem_name = app_g_v.getName();
        // A new client is built every time this screen is created, so recreating the activity
        // repeats the token upload below. Retrofit's builder throws unless the base URL is
        // absolute and ends in '/'.
        Retrofit client = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface service = client.create(ApiInterface.class);
        // enqueue runs the request off the main thread and returns at once. Both callbacks are
        // empty, so the reply body is discarded, a network failure produces no message, and the
        // screen carries on without waiting.
        service.insertToken(app_g_v.getId(), FirebaseInstanceId.getInstance().getToken()).enqueue(new Callback<VcMemberVO>() {
            @Override
            public void onResponse(Call<VcMemberVO> call, Response<VcMemberVO> response) {
            }

            @Override
            public void onFailure(Call<VcMemberVO> call, Throwable t) {
            }
        });
        getSupportActionBar().setTitle("\ubaa8\uc778\uc6b0\ub9ac \uad00\ub9ac\uc790");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF2339B6));
        // Hides the Up arrow, so leaving this screen goes only through the back handling in
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        //view 선언부분
        img_survey=findViewById(R.id.img_survey);
        img_status=findViewById(R.id.img_status);
        img_connect=findViewById(R.id.img_connect);
        img_noti=findViewById(R.id.img_noti);
        img_special=findViewById(R.id.img_special);
        img_setting=findViewById(R.id.img_setting);

        tv_survey=findViewById(R.id.tv_survey);
        tv_status=findViewById(R.id.tv_status);
        tv_connect=findViewById(R.id.tv_connect);
        tv_noti=findViewById(R.id.tv_noti);
        tv_special=findViewById(R.id.tv_special);
        tv_setting=findViewById(R.id.tv_setting);

        home_survey=findViewById(R.id.home_survey);
        home_status=findViewById(R.id.home_status);
        home_connect=findViewById(R.id.home_connect);
        home_noti=findViewById(R.id.home_noti);
        home_special=findViewById(R.id.home_special);
        home_setting=findViewById(R.id.home_setting);

        Intent intent_survey = new Intent(getApplicationContext(), survey_list.class);
        Intent intent_status = new Intent(getApplicationContext(), status_list.class);
        Intent intent_noti = new Intent(getApplicationContext(), noti_list.class);
        Intent intent_setting = new Intent(getApplicationContext(), setting.class);
        Intent intent_special = new Intent(getApplicationContext(), special_list.class);

        //일괄조사, 개별조사, 특화서비스 대상자 버튼 이벤트
        View.OnClickListener open_survey = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_survey);
            }
        };
        View.OnClickListener open_status = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_status);
            }
        };
        View.OnClickListener open_special = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_special);
            }
        };
        // The container, its label and its icon all get the same listener, so a tap on any part of
        // a tile opens the screen, even when a child view takes the touch instead of passing it to
        // the container.
        for (View v : new View[]{home_survey, tv_survey, img_survey}) v.setOnClickListener(open_survey);
        for (View v : new View[]{home_status, tv_status, img_status}) v.setOnClickListener(open_status);
        for (View v : new View[]{home_special, tv_special, img_special}) v.setOnClickListener(open_special);

        //시공공지사항 버튼 이벤트
        home_noti.setOnClickListener(new View.OnClickListener() {

            // The notice tile wires its container, label and icon with three separate listeners
            // that all start intent_noti, which works the same as the shared-listener loop above;
            // the setting tile below follows the same pattern.
            @Override
            public void onClick(View v) {
                startActivity(intent_noti);

            }
        });



        //시공공지사항 버튼 이벤트
        tv_noti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_noti);

            }
        });

        //시공공지사항 버튼 이벤트
        img_noti.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_noti);

            }
        });


        //setting 설정
        home_setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_setting);

            }
        });

        //setting 설정
        tv_setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_setting);

            }
        });

        //setting 설정
        img_setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(intent_setting);

            }
        });

    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    /**
     * Each handled item returns true to mark the selection as consumed; any other id falls through
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.btn_member:
                Intent intent_m = new Intent(getApplicationContext(), member_modify.class);
                startActivity(intent_m);

                return true;

            // The extra keys mem_name and mem_id must match the ones left_menu reads with
            // getStringExtra; a mismatch gives null there instead of an error.
            case R.id.btn_menu:
                Intent intent = new Intent(getApplicationContext(), left_menu.class);
                intent.putExtra("mem_name",mem_name);
                intent.putExtra("mem_id",ID);
                startActivity(intent);

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Time of the last unconfirmed back press. Starting at 0 means the first press always falls
     * outside the window, because the current epoch time is far more than 2000 ms.
     */
    private long backBtnTime = 0;

    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        long gapTime = curTime - backBtnTime;

        // Example: a press at 10,000 ms stores that time and shows the toast. A second press at
        // 11,500 gives a gap of 1,500 and exits, while one at 12,500 gives 2,500 and just restarts
        // the window. The lower bound of 0 rejects a negative gap, which happens if the system
        // clock was set back.
        if(0 <= gapTime && 2000 >= gapTime) {
            super.onBackPressed();
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, and then System.exit ends the process.
            ActivityCompat.finishAffinity(this);
            System.exit(0);
        } else {
            backBtnTime = curTime;
            Toast.makeText(getApplicationContext(), "한번 더 누르시면 완전히 종료됩니다", Toast.LENGTH_SHORT).show();
        }
    }
}
