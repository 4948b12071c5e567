/*
 * Shows the notices for the current user's code in a searchable list. onCreate creates the adapter
 * first and wires a search box to its filter. It then fetches the notices with Retrofit and
 * attaches the adapter to the ListView only once the reply has been loaded into it.
 * ListViewAdapter keeps every loaded item in mListData and displays filteredItemList, which
 * ListFilter narrows by a case-insensitive title match as the user types. Tapping a row copies
 * that notice into a one-element list for noti_list_detail_view, and the options menu opens
 * member_modify or left_menu.
 */
package com.example.moinuri;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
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

public class noti_list extends AppCompatActivity {

    private ListView mListView = null;
    /**
     * Besides onCreate's callbacks, the adapter's own dataChange notifies through this field.
     */
    private ListViewAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.noti_list_layout);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(0xFF2339B6));
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle("공지사항");

        App_G_v app_g_v = (App_G_v) getApplicationContext();
        String urlString = app_g_v.getGlobalString();

        final EditText et_search = findViewById(R.id.et_search);
        mListView = findViewById(R.id.noti_list_layout);

        // Created before the request so that the search watcher and the response callback share
        // this one adapter instance.
        mAdapter = new ListViewAdapter(noti_list.this);

        // Only afterTextChanged does anything; the other two callbacks are required by
        // TextWatcher.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is asynchronous: Filter runs performFiltering on a worker thread and
                // publishResults on the main thread, so the list changes after filter() returns.
                String filterText = s.toString();
                // Non-empty text filters the list's adapter, which may not be attached yet.
                if (filterText.length() > 0) {
                    mAdapter.getFilter().filter(filterText);
                } else {
                    // clearTextFilter clears the ListView's own text filter, which is separate
                    // from the adapter filter that runs next.
                    mListView.clearTextFilter();
                    // An empty constraint restores the full list
                    mAdapter.getFilter().filter(filterText);
                }
            }
        });

        Retrofit client = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface service = client.create(ApiInterface.class);
        // The list is requested for the user code held in App_G_v.
        Call<List<NotiVO>> call = service.selectNotiMobile(
                app_g_v.getUser_code()
        );
        call.enqueue(new Callback<List<NotiVO>>() {
            @Override
            public void onResponse(Call<List<NotiVO>> call, Response<List<NotiVO>> response) {
                List<NotiVO> get_notilist_data = response.body();
                // An HTTP error has no body and is reported as a failure.
                if (get_notilist_data == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Each NotiVO becomes one adapter item, in reply order. Items go into mListData,
                // which is the same list object as filteredItemList until a search runs, so they
                // display without any filter pass.
                for (int i = 0; i < get_notilist_data.size(); i++) {
                    mAdapter .addItem(
                            get_notilist_data.get(i).getNotiKey(),
                            get_notilist_data.get(i).getNotiTitle(),
                            get_notilist_data.get(i).getNotiRegUser(),
                            get_notilist_data.get(i).getNotiRegUserName(),
                            get_notilist_data.get(i).getNotiRegdate(),
                            get_notilist_data.get(i).getNotiExpiredate(),
                            get_notilist_data.get(i).getNotiTarget(),
                            get_notilist_data.get(i).getNotiTargetGroup(),
                            get_notilist_data.get(i).getNotiContent(),
                            get_notilist_data.get(i).getNotiFileExist(),
                            get_notilist_data.get(i).getNotiFile1Path(),
                            get_notilist_data.get(i).getNotiFile1Name(),
                            get_notilist_data.get(i).getNotiFile1Orgname(),
                            get_notilist_data.get(i).getNotiFile2Path(),
                            get_notilist_data.get(i).getNotiFile2Name(),
                            get_notilist_data.get(i).getNotiFile2Orgname(),
                            get_notilist_data.get(i).getNotiFile3Path(),
                            get_notilist_data.get(i).getNotiFile3Name(),
                            get_notilist_data.get(i).getNotiFile3Orgname(),
                            get_notilist_data.get(i).getNotiModdate()
                    );
                    System.out.println(get_notilist_data.get(i).getNotiFileExist());
                }
                // The adapter is attached only after it is filled, so the ListView's first count
                // already includes every notice. An empty reply still attaches an empty adapter.
                mListView.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Call<List<NotiVO>> call, Throwable t) {
                System.out.println("===============onFailure()=============" + t.getMessage());
                Toast.makeText(getApplicationContext(), "서버에 접속할수 없습니다.", Toast.LENGTH_LONG).show();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes filteredItemList. So if a search leaves two rows, tapping the
                // second row opens the second match, not the second notice overall.
                noti_list_item mData = (noti_list_item) mAdapter.getItem(position);

                ArrayList<noti_list_item> arrayList = new ArrayList<noti_list_item>();

                // The chosen item's fields are copied into a fresh noti_list_item.
                noti_list_item list_detail_view = new noti_list_item();

                list_detail_view.notiKey = mData.notiKey;
                list_detail_view.notiTitle = mData.notiTitle;
                list_detail_view.notiRegUserName = mData.notiRegUserName;
                list_detail_view.notiRegdate = mData.notiRegdate;
                list_detail_view.notiExpiredate = mData.notiExpiredate;
                list_detail_view.notiTarget = mData.notiTarget;
                list_detail_view.notiTargetGroup = mData.notiTargetGroup;
                list_detail_view.notiContent = mData.notiContent;
                list_detail_view.notiFileExist = mData.notiFileExist;
                list_detail_view.notiFile1Path = mData.notiFile1Path;
                list_detail_view.notiFile1Name = mData.notiFile1Name;
                list_detail_view.notiFile1Orgname = mData.notiFile1Orgname;
                list_detail_view.notiFile2Path = mData.notiFile2Path;
                list_detail_view.notiFile2Name = mData.notiFile2Name;
                list_detail_view.notiFile2Orgname = mData.notiFile2Orgname;
                list_detail_view.notiFile3Path = mData.notiFile3Path;
                list_detail_view.notiFile3Name = mData.notiFile3Name;
                list_detail_view.notiFile3Orgname = mData.notiFile3Orgname;
                list_detail_view.notiModdate = mData.notiModdate;

                // The copy goes into a one-element ArrayList. That list is passed through the
                // Serializable overload of putExtra under the key arrayList.
                arrayList.add(list_detail_view);

                Intent intent = new Intent(getApplicationContext(), noti_list_detail_view.class);

                intent.putExtra("arrayList", arrayList);

                startActivity(intent);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu; its btn_member and btn_menu items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
            case R.id.btn_member:
                Intent intent_m = new Intent(getApplicationContext(), member_modify.class);
                startActivity(intent_m);
                return true;
            case R.id.btn_menu:
                Intent intent = new Intent(getApplicationContext(), left_menu.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Holds every loaded notice in mListData and shows rows from filteredItemList. addItem fills
     * the full list, ListFilter swaps which list is shown, and getView binds the shown rows to
     * recycled views.
     */
    private class ListViewAdapter extends BaseAdapter implements Filterable {

        private Context mContext = null;
        private ArrayList<noti_list_item> mListData = new ArrayList<noti_list_item>();
        /**
         * Starts as the same object as mListData. A non-empty search replaces it with a new list,
         * and an empty search sets it back to mListData itself.
         */
        private ArrayList<noti_list_item> filteredItemList = mListData;
        /**
         * Created lazily by getFilter and reused for every later search.
         */
        Filter listFilter;

        public ListViewAdapter(Context mContext) {

            super();

            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            // Counts the shown rows, not the full list, so the ListView only asks getView for
            // filtered positions.
            return filteredItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return filteredItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position, so it changes whenever filtering moves rows.
            return position;
        }

        /**
         * Appends to mListData without notifying the ListView. In onCreate the rows appear because
         * the adapter is attached after all items are added.
         */
        public void addItem(String notiKey,
                            String notiTitle,
                            String notiRegUser,
                            String notiRegUserName,
                            String notiRegdate,
                            String notiExpiredate,
                            String notiTarget,
                            String notiTargetGroup,
                            String notiContent,
                            String notiFileExist,
                            String notiFile1Path,
                            String notiFile1Name,
                            String notiFile1Orgname,
                            String notiFile2Path,
                            String notiFile2Name,
                            String notiFile2Orgname,
                            String notiFile3Path,
                            String notiFile3Name,
                            String notiFile3Orgname,
                            String notiModdate
        ) {

            noti_list_item addInfo = new noti_list_item();
            addInfo.notiKey = notiKey;
            addInfo.notiTitle = notiTitle;
            addInfo.notiRegUser = notiRegUser;
            addInfo.notiRegUserName = notiRegUserName;
            addInfo.notiRegdate = notiRegdate;
            addInfo.notiExpiredate = notiExpiredate;
            addInfo.notiTarget = notiTarget;
            addInfo.notiTargetGroup = notiTargetGroup;
            addInfo.notiContent = notiContent;
            addInfo.notiFileExist = notiFileExist;
            addInfo.notiFile1Path = notiFile1Path;
            addInfo.notiFile1Name = notiFile1Name;
            addInfo.notiFile1Orgname = notiFile1Orgname;
            addInfo.notiFile2Path = notiFile2Path;
            addInfo.notiFile2Name = notiFile2Name;
            addInfo.notiFile2Orgname = notiFile2Orgname;
            addInfo.notiFile3Path = notiFile3Path;
            addInfo.notiFile3Name = notiFile3Name;
            addInfo.notiFile3Orgname = notiFile3Orgname;
            addInfo.notiModdate = notiModdate;

            mListData.add(addInfo);
        }

        /**
         * The index refers to mListData. It equals the displayed row index only while no search
         * has replaced filteredItemList.
         */
        public void remove(int position) {
            mListData.remove(position);
            dataChange();
        }

        /**
         * Notifies through the activity's mAdapter field, which is this same adapter once onCreate
         * has assigned it.
         */
        public void dataChange() {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Rows are recycled. A row is inflated and its views cached in a ViewHolder tag only
            // when convertView is null; otherwise the cached views are reused and every bound
            // field is rewritten below.
            if (convertView == null) {

                holder = new ViewHolder();

                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the layout parameters on the row's root view
                // in the XML are not applied.
                convertView = inflater.inflate(R.layout.noti_list_view_item_layout, null);

                holder.viewholder_notiKey = convertView.findViewById(R.id.noti_id);
                holder.viewholder_notiTitle = convertView.findViewById(R.id.viewholder_notiTitle);
                holder.viewholder_notiRegUserName = convertView.findViewById(R.id.viewholder_notiRegUserName);
                holder.viewholder_notiExpiredate = convertView.findViewById(R.id.viewholder_notiExpiredate);
                holder.viewholder_notiFileExist = convertView.findViewById(R.id.viewholder_stateIcon);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            noti_list_item list_item_data = filteredItemList.get(position);

            holder.viewholder_notiKey.setText(list_item_data.notiKey);
            holder.viewholder_notiTitle.setText(list_item_data.notiTitle);
            holder.viewholder_notiRegUserName.setText(list_item_data.notiRegUserName);
            holder.viewholder_notiExpiredate.setText(list_item_data.notiExpiredate);
            // Visibility and icon are set on every bind because a recycled row keeps whatever the
            // previous item left on it.
            holder.viewholder_notiFileExist.setVisibility(View.VISIBLE);

            // "0" gets the ic_att_no icon; any other value, such as "1", gets ic_att.
            if (list_item_data.notiFileExist.equals("0")) {
                holder.viewholder_notiFileExist.setImageDrawable(getResources().getDrawable(R.drawable.ic_att_no));
            } else {
                holder.viewholder_notiFileExist.setImageDrawable(getResources().getDrawable(R.drawable.ic_att));
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            if (listFilter == null) {
                listFilter = new ListFilter();
            }
            return listFilter;
        }

        // 검색 클래스
        private class ListFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty constraint returns mListData itself rather than a copy. The
                // unfiltered view therefore keeps sharing the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.values = mListData;
                    results.count = mListData.size();
                } else {
                    ArrayList<noti_list_item> itemList = new ArrayList<noti_list_item>();

                    for (noti_list_item item : mListData) {
                        // Both sides are upper-cased, so the search "notice" matches a title
                        // containing "Notice"; the match is a plain substring test anywhere in the
                        // title.
                        if (item.getNotiTitle().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            itemList.add(item);
                        }
                    }
                    results.values = itemList;
                    results.count = itemList.size();
                }
                return results;
            }
            /**
             * 필터링 된 결과를 보여줍니다.
             */
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With zero matches notifyDataSetInvalidated is called and the list shows no rows.
                // With at least one match notifyDataSetChanged redraws the narrowed list.
                filteredItemList = (ArrayList<noti_list_item>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    } // ListViewAdapter end

    /**
     * Caches one row's views so recycled rows skip findViewById. getView fills viewholder_notiKey,
     * viewholder_notiTitle, viewholder_notiRegUserName, viewholder_notiExpiredate and the icon.
     */
    private class ViewHolder {
        public TextView viewholder_notiKey;
        public TextView viewholder_notiTitle;
        public TextView viewholder_notiRegUserName;
        public TextView viewholder_notiExpiredate;
        public TextView viewholder_notiModdate;
        public TextView viewholder_notiRegdate;
        public ImageView viewholder_notiFileExist;
    }
}
