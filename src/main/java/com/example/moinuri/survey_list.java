/*
 * Loads the current user's surveys from a server with Retrofit, shows them in a ListView through
 * an inner BaseAdapter, and opens a detail screen when a row is tapped. onCreate reads the base
 * URL and user code from the App_G_v application object and enqueues an asynchronous call. When
 * the call succeeds, onResponse copies each SurveyQVO into a survey_list_item through addItem, and
 * only then attaches the adapter to the list. A tap copies the chosen item into a fresh
 * survey_list_item, wraps it in an ArrayList and passes it as the serializable extra "arrayList".
 * The options menu opens other screens or closes this one.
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

//설문 (전체설문) 리스트
public class survey_list extends AppCompatActivity {
    /**
     * Found in onCreate, but it gets no adapter until onResponse runs, so it stays empty while the
     * request is in flight or after a failure.
     */
    private ListView mListView = null;
    /**
     * Created in onCreate before the request is enqueued, because the callback and the click
     * listener both reach into this one instance and its mListData.
     */
    private ListViewAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id noti_list_layout, since the list is looked up
        // by that id right after.
        setContentView(R.layout.noti_list_layout);

        //액션바 색상 변경
        ActionBar actionBar = getSupportActionBar(); // super.onCreate 이후에 호출해야 함
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFF2339B6)); // 색깔 넣어주는 코드
        // Shows the up arrow in the action bar; tapping it arrives in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true); // 뒤로가기 버튼 활성화 코드
        setTitle("일괄조사");// 타이틀 수정

        //전역으로 주소값 넘거주기
        App_G_v app_g_v = (App_G_v) getApplicationContext();
        // Used below as the Retrofit base URL; Retrofit.Builder.baseUrl rejects a URL whose path
        // does not end in "/", so the stored value must keep that form.
        final String urlString = app_g_v.getGlobalString();

        // 화면 초기화
        mListView = findViewById(R.id.noti_list_layout);
        // Passing the activity as context lets getView obtain a LayoutInflater from it.
        mAdapter = new ListViewAdapter(this);

        // Each onCreate builds its own Retrofit client with a Gson converter, so the JSON body is
        // parsed straight into List<SurveyQVO>.
        Retrofit client = new Retrofit.Builder().baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // ApiInterface 객체 생성
        ApiInterface service = client.create(ApiInterface.class);

        // call 객체 생성
        Call<List<SurveyQVO>> call = service.selectSurveyMobile(app_g_v.getUser_code());

        // enqueue returns at once and onCreate finishes before any data arrives; on Android,
        // Retrofit delivers both callbacks on the main thread, which is why they can touch the
        // adapter, the ListView and Toast directly.
        call.enqueue(new Callback<List<SurveyQVO>>() {

            @Override
            public void onResponse(Call<List<SurveyQVO>> call, Response<List<SurveyQVO>> response) {
                List<SurveyQVO> get_surveylist_data = response.body();
                // 오류 응답이면 본문이 없음
                if (get_surveylist_data == null) {
                    // On a null body the adapter is never set and the failure is reported.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                // A successful response with an empty list skips the loop, yet the adapter is
                // still attached, so the screen shows an empty list and no toast.
                int i;
                for (i = 0; i < get_surveylist_data.size(); i++) {
                    // Every argument is a String, so the order here must match addItem's parameter
                    // order exactly; a swapped pair still compiles and only shows up as wrong text
                    // in a row. The start date getter feeds the surveyStartDateT1 parameter.
                    mAdapter.addItem(get_surveylist_data.get(i).getWriteyn(),
                            get_surveylist_data.get(i).getSurveyId(),
                            get_surveylist_data.get(i).getSurveyType(),
                            get_surveylist_data.get(i).getSurveyContent(),
                            get_surveylist_data.get(i).getSurveyTitle(),
                            get_surveylist_data.get(i).getSurveyStartDate(),
                            get_surveylist_data.get(i).getSurveyStartUsername(),
                            get_surveylist_data.get(i).getSurveyExpiraDate(),
                            get_surveylist_data.get(i).getSurveyExpiraDateT1(),
                            get_surveylist_data.get(i).getSurveyClass(),
                            get_surveylist_data.get(i).getSurveyQ01(),
                            get_surveylist_data.get(i).getSurveyH01(),
                            get_surveylist_data.get(i).getSurveyS01(),
                            get_surveylist_data.get(i).getSurveyQ02(),
                            get_surveylist_data.get(i).getSurveyH02(),
                            get_surveylist_data.get(i).getSurveyS02(),
                            get_surveylist_data.get(i).getSurveyQ03(),
                            get_surveylist_data.get(i).getSurveyH03(),
                            get_surveylist_data.get(i).getSurveyS03(),
                            get_surveylist_data.get(i).getSurveyQ04(),
                            get_surveylist_data.get(i).getSurveyH04(),
                            get_surveylist_data.get(i).getSurveyS04(),
                            get_surveylist_data.get(i).getSurveyQ05(),
                            get_surveylist_data.get(i).getSurveyH05(),
                            get_surveylist_data.get(i).getSurveyS05(),
                            get_surveylist_data.get(i).getSurveyQ06(),
                            get_surveylist_data.get(i).getSurveyH06(),
                            get_surveylist_data.get(i).getSurveyS06(),
                            get_surveylist_data.get(i).getSurveyQ07(),
                            get_surveylist_data.get(i).getSurveyH07(),
                            get_surveylist_data.get(i).getSurveyS07(),
                            get_surveylist_data.get(i).getSurveyQ08(),
                            get_surveylist_data.get(i).getSurveyH08(),
                            get_surveylist_data.get(i).getSurveyS08(),
                            get_surveylist_data.get(i).getSurveyQ09(),
                            get_surveylist_data.get(i).getSurveyH09(),
                            get_surveylist_data.get(i).getSurveyS09(),
                            get_surveylist_data.get(i).getSurveyQ10(),
                            get_surveylist_data.get(i).getSurveyH10(),
                            get_surveylist_data.get(i).getSurveyS10(),
                            get_surveylist_data.get(i).getSurveyQ11(),
                            get_surveylist_data.get(i).getSurveyH11(),
                            get_surveylist_data.get(i).getSurveyS11(),
                            get_surveylist_data.get(i).getSurveyQ12(),
                            get_surveylist_data.get(i).getSurveyH12(),
                            get_surveylist_data.get(i).getSurveyS12(),
                            get_surveylist_data.get(i).getSurveyQ13(),
                            get_surveylist_data.get(i).getSurveyH13(),
                            get_surveylist_data.get(i).getSurveyS13(),
                            get_surveylist_data.get(i).getSurveyQ14(),
                            get_surveylist_data.get(i).getSurveyH14(),
                            get_surveylist_data.get(i).getSurveyS14(),
                            get_surveylist_data.get(i).getSurveyQ15(),
                            get_surveylist_data.get(i).getSurveyH15(),
                            get_surveylist_data.get(i).getSurveyS15(),
                            get_surveylist_data.get(i).getSurveyQ16(),
                            get_surveylist_data.get(i).getSurveyH16(),
                            get_surveylist_data.get(i).getSurveyS16(),
                            get_surveylist_data.get(i).getSurveyQ17(),
                            get_surveylist_data.get(i).getSurveyH17(),
                            get_surveylist_data.get(i).getSurveyS17(),
                            get_surveylist_data.get(i).getSurveyQ18(),
                            get_surveylist_data.get(i).getSurveyH18(),
                            get_surveylist_data.get(i).getSurveyS18(),
                            get_surveylist_data.get(i).getSurveyQ19(),
                            get_surveylist_data.get(i).getSurveyH19(),
                            get_surveylist_data.get(i).getSurveyS19(),
                            get_surveylist_data.get(i).getSurveyQ20(),
                            get_surveylist_data.get(i).getSurveyH20(),
                            get_surveylist_data.get(i).getSurveyS20()
                    );

                }
                // The adapter is attached only after every item is added, so this first attach
                // makes the ListView read the full count at once and no notifyDataSetChanged call
                // is needed.
                mListView.setAdapter(mAdapter);
            }


            @Override
            public void onFailure(Call<List<SurveyQVO>> call, Throwable t) {

                // Called for network errors, for responses Gson cannot convert to
                // List<SurveyQVO> and, from onResponse, for HTTP errors. The list stays empty.
                System.out.println("===============onFailure()=============" + t.getMessage());
                // The same fixed message is shown whatever the cause; the exception text goes only
                // to standard output.
                Toast.makeText(getApplicationContext(),"서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();

            }

        });

        // 리스트뷰 아이템 클릭 시, 상세설문 보기로 이동
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Because the shown code adds no header views, position equals the index into
            // mListData, and the row shown at that position is the item read here.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The outer class reads the inner adapter's private list directly, which Java
                // allows between enclosing and nested classes.
                survey_list_item mData = mAdapter.mListData.get(position);
                // An ArrayList is used because it is Serializable, and survey_list_item implements
                // Serializable, so putExtra picks the Serializable overload.
                ArrayList<survey_list_item> arrayList = new ArrayList<>();
                // A fresh object is filled field by field; any field not assigned below stays null
                // in the copy that reaches the detail screen.
                survey_list_item list_detail_view = new survey_list_item();
                list_detail_view.writeyn = mData.writeyn;
                list_detail_view.surveyId = mData.surveyId;
                list_detail_view.surveyContent = mData.surveyContent;
                list_detail_view.surveyTitle = mData.surveyTitle;
                list_detail_view.surveyStartDateT1 = mData.surveyStartDateT1;
                list_detail_view.surveyStartUsername = mData.surveyStartUsername;
                list_detail_view.surveyExpiraDateT1 = mData.surveyExpiraDateT1;
                list_detail_view.surveyClass = mData.surveyClass;
                // Question data is copied in triples per number, Q then H then S, from 01 to 20,
                // matching the layout of survey_list_item.
                list_detail_view.surveyQ01 = mData.surveyQ01;
                list_detail_view.surveyH01 = mData.surveyH01;
                list_detail_view.surveyS01 = mData.surveyS01;
                list_detail_view.surveyQ02 = mData.surveyQ02;
                list_detail_view.surveyH02 = mData.surveyH02;
                list_detail_view.surveyS02 = mData.surveyS02;
                list_detail_view.surveyQ03 = mData.surveyQ03;
                list_detail_view.surveyH03 = mData.surveyH03;
                list_detail_view.surveyS03 = mData.surveyS03;
                list_detail_view.surveyQ04 = mData.surveyQ04;
                list_detail_view.surveyH04 = mData.surveyH04;
                list_detail_view.surveyS04 = mData.surveyS04;
                list_detail_view.surveyQ05 = mData.surveyQ05;
                list_detail_view.surveyH05 = mData.surveyH05;
                list_detail_view.surveyS05 = mData.surveyS05;
                list_detail_view.surveyQ06 = mData.surveyQ06;
                list_detail_view.surveyH06 = mData.surveyH06;
                list_detail_view.surveyS06 = mData.surveyS06;
                list_detail_view.surveyQ07 = mData.surveyQ07;
                list_detail_view.surveyH07 = mData.surveyH07;
                list_detail_view.surveyS07 = mData.surveyS07;
                list_detail_view.surveyQ08 = mData.surveyQ08;
                list_detail_view.surveyH08 = mData.surveyH08;
                list_detail_view.surveyS08 = mData.surveyS08;
                list_detail_view.surveyQ09 = mData.surveyQ09;
                list_detail_view.surveyH09 = mData.surveyH09;
                list_detail_view.surveyS09 = mData.surveyS09;
                list_detail_view.surveyQ10 = mData.surveyQ10;
                list_detail_view.surveyH10 = mData.surveyH10;
                list_detail_view.surveyS10 = mData.surveyS10;
                list_detail_view.surveyQ11 = mData.surveyQ11;
                list_detail_view.surveyH11 = mData.surveyH11;
                list_detail_view.surveyS11 = mData.surveyS11;
                list_detail_view.surveyQ12 = mData.surveyQ12;
                list_detail_view.surveyH12 = mData.surveyH12;
                list_detail_view.surveyS12 = mData.surveyS12;
                list_detail_view.surveyQ13 = mData.surveyQ13;
                list_detail_view.surveyH13 = mData.surveyH13;
                list_detail_view.surveyS13 = mData.surveyS13;
                list_detail_view.surveyQ14 = mData.surveyQ14;
                list_detail_view.surveyH14 = mData.surveyH14;
                list_detail_view.surveyS14 = mData.surveyS14;
                list_detail_view.surveyQ15 = mData.surveyQ15;
                list_detail_view.surveyH15 = mData.surveyH15;
                list_detail_view.surveyS15 = mData.surveyS15;
                list_detail_view.surveyQ16 = mData.surveyQ16;
                list_detail_view.surveyH16 = mData.surveyH16;
                list_detail_view.surveyS16 = mData.surveyS16;
                list_detail_view.surveyQ17 = mData.surveyQ17;
                list_detail_view.surveyH17 = mData.surveyH17;
                list_detail_view.surveyS17 = mData.surveyS17;
                list_detail_view.surveyQ18 = mData.surveyQ18;
                list_detail_view.surveyH18 = mData.surveyH18;
                list_detail_view.surveyS18 = mData.surveyS18;
                list_detail_view.surveyQ19 = mData.surveyQ19;
                list_detail_view.surveyH19 = mData.surveyH19;
                list_detail_view.surveyS19 = mData.surveyS19;
                list_detail_view.surveyQ20 = mData.surveyQ20;
                list_detail_view.surveyH20 = mData.surveyH20;
                list_detail_view.surveyS20 = mData.surveyS20;
                // The list always holds exactly one element, the tapped survey.
                arrayList.add(list_detail_view);
                // The application context only builds the Intent; the call goes through this
                // activity's startActivity, so no new-task flag is needed.
                Intent intent = new Intent(survey_list.this.getApplicationContext(), survey_list_detail_view.class);
                // The receiving activity must read the extra under this same key and cast it back
                // to an ArrayList of survey_list_item.
                intent.putExtra("arrayList",arrayList);
                // This activity stays on the back stack; returning to it shows the same rows,
                // because the list is loaded only in onCreate.
                startActivity(intent);

            }
        });
    }


    // 설정의 메뉴 추가하는 부분
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must define btn_menu and btn_member, the two ids handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {  // 각각의 메뉴 클릭 시, 이벤트 지정
        // Handled ids return true to consume the click; anything else falls through to the default
        // branch.
        switch (item.getItemId()) {
            case R.id.btn_menu://메뉴 버튼 클릭 시
                // Opens left_menu on top of this screen without finishing it, so back returns
                // here.
                Intent intent = new Intent(getApplicationContext(), left_menu.class);
                startActivity(intent);
                return true;
            case R.id.btn_member:
                Intent intent_m = new Intent(getApplicationContext(), member_modify.class);
                startActivity(intent_m);
                return true;
            // Fired by the up arrow enabled in onCreate; finish simply pops this activity instead
            // of navigating to a declared parent.
            case android.R.id.home:  // 뒤로가기 버튼 눌렀을 때 finish() 가 실행
                finish();
                return true;

            default:
                // Unhandled items go to the framework's default handling.
                return super.onOptionsItemSelected(item);
        }
    }


    // 리스트뷰 어댑터 클래스
    private class ListViewAdapter extends BaseAdapter {
        /**
         * Used only in getView to get the LayoutInflater system service.
         */
        private Context mContext = null;
        /**
         * The adapter's single backing store: addItem appends to it, getCount, getItem and getView
         * read it, and the click listener in the outer class indexes it by position.
         */
        private ArrayList<survey_list_item> mListData = new ArrayList<survey_list_item>();

        public ListViewAdapter(Context mContext) {
            super();
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // The ListView asks for rows 0 to getCount()-1, so this size bounds every position
            // passed to getItem and getView.
            return mListData.size();
        }

        @Override
        public Object getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside 0..size-1, like
            // ArrayList.get.
            return mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, so ids change if items are removed; the click
            // listener uses position, not id.
            return position;
        }

        /**
         * Appends one survey without notifying the ListView; a caller must attach the adapter or
         * call dataChange afterwards, which onResponse does through setAdapter.
         */
        public void addItem(final String writeyn, final String surveyId, final String surveyType, final String surveyContent, final String surveyTitle,
                            final String surveyStartDateT1, final String surveyStartUsername, final String surveyExpiraDate, final String surveyExpiraDateT1,
                            final String surveyClass, final String surveyQ01, final String surveyH01, final String surveyS01, final String surveyQ02,
                            final String surveyH02, final String surveyS02, final String surveyQ03, final String surveyH03, final String surveyS03,
                            final String surveyQ04, final String surveyH04, final String surveyS04, final String surveyQ05, final String surveyH05,
                            final String surveyS05, final String surveyQ06, final String surveyH06, final String surveyS06, final String surveyQ07,
                            final String surveyH07, final String surveyS07, final String surveyQ08, final String surveyH08, final String surveyS08,
                            final String surveyQ09, final String surveyH09, final String surveyS09, final String surveyQ10, final String surveyH10,
                            final String surveyS10, final String surveyQ11, final String surveyH11, final String surveyS11, final String surveyQ12,
                            final String surveyH12, final String surveyS12, final String surveyQ13, final String surveyH13, final String surveyS13,
                            final String surveyQ14, final String surveyH14, final String surveyS14, final String surveyQ15, final String surveyH15,
                            final String surveyS15, final String surveyQ16, final String surveyH16, final String surveyS16, final String surveyQ17,
                            final String surveyH17, final String surveyS17, final String surveyQ18, final String surveyH18, final String surveyS18,
                            final String surveyQ19, final String surveyH19, final String surveyS19, final String surveyQ20, final String surveyH20,
                            final String surveyS20) {
            // A new item per call keeps rows from sharing field values.
            survey_list_item addInfo = new survey_list_item();
            addInfo.writeyn = writeyn;
            addInfo.surveyId = surveyId;
            addInfo.surveyType= surveyType;
            addInfo.surveyContent = surveyContent;
            addInfo.surveyTitle = surveyTitle;
            addInfo.surveyStartDateT1 = surveyStartDateT1;
            addInfo.surveyStartUsername = surveyStartUsername;
            addInfo.surveyExpiraDateT1= surveyExpiraDateT1;
            addInfo.surveyClass = surveyClass;
            addInfo.surveyQ01 = surveyQ01;
            addInfo.surveyH01 = surveyH01;
            addInfo.surveyS01 = surveyS01;
            addInfo.surveyQ02 = surveyQ02;
            addInfo.surveyH02 = surveyH02;
            addInfo.surveyS02 = surveyS02;
            addInfo.surveyQ03 = surveyQ03;
            addInfo.surveyH03 = surveyH03;
            addInfo.surveyS03 = surveyS03;
            addInfo.surveyQ04 = surveyQ04;
            addInfo.surveyH04 = surveyH04;
            addInfo.surveyS04 = surveyS04;
            addInfo.surveyQ05 = surveyQ05;
            addInfo.surveyH05 = surveyH05;
            addInfo.surveyS05 = surveyS05;
            addInfo.surveyQ06 = surveyQ06;
            addInfo.surveyH06 = surveyH06;
            addInfo.surveyS06 = surveyS06;
            addInfo.surveyQ07 = surveyQ07;
            addInfo.surveyH07 = surveyH07;
            addInfo.surveyS07 = surveyS07;
            addInfo.surveyQ08 = surveyQ08;
            addInfo.surveyH08 = surveyH08;
            addInfo.surveyS08 = surveyS08;
            addInfo.surveyQ09 = surveyQ09;
            addInfo.surveyH09 = surveyH09;
            addInfo.surveyS09 = surveyS09;
            addInfo.surveyQ10 = surveyQ10;
            addInfo.surveyH10 = surveyH10;
            addInfo.surveyS10 = surveyS10;
            addInfo.surveyQ11 = surveyQ11;
            addInfo.surveyH11 = surveyH11;
            addInfo.surveyS11 = surveyS11;
            addInfo.surveyQ12 = surveyQ12;
            addInfo.surveyH12 = surveyH12;
            addInfo.surveyS12 = surveyS12;
            addInfo.surveyQ13 = surveyQ13;
            addInfo.surveyH13 = surveyH13;
            addInfo.surveyS13 = surveyS13;
            addInfo.surveyQ14 = surveyQ14;
            addInfo.surveyH14 = surveyH14;
            addInfo.surveyS14 = surveyS14;
            addInfo.surveyQ15 = surveyQ15;
            addInfo.surveyH15 = surveyH15;
            addInfo.surveyS15 = surveyS15;
            addInfo.surveyQ16 = surveyQ16;
            addInfo.surveyH16 = surveyH16;
            addInfo.surveyS16 = surveyS16;
            addInfo.surveyQ17 = surveyQ17;
            addInfo.surveyH17 = surveyH17;
            addInfo.surveyS17 = surveyS17;
            addInfo.surveyQ18 = surveyQ18;
            addInfo.surveyH18 = surveyH18;
            addInfo.surveyS18 = surveyS18;
            addInfo.surveyQ19 = surveyQ19;
            addInfo.surveyH19 = surveyH19;
            addInfo.surveyS19 = surveyS19;
            addInfo.surveyQ20 = surveyQ20;
            addInfo.surveyH20 = surveyH20;
            addInfo.surveyS20 = surveyS20;

            // No duplicate check is made, so two records with the same surveyId become two
            // separate rows.
            mListData.add(addInfo);
        }

        /**
         * Removing shifts every later item down one index, so positions held elsewhere refer to
         * different surveys afterwards.
         */
        public void remove(int position){
            // ArrayList.remove throws IndexOutOfBoundsException for a position outside the list.
            mListData.remove(position);
            dataChange();
        }

        public void dataChange(){
            // mAdapter is the one adapter created in onCreate, so this notifies the same instance
            // whose list was just changed.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means the ListView has no recycled row to reuse, so a new row is
            // inflated and its views are looked up once.
            if (convertView == null) {
                holder = new ViewHolder();

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate (R.layout.survey_list_view_item_layout, null);

                holder.survey_id = convertView.findViewById(R.id.survey_id);
                holder.viewholder_surveyTitle = convertView.findViewById(R.id.viewholder_surveyTitle);
                holder.viewholder_surveyRegUserName = convertView.findViewById(R.id.viewholder_surveyRegUserName);
                holder.viewholder_surveyExpiredate = convertView.findViewById(R.id.viewholder_surveyExpiredate);
                holder.viewholder_surveyType = convertView.findViewById(R.id.viewholder_surveyType);

                // Storing the holder as the row's tag lets recycled rows skip findViewById on
                // later calls.
                convertView.setTag(holder);
            } else {
                // A recycled row always carries a ViewHolder, because every inflated row gets its
                // tag set above before being returned.
                holder = (ViewHolder) convertView.getTag ();
            }

            // Every shown field is rebound on each call, because a recycled row still shows the
            // previous item's text.
            survey_list_item list_item_data = mListData.get(position);
            // A null field in the item gives an empty TextView, since TextView.setText treats null
            // as empty text.
            holder.survey_id.setText(list_item_data.surveyId);
            holder.viewholder_surveyTitle.setText(list_item_data.surveyTitle);
            holder.viewholder_surveyRegUserName.setText(list_item_data.surveyStartUsername);
            // Shows the display-formatted expiry value, not a raw date.
            holder.viewholder_surveyExpiredate.setText(list_item_data.surveyExpiraDateT1);
            holder.viewholder_surveyType.setText(list_item_data.surveyType);

            return convertView;
        }
    }

    /**
     * Holds the TextViews of one row so getView can rebind them without searching the view tree
     * each time.
     */
    private class ViewHolder {
        public TextView survey_id;
        public TextView viewholder_surveyStartdate; // 시작일
        public TextView viewholder_surveyTitle; // 제목
        public TextView viewholder_surveyRegUserName; // 보낸 사용자
        public TextView viewholder_surveyExpiredate; // 종료일
        public TextView viewholder_surveyType; // 구분
    }
}
