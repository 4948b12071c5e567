/*
 * Runs the login screen. It restores saved credentials, sends the entered ID and password to the
 * login endpoint through Retrofit, and routes the user according to the parsed Repo. An approved
 * login with a nonzero count copies the profile into the shared App_G_v instance. It then forces
 * an upgrade, rejects any auth code other than G, K or S, or opens the home screen. The remember
 * checkbox stores the ID, password and a "check" flag through PreferenceManager, and onCreate
 * reads them on the next launch. At startup the screen also requests the phone-call permission and
 * closes itself if the user refuses.
 */
package com.example.moinuri;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends AppCompatActivity {
    private Button home_url,  service_call;
    private EditText edit_id = null;
    private EditText edit_pw = null;
    private CheckBox chk_login;

    private String ID;
    private String userPassword;
    /**
     * Holds the display version taken from App_G_v.realAppver. The upgrade check compares a
     * different value, appver_this.
     */
    private String app_verT;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mContext = this;
        // The request is asynchronous: the user's answer arrives later in
        // onRequestPermissionsResult, and the rest of onCreate keeps running meanwhile.
        permissionCheck();


        // These flags let this window appear over the lock screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        final App_G_v app_g_v = (App_G_v) getApplicationContext();

        // Captured once as a final local so the click listener's anonymous class can use it for
        // every login attempt.
        final String urlString = app_g_v.getGlobalString();
        app_verT = app_g_v.getRealAppver();

        final TextView app_ver = findViewById(R.id.app_ver);
        chk_login = findViewById(R.id.chk_login);

        edit_id = findViewById(R.id.et_id);
        edit_pw = findViewById(R.id.et_pw);

        app_ver.setText(app_verT);

        // The "check" flag is written only by the checkbox listener. When it reads true, the
        // stored id and pw are put back into the fields and the box is ticked again.
        boolean rememberLogin = PreferenceManager.getBoolean(mContext, "check");

        if (rememberLogin) {

            edit_id.setText(PreferenceManager.getString(mContext, "id"));
            edit_pw.setText(PreferenceManager.getString(mContext, "pw"));

            chk_login.setChecked(true);
        }

        String token = FirebaseInstanceId.getInstance().getToken();


        Button button = findViewById(R.id.btn_login);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = edit_id.getText().toString();
                edit_id.setNextFocusDownId(R.id.et_pw);
                ID = edit_id.getText().toString();
                String pw = edit_pw.getText().toString();

                // While the box is ticked, each click saves the current field values, so later
                // edits replace the stored pair. The click does not write the flag itself.
                if (chk_login.isChecked()) {
                    PreferenceManager.setString(mContext, "id", edit_id.getText().toString());
                    PreferenceManager.setString(mContext, "pw", edit_pw.getText().toString());
                }

                // If either field is empty, the handler shows a toast and sends no request.
                if ( TextUtils.isEmpty(id) || TextUtils.isEmpty(pw)) {
                    //입력이 제대로 되지 않았을때
                    Toast.makeText(getApplicationContext(), "아이디/패스워드를 입력해주세요.", Toast.LENGTH_SHORT).show();
                } else {



                    // A new Retrofit instance is built on each click from the App_G_v base URL,
                    // and Gson maps the JSON reply onto Repo.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(urlString)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    ApiInterface service = retrofit.create(ApiInterface.class);

                    Call<Repo> call = service.getUserrepo(id, pw);

                    // enqueue sends the request on a background thread, and Retrofit on Android
                    // delivers the callbacks on the main thread, so they can update views
                    // directly.
                    call.enqueue(new Callback<Repo>() {

                        @Override
                        public void onResponse(Call<Repo> call, Response<Repo> response) {
                            // The body is null for a non-2xx status or an empty reply. Such a case
                            // goes to onFailure with the status code, so the user sees the same
                            // server-error toast as for a network error.
                            final Repo repo = response.body();
                            if (repo == null) {
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }

                            Log.e("repo", String.valueOf(repo.apprYn));



                            // The branches are tested in order. Example: apprYn "T" with cnt "2"
                            // enters here. apprYn "T" with cnt "0" skips to the last branch and
                            // shows the check-ID toast. apprYn "F" gets the approval dialog
                            // whatever cnt is. Any other pair, such as "X" with "1", changes
                            // nothing on screen.
                            if ("T".equals(repo.apprYn)  && !repo.cnt.equals("0")) {

                                // Versions are compared as floats. "1.0" against "1.1" gives 1.0 <
                                // 1.1 and shows the upgrade dialog. "1.10" parses to 1.1, so it
                                // counts as equal to "1.1", and "1.9" counts as greater than
                                // "1.10".
                                float app_ver = Float.parseFloat(app_g_v.getAppver_this());
                                float app_realver = Float.parseFloat(repo.realAppver);

                                // The profile is stored before the version and auth checks, so
                                // App_G_v holds it even when the upgrade or rejection branch runs.
                                app_g_v.setId(id);
                                app_g_v.setUser_code(repo.userCode);
                                app_g_v.setName(repo.name);
                                app_g_v.setAuth(repo.auth);
                                app_g_v.setGija_code(repo.gijaCode);
                                app_g_v.setApprYn(repo.apprYn);
                                app_g_v.setApp_ver(repo.appver);
                                app_g_v.setLogin_date(repo.loginDate);


                                // Confirming this dialog clears both fields, opens the upgrade
                                // page in a browser through ACTION_VIEW and finishes this
                                // activity.
                                if (app_ver < app_realver) {
                                    AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);


                                    alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            edit_id.setText(null);
                                            edit_pw.setText(null);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.senior-care.example/main.do/"));
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                    alert.setMessage("새 버전의 앱이 있습니다.\n업그레이드 해야합니다.\n업그레이드 페이지로 이동합니다.");
                                    alert.show();
                                } else if (!repo.auth.equals("G") & !repo.auth.equals("K")&!repo.auth.equals("S")) {
                                    AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

                                    alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            edit_id.setText(null);
                                            edit_pw.setText(null);
                                            edit_id.requestFocus();
                                        }
                                    });

                                    // The label is filled from the chain below and stays empty for
                                    // any code the chain does not list, which leaves a gap in the
                                    // message.
                                    String auth = "";

                                    if ( repo.auth.equals("S")){
                                        auth = "총괄 관리자";
                                    }
                                    else  if ( repo.auth.equals("K")){
                                        auth = "광역 관리자";
                                    }
                                    else  if ( repo.auth.equals("A")){
                                        auth = "생활지원사";
                                    }



                                    alert.setTitle("복지관 관리자 전용 앱입니다.");
                                    alert.setIcon(R.drawable.ic_action_loginerror);
                                    alert.setMessage("귀하는 " + auth + "입니다. \n 복지관 관리자만 이용하실 수 있습니다.");
                                    alert.show();

                                    // The fields are cleared as soon as the dialog is shown, and
                                    // pressing its button clears them again.
                                    edit_id.setText(null);
                                    edit_pw.setText(null);
                                    edit_id.requestFocus();


                                } else {

                                    // The home screen opens without finishing this activity, so
                                    // pressing back returns to the login form with its fields
                                    // cleared.
                                    Intent intent = new Intent(getApplicationContext(), home.class);
                                    edit_id.setText(null);
                                    edit_pw.setText(null);
                                    startActivity(intent);

                                }
                            } else if ("F".equals(repo.apprYn)) { //미승인
                                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);


                                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        edit_id.setText(null);
                                        edit_pw.setText(null);
                                    }
                                });

                                alert.setMessage("승인이 필요합니다. \n 관리자에게 문의 바랍니다.");
                                alert.show();
                            } else if ("0".equals(repo.cnt)) {
                                Toast.makeText(getApplicationContext(), "ID와 비밀번호를 확인해주세요", Toast.LENGTH_SHORT).show();
                                edit_id.setText(null);
                                edit_pw.setText(null);
                                edit_id.requestFocus();

                            }



                        }

                        @Override
                        public void onFailure(Call<Repo> call, Throwable t) {
                            // Network errors, conversion errors and null bodies all end here with
                            // one long toast, and the typed fields keep their contents.
                            Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });


        // Ticking the box stores the current id, pw and check=true. Unticking writes check=false
        // and then calls clear. onCreate restores the fields only when the flag reads true.
        chk_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (((CheckBox) v).isChecked()) {
                    //체크되어있을시
                    PreferenceManager.setString(mContext, "id", edit_id.getText().toString());
                    PreferenceManager.setString(mContext, "pw", edit_pw.getText().toString());
                    //자동로그인 체크 유무
                    PreferenceManager.setBoolean(mContext, "check", chk_login.isChecked());
                } else {
                    //체크 해제시

                    PreferenceManager.setBoolean(mContext, "check", chk_login.isChecked());
                    PreferenceManager.clear(mContext);
                }
            }
        });



    }




    /**
     * This code ties the request in permissionCheck to the matching case in
     * onRequestPermissionsResult.
     */
    final static int PERMISSION_REQUEST_CODE = 1000;

    private void permissionCheck() {
        // Runtime permissions exist only from API 23 (M). Below that level permissions are granted
        // at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck_call_phone = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

            ArrayList<String> arrayPermission = new ArrayList<>();

            if (permissionCheck_call_phone != PackageManager.PERMISSION_GRANTED) {
                arrayPermission.add(Manifest.permission.CALL_PHONE);
            }

            // The list collects only permissions that are still missing, so if CALL_PHONE is
            // already granted, no dialog appears.
            if (arrayPermission.size() > 0) {

                String[] strArray = new String[arrayPermission.size()];
                strArray = arrayPermission.toArray(strArray);

                ActivityCompat.requestPermissions(this, strArray, PERMISSION_REQUEST_CODE);


            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // An empty result array means the request was interrupted rather than answered.
                // The toast appears but the activity stays open, unlike an explicit denial.
                if (grantResults.length < 1) {
                    Toast.makeText(this, "해당 권한을 활성화 하셔야 합니다.", Toast.LENGTH_SHORT).show();
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    return;
                }
                // A denial of any requested permission closes the login screen through finish.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "해당 권한을 활성화 하셔야 합니다.", Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                }
                Toast.makeText(this, "권한이 활성화 되었습니다.", Toast.LENGTH_SHORT).show();
                break;
        }


        // Other request codes, and a fully granted result, fall through to the superclass handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
