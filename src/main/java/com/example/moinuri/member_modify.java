/*
 * Lets a signed-in member change their password. onCreate fills the id and name fields from the
 * App_G_v application object. The modify button checks the three password fields, then sends one
 * update request through Retrofit carrying the name and id from App_G_v and the old and new
 * passwords. The server's cnt code decides the outcome: "0" shows a success toast and opens
 * MainActivity, "1" and "2" show error toasts, and an HTTP error or a missing body goes to
 * onFailure. Cancel and the action bar's Up button both just finish the activity.
 */
package com.example.moinuri;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class member_modify extends AppCompatActivity {

    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private RadioGroup join_gbn_radio;
    private RadioButton join_radio_man;
    private RadioButton join_radio_woman;
    public String get_gbn = "남자";
    /**
     * Holds the result code from the last server reply while the branches below compare it; each
     * handled branch resets it to an empty string.
     */
    public String cnt = "";

    /**
     * matches() needs the entire input to fit EMAIL_ADDRESS_PATTERN, so a valid address followed
     * by extra text is rejected.
     */
    private boolean checkEmail(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("회원 정보 수정");
        // Up is enabled here, and its tap arrives in onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFFC56666));
        setContentView(R.layout.member_modify_layout);

        final TextView et_id = findViewById(R.id.et_id);
        final TextView et_name = findViewById(R.id.et_name);
        final EditText et_orgpw = findViewById(R.id.et_orgpw);
        final EditText et_pw1 = findViewById(R.id.et_pw1);
        final EditText et_pw2 = findViewById(R.id.et_pw2);
        Button btn_mod = findViewById(R.id.btn_mod);
        Button btn_cancel = findViewById(R.id.btn_cancel);
        // The cast needs App_G_v to be this app's Application class. It is the only source of the
        // displayed id and name, of the id and name sent in the update, and of the server base
        // URL.
        final App_G_v app_g_v = (App_G_v) getApplicationContext();
        et_id.setText(app_g_v.getId());
        et_name.setText(app_g_v.getName());

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_mod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String get_orgpw = et_orgpw.getText().toString();
                // The checks run in screen order and stop at the first empty field, which gets
                // focus. TextUtils.isEmpty only tests length, so a password made of spaces passes.
                if (TextUtils.isEmpty(et_orgpw.getText())) {
                    Toast.makeText(getApplicationContext(), "기존 비밀번호를 입력하세요", Toast.LENGTH_LONG).show();
                    et_orgpw.requestFocus();
                    return;
                }

                String get_pw = et_pw1.getText().toString();
                if (TextUtils.isEmpty(et_pw1.getText())) {
                    Toast.makeText(getApplicationContext(), "비밀번호를 입력하세요", Toast.LENGTH_LONG).show();
                    et_pw1.requestFocus();
                    return;
                }
                String get_pw2 = et_pw2.getText().toString();
                if (TextUtils.isEmpty(et_pw2.getText())) {
                    Toast.makeText(getApplicationContext(), "비밀번호를 재입력하세요", Toast.LENGTH_LONG).show();
                    et_pw2.requestFocus();
                    return;
                }
                // The new password and its repeat must be equal exactly. On a mismatch both are
                // cleared for retyping, while the old password field is left as typed.
                if (!get_pw.equals(get_pw2)) {
                    Toast.makeText(getApplicationContext(), "비밀번호가 일치하지 않습니다.", Toast.LENGTH_LONG).show();
                    et_pw1.setText(null);
                    et_pw2.setText(null);
                    et_pw1.setFocusable(true);
                    et_pw1.requestFocus();
                    return;
                }

                String urlString = app_g_v.getGlobalString();
                String get_name = app_g_v.getName();
                String get_id = app_g_v.getId();
                // A new Retrofit client is built on every tap from the base URL in App_G_v.
                // Retrofit's builder rejects a base URL whose path does not end in a slash.
                Retrofit client = new Retrofit.Builder()
                        .baseUrl(urlString)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                ApiInterface service = client.create(ApiInterface.class);
                // The arguments are passed positionally as name, old password, new password, id,
                // so they must follow updateMemberMobile's parameter order.
                Call<VcMemberVO> call = service.updateMemberMobile(
                        get_name,
                        get_orgpw,
                        get_pw,
                        get_id);
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // both callbacks on the main thread, which is where the toasts and startActivity
                // below run.
                call.enqueue(new Callback<VcMemberVO>() {
                    @Override
                    public void onResponse(Call<VcMemberVO> call, Response<VcMemberVO> response) {
                        VcMemberVO repo = response.body();
                        // An HTTP error or a reply without a code is reported as a failure.
                        if (repo == null || repo.cnt == null) {
                            // Shares the network-error path. For example, a 500 reply with no body
                            // logs "HTTP 500" and shows the connection toast.
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }

                        cnt = repo.cnt;
                        // The codes are tested one after another. A value other than "0", "1" or
                        // "2" shows no toast and leaves the screen unchanged.
                        if (cnt.equals("2")) {
                            Toast.makeText(getApplicationContext(), "기존비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
                            cnt = "";
                            onRestart();
                        }
                        if (cnt.equals("1")) {
                            Toast.makeText(getApplicationContext(), "중복된 ID입니다.", Toast.LENGTH_SHORT).show();
                            cnt = "";
                            onRestart();
                        }
                        if (cnt.equals("0")) {
                            Toast.makeText(getApplicationContext(), "정보수정이 완료되었습니다.", Toast.LENGTH_SHORT).show();
                            cnt = "";
                            // MainActivity is started without calling finish() here.
                            Intent goto_home = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(goto_home);
                        }
                    }

                    @Override
                    public void onFailure(Call<VcMemberVO> call, Throwable t) {

                        System.out.println("===============onFailure()============="+t.getMessage());
                        Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No menu is inflated on this screen, so the Up button is the only item handled; anything
        // else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
