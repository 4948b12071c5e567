/*
 * Fetches a list of people from a server for the id held by the application object, shows it in a
 * ListView, and opens a detail screen for the row the user taps. onCreate builds a Retrofit client
 * from the application's base URL and calls selectSpecialListMobile asynchronously. When the call
 * succeeds, onResponse copies each SpecialVO into a special_list_item through the inner adapter
 * and then attaches that adapter to the list. The adapter's mListData is the state shared by the
 * rest of the screen: getView reads it to draw rows, using a ViewHolder cache, and the click
 * listener reads it to build the detail intent. The options menu offers back navigation, the
 * member edit screen or the side menu.
 */
package com.example.moinuri;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class special_list extends AppCompatActivity {
    /**
     * Both fields are assigned in onCreate before the request is sent, so the callbacks and the
     * click listener below find them set.
     */
    private ListView mListView = null;
    private ListViewAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noti_list_layout);

        ActionBar actionBar = getSupportActionBar();
        // Opaque ARGB colour, since the leading FF byte is full alpha.
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFF2339B6));
        // Shows the up arrow. Tapping it arrives in onOptionsItemSelected as android.R.id.home,
        // which finishes this activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle("특화서비스 대상자");

        // The cast succeeds only if the manifest names App_G_v as the application class; otherwise
        // it throws ClassCastException here. The object supplies both the base URL and the id sent
        // with the request.
        App_G_v app_g_v = (App_G_v)getApplicationContext();
        String urlString= app_g_v.getGlobalString();

        mListView = findViewById(R.id.noti_list_layout);
        // Starts empty. Rows are added only in onResponse, so the screen stays blank until the
        // request completes.
        mAdapter = new ListViewAdapter(this);

        // Retrofit rejects a base URL whose path does not end in '/', throwing
        // IllegalArgumentException while the builder runs.
        Retrofit ret = new Retrofit.Builder()
                .baseUrl(urlString)//통신할 서버의 기본 주소
                .addConverterFactory(GsonConverterFactory.create()) //json을 라이브러리가 자동으로 번역
                .build();

        // Retrofit generates the ApiInterface implementation at runtime from the interface's
        // annotations.
        ApiInterface apiinterface = ret.create(ApiInterface.class); //인터페이스 생성


        // This only builds the request. Nothing goes over the network until enqueue is called.
        Call<List<SpecialVO>> call = apiinterface.selectSpecialListMobile(app_g_v.getId());


        // enqueue sends the request on a background thread and returns at once, so onCreate
        // finishes before any data arrives. On Android, Retrofit posts onResponse and onFailure to
        // the main thread, which is why both can touch views and show toasts directly.
        call.enqueue(new Callback<List<SpecialVO>>()
        {
            @Override
            public void onResponse(Call<List<SpecialVO>> call, Response<List<SpecialVO>> response)
            {
                // Retrofit sends HTTP error statuses here, not to onFailure, and their body is
                // null. In that case the adapter is never attached, and the failure is reported.
                List<SpecialVO> get_speciallist_data = response.body();
                // 오류 응답에는 본문이 없음
                if (get_speciallist_data == null) {
                    // Handing the error to onFailure keeps one place for the user-facing message;
                    // for example, a 404 reply logs 'HTTP 404' and shows the same toast as a lost
                    // connection.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    // Returns before setAdapter, so after an error status the list stays empty.
                    return;
                }

                // Each element becomes one row, in the order the server sent them. An empty list
                // adds nothing and attaches an adapter with zero rows.
                for (int i = 0; i < get_speciallist_data.size(); i++) {

                    // The argument order must match addItem's parameter order exactly. All 53
                    // parameters are Strings, so swapping two of them still compiles and silently
                    // puts values in the wrong fields.
                    mAdapter.addItem(get_speciallist_data.get(i).getSpecialId(),
                            get_speciallist_data.get(i).getSpecialBokgicode(),
                            get_speciallist_data.get(i).getSpecialInfono(),
                            get_speciallist_data.get(i).getSpecialName(),
                            get_speciallist_data.get(i).getSpecialGender(),
                            get_speciallist_data.get(i).getSpecialBirth(),
                            get_speciallist_data.get(i).getSpecialGroup(),
                            get_speciallist_data.get(i).getSpecialGroupChange(),
                            get_speciallist_data.get(i).getSpecialServicePath(),
                            get_speciallist_data.get(i).getSpecialDolbomeServiceGubun(),
                            get_speciallist_data.get(i).getSpecialDolbomeServiceLast(),
                            get_speciallist_data.get(i).getSpecialDolbomeServiceLine(),
                            get_speciallist_data.get(i).getSpecialDoubleServiceGubun(),
                            get_speciallist_data.get(i).getSpecialDoubleServiceLast(),
                            get_speciallist_data.get(i).getSpecialDoubleServiceLine(),
                            get_speciallist_data.get(i).getSpecialTestService2014(),
                            get_speciallist_data.get(i).getSpecialTestService2015(),
                            get_speciallist_data.get(i).getSpecialTestService2016(),
                            get_speciallist_data.get(i).getSpecialTestService2017(),
                            get_speciallist_data.get(i).getSpecialTestService2018(),
                            get_speciallist_data.get(i).getSpecialTestService2019(),
                            get_speciallist_data.get(i).getSpecialServiceType(),
                            get_speciallist_data.get(i).getSpecialServiceStartdate(),
                            get_speciallist_data.get(i).getSpecialServiceLastdate(),
                            get_speciallist_data.get(i).getSpecialServiceTool(),
                            get_speciallist_data.get(i).getSpecialGroupStartdate(),
                            get_speciallist_data.get(i).getSpecialGroupName(),
                            get_speciallist_data.get(i).getSpecialSad(),
                            get_speciallist_data.get(i).getSpecialSadDate(),
                            get_speciallist_data.get(i).getSpecialSadPoint(),
                            get_speciallist_data.get(i).getSpecialSuicidePoint(),
                            get_speciallist_data.get(i).getSpecialLonelyPoint(),
                            get_speciallist_data.get(i).getSpecialPointChange(),
                            get_speciallist_data.get(i).getSpecialSadPointAfter(),
                            get_speciallist_data.get(i).getSpecialSuicidePointAfter(),
                            get_speciallist_data.get(i).getSpecialLonelyPointAfter(),
                            get_speciallist_data.get(i).getSpecialSuicideTry(),
                            get_speciallist_data.get(i).getSpecialFamilyContact(),
                            get_speciallist_data.get(i).getSpecialNearbyContact(),
                            get_speciallist_data.get(i).getSpecialExceptProceed(),
                            get_speciallist_data.get(i).getSpecialExceptAnswerdate(),
                            get_speciallist_data.get(i).getSpecialExceptRegdate(),
                            get_speciallist_data.get(i).getSpecialQuitStatus(),
                            get_speciallist_data.get(i).getSpecialQuitReason(),
                            get_speciallist_data.get(i).getSpecialQuitReasonOther(),
                            get_speciallist_data.get(i).getSpecialQuitDate(),
                            get_speciallist_data.get(i).getSpecialQuitCare(),
                            get_speciallist_data.get(i).getSpecialOther(),
                            get_speciallist_data.get(i).getSpecialRegdate(),
                            get_speciallist_data.get(i).getSpecialModdate(),
                            get_speciallist_data.get(i).getSpecialMove(),
                            get_speciallist_data.get(i).getSpecialMovebokgi(),
                            get_speciallist_data.get(i).getRst());
                }
                // The adapter is attached only after every item is added. The ListView therefore
                // sees the full count on its first query, and no notifyDataSetChanged call is
                // needed.
                mListView.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Call<List<SpecialVO>> call, Throwable t)
            {
                // Transport failures reach this method, for example no connection or a body that
                // Gson cannot parse. Status-code errors go to onResponse, which hands them on here.
                System.out.println("===============onFailure()============="+t.getMessage());
                // getApplicationContext is used because inside the anonymous Callback, 'this' is
                // the callback and not the activity. The message tells the user the server cannot
                // be reached.
                Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
            }
        });
        // The listener is registered right away, but there are rows to click only after onResponse
        // has attached the adapter.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mListData directly: this list adds no header views, so row n is
                // element n of the adapter's list.
                special_list_item mData = mAdapter.mListData.get(position);

                // The detail screen receives a one-element ArrayList under the key 'arrayList',
                // and special_list_detail_view must read that same key.
                ArrayList<special_list_item> arrayList = new ArrayList<>();
                // Copies all 53 fields into a new object instead of sending mData itself. Adding a
                // field means changing special_list_item, addItem, the call in onResponse and this
                // block together, or the new value is lost on the way to the detail screen.
                special_list_item list_detail_view = new special_list_item();
                list_detail_view.specialId = mData.specialId;
                list_detail_view.specialBokgicode = mData.specialBokgicode;
                list_detail_view.specialInfono = mData.specialInfono;
                list_detail_view.specialName = mData.specialName;
                list_detail_view.specialGender = mData.specialGender;
                list_detail_view.specialBirth = mData.specialBirth;
                list_detail_view.specialGroup = mData.specialGroup;
                list_detail_view.specialGroupChange = mData.specialGroupChange;
                list_detail_view.specialServicePath = mData.specialServicePath;
                list_detail_view.specialDolbomeServiceGubun = mData.specialDolbomeServiceGubun;
                list_detail_view.specialDolbomeServiceLast = mData.specialDolbomeServiceLast;
                list_detail_view.specialDolbomeServiceLine = mData.specialDolbomeServiceLine;
                list_detail_view.specialDoubleServiceGubun = mData.specialDoubleServiceGubun;
                list_detail_view.specialDoubleServiceLast = mData.specialDoubleServiceLast;
                list_detail_view.specialDoubleServiceLine = mData.specialDoubleServiceLine;
                list_detail_view.specialTestService2014 = mData.specialTestService2014;
                list_detail_view.specialTestService2015 = mData.specialTestService2015;
                list_detail_view.specialTestService2016 = mData.specialTestService2016;
                list_detail_view.specialTestService2017 = mData.specialTestService2017;
                list_detail_view.specialTestService2018 = mData.specialTestService2018;
                list_detail_view.specialTestService2019 = mData.specialTestService2019;
                list_detail_view.specialServiceType = mData.specialServiceType;
                list_detail_view.specialServiceStartdate = mData.specialServiceStartdate;
                list_detail_view.specialServiceLastdate = mData.specialServiceLastdate;
                list_detail_view.specialServiceTool = mData.specialServiceTool;
                list_detail_view.specialGroupStartdate = mData.specialGroupStartdate;
                list_detail_view.specialGroupName = mData.specialGroupName;
                list_detail_view.specialSad = mData.specialSad;
                list_detail_view.specialSadDate = mData.specialSadDate;
                list_detail_view.specialSadPoint = mData.specialSadPoint;
                list_detail_view.specialSuicidePoint = mData.specialSuicidePoint;
                list_detail_view.specialLonelyPoint = mData.specialLonelyPoint;
                list_detail_view.specialPointChange = mData.specialPointChange;
                list_detail_view.specialSadPointAfter = mData.specialSadPointAfter;
                list_detail_view.specialSuicidePointAfter = mData.specialSuicidePointAfter;
                list_detail_view.specialLonelyPointAfter = mData.specialLonelyPointAfter;
                list_detail_view.specialSuicideTry = mData.specialSuicideTry;
                list_detail_view.specialFamilyContact = mData.specialFamilyContact;
                list_detail_view.specialNearbyContact = mData.specialNearbyContact;
                list_detail_view.specialExceptProceed = mData.specialExceptProceed;
                list_detail_view.specialExceptAnswerdate = mData.specialExceptAnswerdate;
                list_detail_view.specialExceptRegdate = mData.specialExceptRegdate;
                list_detail_view.specialQuitStatus = mData.specialQuitStatus;
                list_detail_view.specialQuitReason = mData.specialQuitReason;
                list_detail_view.specialQuitReasonOther = mData.specialQuitReasonOther;
                list_detail_view.specialQuitDate = mData.specialQuitDate;
                list_detail_view.specialQuitCare = mData.specialQuitCare;
                list_detail_view.specialOther = mData.specialOther;
                list_detail_view.specialRegdate = mData.specialRegdate;
                list_detail_view.specialModdate = mData.specialModdate;
                list_detail_view.specialMove = mData.specialMove;
                list_detail_view.specialMovebokgi = mData.specialMovebokgi;
                list_detail_view.rst = mData.rst;
                arrayList.add(list_detail_view);

                Intent intent = new Intent(getApplicationContext(), special_list_detail_view.class);
                // putExtra takes the list as Serializable. This works because ArrayList and
                // special_list_item both implement Serializable and every field is a String.
                intent.putExtra("arrayList", arrayList);
                // The application context is used here too, for the same reason as in the
                // callback: 'this' inside the listener is the listener.
                startActivity(intent);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the manu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the menu visible; false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes by item id. Each handled case returns true to mark the tap as consumed, so no
        // other handler sees it.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes only this screen and returns to whichever activity started
                // it.
                finish();
                return true;
            case R.id.btn_member:
                Intent intent_m = new Intent(getApplicationContext(), member_modify.class);
                // Starts member_modify on top of this screen and leaves this one on the back
                // stack.
                startActivity(intent_m);
                return true;
            case R.id.btn_menu:
                Intent intent = new Intent(getApplicationContext(), left_menu.class);
                startActivity(intent);
                return true;
            default:
                // Ids not handled here are passed to AppCompatActivity's own handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds the fetched rows and draws the id, name, group, birth and gender of each. The activity
     * also reads mListData directly when a row is clicked.
     */
    private class ListViewAdapter extends BaseAdapter {
        private Context mContext = null;
        /**
         * Insertion order is display order. getCount, getItem, getView and the click handler all
         * index this one list.
         */
        private ArrayList<special_list_item> mListData = new ArrayList<special_list_item>();

        public ListViewAdapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Returns zero until onResponse adds rows, which matches the empty screen shown before
            // the data arrives.
            return mListData.size();
        }

        @Override
        public Object getItem(int position)
        {
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The row id is simply the position, so a row's id changes whenever an earlier row is
            // removed.
            return position;
        }

        /**
         * Packs the 53 values into a special_list_item and appends it without notifying the view.
         * For new rows to appear, the caller must afterwards attach the adapter, as onResponse
         * does, or call dataChange.
         */
        public void addItem(String specialId, String specialBokgicode, String specialInfono, String specialName, String specialGender, String specialBirth, String specialGroup, String specialGroupChange, String specialServicePath, String specialDolbomeServiceGubun, String specialDolbomeServiceLast, String specialDolbomeServiceLine, String specialDoubleServiceGubun, String specialDoubleServiceLast, String specialDoubleServiceLine, String specialTestService2014, String specialTestService2015, String specialTestService2016, String specialTestService2017, String specialTestService2018, String specialTestService2019, String specialServiceType, String specialServiceStartdate, String specialServiceLastdate, String specialServiceTool, String specialGroupStartdate, String specialGroupName, String specialSad, String specialSadDate, String specialSadPoint, String specialSuicidePoint, String specialLonelyPoint, String specialPointChange, String specialSadPointAfter, String specialSuicidePointAfter, String specialLonelyPointAfter, String specialSuicideTry, String specialFamilyContact, String specialNearbyContact, String specialExceptProceed, String specialExceptAnswerdate, String specialExceptRegdate, String specialQuitStatus, String specialQuitReason, String specialQuitReasonOther, String specialQuitDate, String specialQuitCare, String specialOther, String specialRegdate, String specialModdate, String specialMove, String specialMovebokgi, String rst) {
            special_list_item addInfo = new special_list_item();
            addInfo.specialId = specialId;
            addInfo.specialBokgicode = specialBokgicode;
            addInfo.specialInfono = specialInfono;
            addInfo.specialName = specialName;
            addInfo.specialGender = specialGender;
            addInfo.specialBirth = specialBirth;
            addInfo.specialGroup = specialGroup;
            addInfo.specialGroupChange = specialGroupChange;
            addInfo.specialServicePath = specialServicePath;
            addInfo.specialDolbomeServiceGubun = specialDolbomeServiceGubun;
            addInfo.specialDolbomeServiceLast = specialDolbomeServiceLast;
            addInfo.specialDolbomeServiceLine = specialDolbomeServiceLine;
            addInfo.specialDoubleServiceGubun = specialDoubleServiceGubun;
            addInfo.specialDoubleServiceLast = specialDoubleServiceLast;
            addInfo.specialDoubleServiceLine = specialDoubleServiceLine;
            addInfo.specialTestService2014 = specialTestService2014;
            addInfo.specialTestService2015 = specialTestService2015;
            addInfo.specialTestService2016 = specialTestService2016;
            addInfo.specialTestService2017 = specialTestService2017;
            addInfo.specialTestService2018 = specialTestService2018;
            addInfo.specialTestService2019 = specialTestService2019;
            addInfo.specialServiceType = specialServiceType;
            addInfo.specialServiceStartdate = specialServiceStartdate;
            addInfo.specialServiceLastdate = specialServiceLastdate;
            addInfo.specialServiceTool = specialServiceTool;
            addInfo.specialGroupStartdate = specialGroupStartdate;
            addInfo.specialGroupName = specialGroupName;
            addInfo.specialSad = specialSad;
            addInfo.specialSadDate = specialSadDate;
            addInfo.specialSadPoint = specialSadPoint;
            addInfo.specialSuicidePoint = specialSuicidePoint;
            addInfo.specialLonelyPoint = specialLonelyPoint;
            addInfo.specialPointChange = specialPointChange;
            addInfo.specialSadPointAfter = specialSadPointAfter;
            addInfo.specialSuicidePointAfter = specialSuicidePointAfter;
            addInfo.specialLonelyPointAfter = specialLonelyPointAfter;
            addInfo.specialSuicideTry = specialSuicideTry;
            addInfo.specialFamilyContact = specialFamilyContact;
            addInfo.specialNearbyContact = specialNearbyContact;
            addInfo.specialExceptProceed = specialExceptProceed;
            addInfo.specialExceptAnswerdate = specialExceptAnswerdate;
            addInfo.specialExceptRegdate = specialExceptRegdate;
            addInfo.specialQuitStatus = specialQuitStatus;
            addInfo.specialQuitReason = specialQuitReason;
            addInfo.specialQuitReasonOther = specialQuitReasonOther;
            addInfo.specialQuitDate = specialQuitDate;
            addInfo.specialQuitCare = specialQuitCare;
            addInfo.specialOther = specialOther;
            addInfo.specialRegdate = specialRegdate;
            addInfo.specialModdate = specialModdate;
            addInfo.specialMove = specialMove;
            addInfo.specialMovebokgi = specialMovebokgi;
            addInfo.rst = rst;
            mListData.add(addInfo);
        }

        public void remove(int position){
            // Shifts later rows up by one. A position outside 0..size-1 makes ArrayList throw
            // IndexOutOfBoundsException.
            mListData.remove(position);
            dataChange();
        }

        public void dataChange() {
            // Goes through the activity's mAdapter field, which refers to this same adapter once
            // onCreate has assigned it, so it refreshes this list.
            special_list.this.mAdapter.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A null convertView means no recycled row is available, so the layout is inflated and
            // its TextView lookups are stored in a ViewHolder kept as the view's tag. A recycled
            // row reuses its holder and skips findViewById.
            if (convertView == null) {
                holder = new ViewHolder();

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the layout_ attributes of the item layout's
                // root view are not applied.
                convertView = inflater.inflate(R.layout.special_list_view_item_layout, null);

                holder.special_id = convertView.findViewById(R.id.special_id);
                holder.viewholder_specialName = convertView.findViewById(R.id.viewholder_specialName);
                holder.viewholder_specialGroup = convertView.findViewById(R.id.viewholder_specialGroup);
                holder.viewholder_specialBirth = convertView.findViewById(R.id.viewholder_specialBirth);
                holder.viewholder_specialGender = convertView.findViewById(R.id.viewholder_specialGender);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            // Every TextView is rewritten on each call, because a recycled row still shows the
            // previous item's values.
            special_list_item list_item_data = mListData.get(position);

            holder.special_id.setText(list_item_data.specialId);
            holder.viewholder_specialName.setText(list_item_data.specialName);

            // A group code of "1" shows 은둔형 (reclusive type); any other string, including an empty
            // one, shows 우울형 (depressive type).
            if(list_item_data.specialGroup.equals("1")){
                holder.viewholder_specialGroup.setText("은둔형");
            }else{
                holder.viewholder_specialGroup.setText("우울형");
            }

            holder.viewholder_specialBirth.setText(list_item_data.specialBirth);

            // A gender code of "1" shows 남자 (male); any other string shows 여자 (female).
            if(list_item_data.specialGender.equals("1")){
                holder.viewholder_specialGender.setText("남자");
            }
            else{
                holder.viewholder_specialGender.setText("여자");
            }
            return convertView;
        }
    }

    /**
     * Caches the five TextViews of one row, so each inflated row is searched only once.
     */
    private class ViewHolder {
        public TextView special_id;
        public TextView viewholder_specialName;
        public TextView viewholder_specialGroup;
        public TextView viewholder_specialBirth;
        public TextView viewholder_specialGender;
    }

}
