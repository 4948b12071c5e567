/*
 * Fetches the current user's status records from a server with Retrofit, using the base URL and id
 * held by the App_G_v application object, and shows them in a ListView. The enqueue callback
 * copies each StatusVO into a status_list_item through the adapter's addItem, then attaches the
 * adapter. Each row shows id, title, registrant and expiry, plus "마감" unless writeyn is "Y". A tap
 * copies the tapped item into a one-element ArrayList and opens status_list_detail_view with it.
 * The callback, the click listener and the adapter's dataChange all share the mAdapter field.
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

public class status_list extends AppCompatActivity {

    /**
     * Assigned in onCreate, but it gets its adapter only inside the response callback, so until
     * the server answers the list has no rows and nothing can be clicked.
     */
    private ListView mListView = null;

    /**
     * Created before the request is sent and filled later in onResponse. Retrofit on Android runs
     * enqueue callbacks on the main thread, so addItem and setAdapter touch the UI from that
     * thread.
     */
    private ListViewAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.noti_list_layout);


        //action 객체생성
        ActionBar actionBar = getSupportActionBar();
        // Assumes the activity theme supplies an action bar, because getSupportActionBar returns
        // null when there is none. The up arrow enabled on the next line arrives as
        // android.R.id.home in onOptionsItemSelected.
        actionBar.setBackgroundDrawable(new ColorDrawable(0xff2339b6));
        actionBar.setDisplayHomeAsUpEnabled(true); //Action Bar에 뒤로 가기 버튼 만들기
        setTitle("개별조사"); //액션바 타이틀 지정

        // The cast only succeeds when the manifest names App_G_v as the application class.
        // Retrofit's builder rejects a base URL that is null or whose path does not end in "/", so
        // the global string must be in that form.
        App_G_v app_g_v = (App_G_v) getApplicationContext();
        String urlString = app_g_v.getGlobalString();

        mListView = findViewById(R.id.noti_list_layout);

        // The activity is passed as the context that getView uses to obtain a LayoutInflater.
        mAdapter = new status_list.ListViewAdapter(this);
        //각각의 값을 담아주는 객체 만들어줌 xml을 view객체화 시켜줌


        //Retrofit 객체생성
        Retrofit client= new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit generates the ApiInterface implementation, and Gson turns the JSON body into a
        // List of StatusVO.
        ApiInterface service=client.create(ApiInterface.class);

        // The request is keyed by the logged-in id from the application object. enqueue runs it
        // asynchronously, so onCreate finishes, and the click listener below is registered, before
        // any row exists.
        Call<List<StatusVO>> call=service.selectStatusMobile(app_g_v.getId());
        call.enqueue(new Callback<List<StatusVO>>() {
            @Override
            public void onResponse(Call<List<StatusVO>> call, Response<List<StatusVO>> response) {
                // For a non-2xx response Retrofit leaves body() null, which is the case the branch
                // below sends to onFailure.
                List<StatusVO> get_statuslist_data = response.body();
                // 응답 본문이 없으면(서버 오류 등) 목록을 채우지 않는다.
                if (get_statuslist_data != null) {
                // Rows are appended in server order. mListData starts empty, so row i in the list
                // is exactly element i of the response.
                for (int i = 0; i < get_statuslist_data.size(); i++) {
                    // Passes 66 strings by position: writeyn, id, title, start date, registrant,
                    // expiry, then the Q, H, A triples 1 to 20. Every parameter is a String, so
                    // swapping two arguments still compiles and silently puts values in the wrong
                    // fields. The order here must follow addItem's parameter list, which has
                    // registrant before expiry.
                    mAdapter.addItem(get_statuslist_data.get(i).getWriteyn(), get_statuslist_data.get(i).getsId(), get_statuslist_data.get(i).getsTitle(),
                            get_statuslist_data.get(i).getsStartdate(), get_statuslist_data.get(i).getsReguser(), get_statuslist_data.get(i).getsExpiredate(),
                            get_statuslist_data.get(i).getsQ1(), get_statuslist_data.get(i).getsH1(), get_statuslist_data.get(i).getsA1(),
                            get_statuslist_data.get(i).getsQ2(), get_statuslist_data.get(i).getsH2(), get_statuslist_data.get(i).getsA2(),
                            get_statuslist_data.get(i).getsQ3(), get_statuslist_data.get(i).getsH3(), get_statuslist_data.get(i).getsA3(),
                            get_statuslist_data.get(i).getsQ4(), get_statuslist_data.get(i).getsH4(), get_statuslist_data.get(i).getsA4(),
                            get_statuslist_data.get(i).getsQ5(), get_statuslist_data.get(i).getsH5(), get_statuslist_data.get(i).getsA5(),
                            get_statuslist_data.get(i).getsQ6(), get_statuslist_data.get(i).getsH6(), get_statuslist_data.get(i).getsA6(),
                            get_statuslist_data.get(i).getsQ7(), get_statuslist_data.get(i).getsH7(), get_statuslist_data.get(i).getsA7(),
                            get_statuslist_data.get(i).getsQ8(), get_statuslist_data.get(i).getsH8(), get_statuslist_data.get(i).getsA8(),
                            get_statuslist_data.get(i).getsQ9(), get_statuslist_data.get(i).getsH9(), get_statuslist_data.get(i).getsA9(),
                            get_statuslist_data.get(i).getsQ10(), get_statuslist_data.get(i).getsH10(), get_statuslist_data.get(i).getsA10(),
                            get_statuslist_data.get(i).getsQ11(), get_statuslist_data.get(i).getsH11(), get_statuslist_data.get(i).getsA11(),
                            get_statuslist_data.get(i).getsQ12(), get_statuslist_data.get(i).getsH12(), get_statuslist_data.get(i).getsA12(),
                            get_statuslist_data.get(i).getsQ13(), get_statuslist_data.get(i).getsH13(), get_statuslist_data.get(i).getsA13(),
                            get_statuslist_data.get(i).getsQ14(), get_statuslist_data.get(i).getsH14(), get_statuslist_data.get(i).getsA14(),
                            get_statuslist_data.get(i).getsQ15(), get_statuslist_data.get(i).getsH15(), get_statuslist_data.get(i).getsA15(),
                            get_statuslist_data.get(i).getsQ16(), get_statuslist_data.get(i).getsH16(), get_statuslist_data.get(i).getsA16(),
                            get_statuslist_data.get(i).getsQ17(), get_statuslist_data.get(i).getsH17(), get_statuslist_data.get(i).getsA17(),
                            get_statuslist_data.get(i).getsQ18(), get_statuslist_data.get(i).getsH18(), get_statuslist_data.get(i).getsA18(),
                            get_statuslist_data.get(i).getsQ19(), get_statuslist_data.get(i).getsH19(), get_statuslist_data.get(i).getsA19(),
                            get_statuslist_data.get(i).getsQ20(), get_statuslist_data.get(i).getsH20(), get_statuslist_data.get(i).getsA20()
                    );

                }
                } else {
                    // Sends the empty-body case through the same handler as transport errors, so
                    // the user sees the same toast. The exception message carries the status code,
                    // for example "HTTP 500", which onFailure prints.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                // The adapter is attached here even when the body was null, so the list then shows
                // empty under the failure message. Attaching it after the loop means the first
                // layout already sees every row, with no separate notify call.
                mListView.setAdapter(mAdapter);

            }

            // Also called directly from onResponse, with a synthetic IOException, when the body is
            // null.
            @Override
            public void onFailure(Call<List<StatusVO>> call, Throwable t) {
                // Transport or conversion failures reach onFailure, and HTTP errors through
                // onResponse. The user gets a toast.
                System.out.println("===============onFailure()=============" +t.getMessage());
                // The toast is built with the application context, so it does not depend on this
                // activity's window.
                Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
            }
        });

        //목록클릭 listener
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes mListData directly. This is valid because getView
                // renders that same index and the list has no header rows.
                status_list_item mData = mAdapter.mListData.get(position);

                // Both ArrayList and status_list_item are Serializable, so putExtra takes the
                // Serializable overload. The list always holds exactly one element, the tapped
                // row.
                final ArrayList<status_list_item> arrayList = new ArrayList<status_list_item>(); //클릭 했을때 해당 데이터 담아주는 객체

                // Builds a fresh object field by field, covering every field of status_list_item.
                // A field added to that class must also be added here, in addItem and in the
                // onResponse call, or it will not reach the detail screen.
                status_list_item list_detail_view = new status_list_item();
                list_detail_view.writeyn        =mData.writeyn;

                list_detail_view.sId            =mData.sId;
                list_detail_view.sTitle         =mData.sTitle;
                list_detail_view.sStartdate     =mData.sStartdate;
                list_detail_view.sReguser       =mData.sReguser;
                list_detail_view.sExpiredate     =mData.sExpiredate;

                list_detail_view.sQ1             =mData.sQ1;
                list_detail_view.sH1             =mData.sH1;
                list_detail_view.sA1             =mData.sA1;
                list_detail_view.sQ2             =mData.sQ2;
                list_detail_view.sH2             =mData.sH2;
                list_detail_view.sA2             =mData.sA2;
                list_detail_view.sQ3             =mData.sQ3;
                list_detail_view.sH3             =mData.sH3;
                list_detail_view.sA3             =mData.sA3;
                list_detail_view.sQ4             =mData.sQ4;
                list_detail_view.sH4             =mData.sH4;
                list_detail_view.sA4             =mData.sA4;
                list_detail_view.sQ5             =mData.sQ5;
                list_detail_view.sH5             =mData.sH5;
                list_detail_view.sA5             =mData.sA5;
                list_detail_view.sQ6             =mData.sQ6;
                list_detail_view.sH6             =mData.sH6;
                list_detail_view.sA6             =mData.sA6;
                list_detail_view.sQ7             =mData.sQ7;
                list_detail_view.sH7             =mData.sH7;
                list_detail_view.sA7             =mData.sA7;
                list_detail_view.sQ8             =mData.sQ8;
                list_detail_view.sH8             =mData.sH8;
                list_detail_view.sA8             =mData.sA8;
                list_detail_view.sQ9             =mData.sQ9;
                list_detail_view.sH9             =mData.sH9;
                list_detail_view.sA9             =mData.sA9;
                list_detail_view.sQ10             =mData.sQ10;
                list_detail_view.sH10             =mData.sH10;
                list_detail_view.sA10             =mData.sA10;
                list_detail_view.sQ11             =mData.sQ11;
                list_detail_view.sH11             =mData.sH11;
                list_detail_view.sA11             =mData.sA11;
                list_detail_view.sQ12             =mData.sQ12;
                list_detail_view.sH12             =mData.sH12;
                list_detail_view.sA12             =mData.sA12;
                list_detail_view.sQ13             =mData.sQ13;
                list_detail_view.sH13             =mData.sH13;
                list_detail_view.sA13             =mData.sA13;
                list_detail_view.sQ14             =mData.sQ14;
                list_detail_view.sH14             =mData.sH14;
                list_detail_view.sA14             =mData.sA14;
                list_detail_view.sQ15             =mData.sQ15;
                list_detail_view.sH15             =mData.sH15;
                list_detail_view.sA15             =mData.sA15;
                list_detail_view.sQ16             =mData.sQ16;
                list_detail_view.sH16             =mData.sH16;
                list_detail_view.sA16             =mData.sA16;
                list_detail_view.sQ17             =mData.sQ17;
                list_detail_view.sH17             =mData.sH17;
                list_detail_view.sA17             =mData.sA17;
                list_detail_view.sQ18             =mData.sQ18;
                list_detail_view.sH18             =mData.sH18;
                list_detail_view.sA18             =mData.sA18;
                list_detail_view.sQ19             =mData.sQ19;
                list_detail_view.sH19             =mData.sH19;
                list_detail_view.sA19             =mData.sA19;
                list_detail_view.sQ20             =mData.sQ20;
                list_detail_view.sH20             =mData.sH20;
                list_detail_view.sA20             =mData.sA20;
                arrayList.add(list_detail_view);


                // status_list_detail_view must read the extra under the same key, "arrayList".
                Intent intent = new Intent(getApplicationContext(), status_list_detail_view.class);
                intent.putExtra("arrayList",arrayList);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible on this screen.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // btn_member opens member_modify and btn_menu opens left_menu, each on top of this
        // activity, which stays in the back stack. The home arrow finishes this activity. Any
        // other item falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.btn_member:
                Intent intent_m = new Intent(getApplicationContext(), member_modify.class);
                startActivity(intent_m);
                return true;
            case R.id.btn_menu:

                Intent intent = new Intent(getApplicationContext(), left_menu.class);
                startActivity(intent);
                return true;
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }




    //어댑터 클래스
    private class ListViewAdapter extends BaseAdapter {

        /**
         * Used only to get the LayoutInflater in getView.
         */
        private Context mContext = null;

        /**
         * Backing store for every row. It grows through addItem and shrinks through remove, and
         * the click listener in the activity also reads it directly.
         */
        private ArrayList<status_list_item> mListData = new ArrayList<status_list_item>(); //전부 받은 list를 관리해주는 객체

        public ListViewAdapter(Context mContext) {
            super();

            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return mListData.size(); // mListData 리스트의 갯수 반환한다.

        }

        @Override
        public Object getItem(int position) {
            return mListData.get(position);  // 해당 위치의 리스트 데이터를 반환한다.
        }

        @Override
        public long getItemId(int position) {
            // The id is just the index, so after a remove, later rows change id.
            return position;  // 해당 위치의 아이디를 반환한다.
        }

        /**
         * Appends one row without notifying the list. That works in onResponse only because
         * setAdapter is called after the loop. Any call made after the adapter is attached needs
         * dataChange to appear.
         */
        public void addItem(String writeyn, String sId, String sTitle, String sStartdate, String sReguser,String sExpiredate, String sQ1,String sH1,String sA1
                              ,String sQ2,String sH2,String sA2,String sQ3,String sH3,String sA3,String sQ4,String sH4,String sA4,String sQ5,String sH5,String sA5
                              ,String sQ6,String sH6,String sA6,String sQ7,String sH7,String sA7,String sQ8,String sH8,String sA8,String sQ9,String sH9,String sA9
                              ,String sQ10,String sH10,String sA10,String sQ11,String sH11,String sA11,String sQ12,String sH12,String sA12,String sQ13,String sH13,String sA13
                              ,String sQ14,String sH14,String sA14,String sQ15,String sH15,String sA15,String sQ16,String sH16,String sA16,String sQ17,String sH17,String sA17
                              ,String sQ18,String sH18,String sA18,String sQ19,String sH19,String sA19,String sQ20,String sH20,String sA20
        ) {

            status_list_item addInfo = new status_list_item(); // 전용 객체를 생성한다.
            addInfo.writeyn         =  writeyn;
            addInfo.sId             =  sId;
            addInfo.sTitle          =  sTitle;
            addInfo.sStartdate      =  sStartdate;
            addInfo.sReguser        =  sReguser;
            addInfo.sExpiredate      =  sExpiredate;

            addInfo.sQ1         =  sQ1;
            addInfo.sH1             =  sH1;
            addInfo.sA1      =  sA1;
            addInfo.sQ2         =  sQ2;
            addInfo.sH2             =  sH2;
            addInfo.sA2      =  sA2;
            addInfo.sQ3         =  sQ3;
            addInfo.sH3             =  sH3;
            addInfo.sA3      =  sA3;
            addInfo.sQ4         =  sQ4;
            addInfo.sH4             =  sH4;
            addInfo.sA4      =  sA4;
            addInfo.sQ5         =  sQ5;
            addInfo.sH5             =  sH5;
            addInfo.sA5      =  sA5;
            addInfo.sQ6         =  sQ6;
            addInfo.sH6             =  sH6;
            addInfo.sA6      =  sA6;
            addInfo.sQ7         =  sQ7;
            addInfo.sH7             =  sH7;
            addInfo.sA7      =  sA7;
            addInfo.sQ8         =  sQ8;
            addInfo.sH8             =  sH8;
            addInfo.sA8      =  sA8;
            addInfo.sQ9         =  sQ9;
            addInfo.sH9             =  sH9;
            addInfo.sA9      =  sA9;
            addInfo.sQ10         =  sQ10;
            addInfo.sH10             =  sH10;
            addInfo.sA10      =  sA10;
            addInfo.sQ11         =  sQ11;
            addInfo.sH11             =  sH11;
            addInfo.sA11      =  sA11;
            addInfo.sQ12         =  sQ12;
            addInfo.sH12             =  sH12;
            addInfo.sA12      =  sA12;
            addInfo.sQ13         =  sQ13;
            addInfo.sH13             =  sH13;
            addInfo.sA13      =  sA13;
            addInfo.sQ14         =  sQ14;
            addInfo.sH14             =  sH14;
            addInfo.sA14      =  sA14;
            addInfo.sQ15         =  sQ15;
            addInfo.sH15             =  sH15;
            addInfo.sA15      =  sA15;
            addInfo.sQ16         =  sQ16;
            addInfo.sH16             =  sH16;
            addInfo.sA16      =  sA16;
            addInfo.sQ17         =  sQ17;
            addInfo.sH17             =  sH17;
            addInfo.sA17      =  sA17;
            addInfo.sQ18         =  sQ18;
            addInfo.sH18             =  sH18;
            addInfo.sA18      =  sA18;
            addInfo.sQ19         =  sQ19;
            addInfo.sH19             =  sH19;
            addInfo.sA19      =  sA19;
            addInfo.sQ20         =  sQ20;
            addInfo.sH20             =  sH20;
            addInfo.sA20      =  sA20;


            mListData.add(addInfo); // 해당 ArrayList에 담는다.
        }


        /**
         * Removing index p shifts every later row down by one, for example removing 1 from a
         * three-row list moves row 2 to 1. An index outside 0 to size-1 throws
         * IndexOutOfBoundsException.
         */
        public void remove(int position) { // 해당 위치의 인덱스를 미리 선언해둔 어레이리스트의 인덱스로 접근해서 리스트 목록을 제거한다.

            mListData.remove(position );

            dataChange();

        }

        public void dataChange() { // 어댑터를 갱신한다.

            // Notifies through the outer mAdapter field rather than this. They are the same object
            // because onCreate creates the only adapter and stores it there.
            mAdapter.notifyDataSetChanged();

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) { // 해당 위치의 뷰를 구성해서 가져온다.

            ViewHolder mHolder;

            // ListView hands back scrolled-off rows as convertView. Only a new row is inflated and
            // has its views looked up; a reused row gets them from its tag, which skips repeated
            // findViewById.
            if (convertView == null) { // 처음으로 구성할 경우엔 새롭게 뷰를 구성한다.
                mHolder = new ViewHolder(); // 뷰홀더를 생성한다.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); // inflater를 선언한다.
                convertView = inflater.inflate(R.layout.status_list_view_item_layout, null); // inflater를 구성한다.
                mHolder.status_id = convertView.findViewById(R.id.status_id);
                mHolder.viewholder_statusTitle = convertView.findViewById(R.id.viewholder_statusTitle);
                mHolder.viewholder_statusRegUserName = convertView.findViewById(R.id.viewholder_statusRegUserName);
                mHolder.viewholder_statusExpiredate = convertView.findViewById(R.id.viewholder_statusExpiredate);
                mHolder.viewholder_statusType = convertView.findViewById(R.id.viewholder_statusType);
                convertView.setTag(mHolder); // 뷰홀더를 뷰의 태그로 연결한다.
            } else {
                mHolder = (ViewHolder) convertView.getTag(); // 해당 태그를 가져온다.
            }
            // A recycled view still shows the previous row's text, so every displayed field is set
            // again below for this position.
            status_list_item list_item_data = mListData.get(position); // 해당 포지션의 전용 객체를 가져온다.


            mHolder.status_id.setText(list_item_data.sId);
            mHolder.viewholder_statusTitle.setText(list_item_data.sTitle);
            mHolder.viewholder_statusRegUserName.setText(list_item_data.sReguser);
            mHolder.viewholder_statusExpiredate.setText(list_item_data.sExpiredate);

            // Calls equals on writeyn, so a null flag throws NullPointerException. "Y" clears the
            // type label. Any other value, for example "N" or "", shows "마감". Both branches set
            // the text so that a recycled view never keeps the old label.
            if(list_item_data.writeyn.equals("Y")){
                mHolder.viewholder_statusType.setText("");
            }else{
                mHolder.viewholder_statusType.setText("마감");
            }




            return convertView; //  해당 포지션의 뷰를 반환한다.

        }

    } //end ListViewAdapter

    /**
     * Holds the views looked up in one inflated row, stored as that row's tag so that recycling
     * reuses them.
     */
    private class ViewHolder { // 미리 구성해둔 객체에서 해당 위치의 리스트 값을 받는다.




        public TextView status_id;
        public TextView viewholder_statusTitle;
        public TextView viewholder_statusStartdate;
        public TextView viewholder_statusExpiredate;
        public TextView viewholder_statusRegUserName;
        public TextView viewholder_statusType;



    } // 뷰홀더 종료


}
