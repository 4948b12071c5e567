/*
 * Shows one notice passed in through an Intent and lets the user confirm to a server that they
 * have read it. onCreate takes the first item of the serialized list extra, copies its fields into
 * text views and keeps its key in notiKey. The read button opens a confirmation dialog. Its
 * positive choice sends notiKey and the stored user code through Retrofit, and the asynchronous
 * callback then shows a success dialog that returns to the notice list, a retry message, or a
 * connection toast. The cancel button, the dialog's negative choice and the action bar's up arrow
 * each close this screen.
 */
package com.example.moinuri;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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

public class noti_list_detail_view extends AppCompatActivity {
    /**
     * Set once in onCreate from the first list item and read later inside the confirmation
     * dialog's network call, so it stays null until onCreate has run.
     */
    public String notiKey = null;

    // 전달받은 공지 정보를 화면에 뿌려주고, 읽음확인을 서버에 저장하는 페이지

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent             = getIntent() ;
        // The sender must put an ArrayList of noti_list_item under the key "arrayList". The cast
        // is unchecked, and only element 0 is used below, so a missing or empty list makes the
        // first get(0) throw.
        ArrayList<noti_list_item>  notiList = (ArrayList<noti_list_item>)intent.getSerializableExtra("arrayList");
        setTitle("공지 내용");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.noti_list_detail_layout);

        notiKey = notiList.get(0).notiKey;

        TextView view_notiTitle = findViewById(R.id.view_notiTitle);
        // Lets the text scroll inside its own bounds when it is longer than the view. The same
        // setup is repeated for the other text fields but not for the three file-name labels.
        view_notiTitle.setMovementMethod(new ScrollingMovementMethod());
        // The key is put in brackets before the title, so key 12 with title Notice becomes
        // "[12]Notice".
        view_notiTitle.setText("["+notiList.get(0).notiKey+"]"+notiList.get(0).notiTitle);

        TextView view_notiRegUserName = findViewById(R.id.view_notiRegUserName);
        view_notiRegUserName.setMovementMethod(new ScrollingMovementMethod());
        view_notiRegUserName.setText(notiList.get(0).notiRegUserName);

        TextView view_notiRegdate = findViewById(R.id.view_notiRegdate);
        view_notiRegdate.setMovementMethod(new ScrollingMovementMethod());
        // Registration and expiry strings are joined with " ~ " into one period string and shown
        // exactly as stored, with no date parsing.
        view_notiRegdate.setText(notiList.get(0).notiRegdate+" ~ "+notiList.get(0).notiExpiredate);

        TextView view_notiExpiredate = findViewById(R.id.view_notiExpiredate);
        view_notiExpiredate.setMovementMethod(new ScrollingMovementMethod());
        view_notiExpiredate.setText(notiList.get(0).notiModdate);

        TextView view_notiTarget = findViewById(R.id.view_notiTarget);
        view_notiTarget.setMovementMethod(new ScrollingMovementMethod());
        view_notiTarget.setText(notiList.get(0).notiTarget);

        TextView view_notiContent = findViewById(R.id.view_notiContent);
        view_notiContent.setMovementMethod(new ScrollingMovementMethod());
        view_notiContent.setText(notiList.get(0).notiContent);

        TextView notiFile1Orgname = findViewById(R.id.notiFile1Orgname);
        notiFile1Orgname.setText(notiList.get(0).notiFile1Orgname);

        TextView notiFile2Orgname = findViewById(R.id.notiFile2Orgname);
        notiFile2Orgname.setText(notiList.get(0).notiFile2Orgname);

        TextView notiFile3Orgname = findViewById(R.id.notiFile3Orgname);
        notiFile3Orgname.setText(notiList.get(0).notiFile3Orgname);

        // Confirmation takes two steps: this button only builds the dialog, and the server call
        // starts from that dialog's positive button.
        final Button read = findViewById(R.id.read);
        read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(noti_list_detail_view.this);
                // Because setCancelable(false) is set, the back key or a tap outside cannot
                // dismiss the dialog, so the user must pick 확인 or 취소.
                builder.setTitle("공지사항 읽음확인")
                        .setMessage("공지사항 읽음확인 정보를 \n저장하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //확인시 처리 로직
                                App_G_v app_g_v = (App_G_v)getApplicationContext();
                                // Both values come from the application object. The global string
                                // becomes Retrofit's base URL, and baseUrl() rejects a URL whose
                                // path does not end in "/".
                                String urlString = app_g_v.getGlobalString();
                                String userCode = app_g_v.getUser_code();

                                Date date = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String getTime = sdf.format(date);

                                // Retrofit 설정
                                Retrofit client = new Retrofit.Builder()
                                        .baseUrl(urlString)
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build();
                                // INTERFACE(ApiInterface) 를 구현한 구현체를 가져온다.
                                ApiInterface service = client.create(ApiInterface.class);
                                // Sends the stored notice key with the user code. enqueue runs the
                                // request off the main thread and delivers onResponse or onFailure
                                // back on it, so the dialogs below may touch the UI.
                                Call<NotiVO> call = service.notiReadMobile(notiKey, userCode);
                                call.enqueue(new Callback<NotiVO>() {

                                    @Override
                                    public void onResponse(Call<NotiVO> call, Response<NotiVO> response) {
                                        NotiVO repo = response.body();
                                        // A missing body, such as an HTTP error or an empty
                                        // response, is reported as a failure.
                                        if (repo == null) {
                                            // Reuses the failure path, so a code such as 500 ends
                                            // in the same toast as a network error.
                                            onFailure(call, new IOException("HTTP " + response.code()));
                                            return;
                                        }

                                        // Only the exact results "성공" and "실패" produce a dialog.
                                        // Any other value returns with no feedback to the user.
                                        if (repo.getRst().equals("성공")) {

                                            AlertDialog.Builder alert = new AlertDialog.Builder(noti_list_detail_view.this);
                                            alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // '확인' 버튼 클릭시 공지 목록으로 이동

                                                    Intent intent = new Intent(getApplicationContext(), noti_list.class);

                                                    // Opens the notice list and finishes this screen, so
                                                    // it is not left on the back stack beneath the list.
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            });
                                            alert.setMessage("저장하였습니다.");
                                            alert.show();

                                        }
                                        else if (repo.getRst().equals("실패")) {

                                            AlertDialog.Builder alert = new AlertDialog.Builder(noti_list_detail_view.this);
                                            alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // '확인' 버튼 클릭시 ...
                                                    dialog.dismiss();
                                                }
                                            });
                                            alert.setMessage("저장에 실패하였습니다.\n다시 시도해 주세요");
                                            alert.show();
                                        }

                                    }

                                    @Override  // 통신에 에러가 발생하였을 때
                                    public void onFailure(Call<NotiVO> call, Throwable t) {

                                        // Called for connection errors or a response that cannot
                                        // be converted, and from above for HTTP error codes.
                                        System.out.println("===============onFailure()============="+t.getMessage());
                                        Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
                                    }
                                });

                                // The confirmation dialog closes right after the request is
                                // queued, before any reply arrives. The reply dialogs are built on
                                // the activity itself, not on this dialog.
                                dialog.cancel();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int id){
                                // 취소 처리 로직
                                dialog.cancel();
                                // Declining closes this whole screen, not just the dialog.
                                finish();
                            }});

                AlertDialog check_mod = builder.create();
                check_mod.show();

            }
        });

        final Button cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen without contacting the server, so no read confirmation is
                // saved.
                Toast.makeText(getApplicationContext(), "취소 합니다.", Toast.LENGTH_LONG).show();
                finish();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives as android.R.id.home and just finishes this
        // activity. Other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
