/*
 * Shows whether notifications are enabled for this app and opens the system's app details page,
 * where that can be changed. onCreate wires the button, and onResume refreshes the label each time
 * the screen comes back into view.
 */
package com.example.moinuri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

public class setting extends AppCompatActivity {
  private Button btn_alarm;
  private TextView tv_name;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   setContentView(R.layout.setting);

   tv_name = findViewById(R.id.tv_name);

   Intent intent = getIntent();
   String mem_name = intent.getStringExtra("mem_name");
   String mem_id = intent.getStringExtra("mem_id");

   btn_alarm=findViewById(R.id.alarm);

   btn_alarm.setOnClickListener(new View.OnClickListener(){ //버튼 클릭시 앱 상세 설정 화면으로 이동
    @Override
    public void onClick(View v) {

     // The "package:" URI with this app's own package name makes the system open this app's
     // details page.
     Intent intent= new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:"+getPackageName()));
     intent.addCategory(Intent.CATEGORY_DEFAULT);
     // Starts the system settings page as its own task.
     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     startActivity(intent);

    }
   });

  }

  // Read on every return, so a change made in the system's app details shows at once.
  @Override
  protected void onResume() {
   super.onResume();
   // 푸시설정
   boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
   // True shows "설정" and false shows "해제". The two checks cover every boolean value.
   if(notificationsEnabled== true) {
    tv_name.setText("설정");
   }else if(notificationsEnabled == false){
    tv_name.setText("해제");
   }
  }
 }
