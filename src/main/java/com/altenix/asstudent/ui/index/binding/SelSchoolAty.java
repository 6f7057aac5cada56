/*
 * Lets the user pick a school in a chosen district and then either continue to class selection or
 * hand the school back to the caller. The district starts from the device location and can be
 * changed in a bottom dialog with three linked wheels for province, city and district, each filled
 * by a separate request whose result arrives in onSuccess under its own request code. Every
 * search, whether from the keyboard, the search icon, the location callback or the dialog's
 * confirm button, goes through toSou, which needs a district and fills the school list from result
 * code 4. The name lists, bean lists and wheel adapters are shared between the request results and
 * the dialog.
 */
package com.altenix.asstudent.ui.index.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.SchoolAdapter;
import com.altenix.asstudent.bean.CItyBean;
import com.altenix.asstudent.bean.SchoolBean;
import com.altenix.asstudent.http.BindReq;
import com.altenix.asstudent.http.CityReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.MyLocationUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description ：  选择学校
 */

public class SelSchoolAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_sel_city)
    TextView tvSelCity;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Schools from the latest search; the adapter shows this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<SchoolBean> list;
    SchoolAdapter adapter;


    FormBotomDialogBuilder cityDialog;
    /**
     * The wheels stay null until showCity first builds the dialog; the result handlers check for
     * null, so the early requests only fill the lists.
     */
    private WheelView wheelView1, wheelView2, wheelView3;
    ArrayWheelAdapter provinceAdapter, cityAdapter, countyAdapter;
    private MyLocationUtil myLocationUtil;
    /**
     * Names fed to the wheels, kept index-aligned with the matching bean list (provinceList with
     * yijiList and so on), so a wheel index picks the bean whose id drives the next request.
     */
    private List<String> provinceList, cityList, countyList;
    private List<CItyBean> yijiList, erjiList, sanjiList;

    private CityReq cityReq;
    /**
     * Read from the launching intent; the toolbar title and the list click both branch on it, and
     * it is forwarded with every search.
     */
    private String type = ""; // 1 在读学校，其他为培训学校
    /**
     * District name used for searching; empty means no district yet, and toSou refuses to search
     * in that case.
     */
    private String city = "";
    private String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.in_school_aty;
    }

    @Override
    public void initData() {
        cityReq = new CityReq();
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            initToolbar(mToolbar, "绑定在读学校");
        } else {
            initToolbar(mToolbar, "绑定培训学校");
        }
        list = new ArrayList<>();
        yijiList = new ArrayList<>();
        erjiList = new ArrayList<>();
        sanjiList = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();
        adapter = new SchoolAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChooseIndex(position);
                adapter.notifyDataSetChanged();
                // With type 1 the school id goes on to the grade and class screen; otherwise the
                // name and id go back to the caller, which TrainSchoolAty reads under request code
                // 100.
                if (type.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("id", list.get(position).getId());
                    startActivity(SelGradeClassAty.class, bundle);
                } else { //选择培训学校返回
                    Bundle bundle = new Bundle();
                    bundle.putString("name", list.get(position).getTitle());
                    bundle.putString("id", list.get(position).getId());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        // city starts empty, so this branch always runs on first setup; the location callback
        // stores the district, shows it on the label and searches right away.
        if (TextUtils.isEmpty(city)) {
            myLocationUtil = new MyLocationUtil(this, new MyLocationUtil.MyLocationListener() {
                @Override
                public void sussessLocation(double lat, double lon, AMapLocation aMapLocation) {
                    myLocationUtil.startLocation();
                    city = aMapLocation.getDistrict();
                    tvSelCity.setText(city);
                    toSou();
                }

                @Override
                public void error() {
                    showToast("定位失败，请重新定位");
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false lets the
                // default editor handling continue as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //搜索
                    toSou();
                }
                return false;
            }
        });

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_sel_city, R.id.iv_search})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sel_city:
                showLoadingDialog("");
                // Starts the cascade: the province result (code 0) requests the cities of the
                // first province (code 1), which requests the districts of the first city (code
                // 2), which opens the dialog.
                cityReq.yiji(this, 0);
                break;
            case R.id.iv_search:
                toSou();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Lists are cleared before addAll because the same instances back the wheel
                // adapters and are reused on every reload.
                yijiList.clear();
                yijiList.addAll(AppJsonUtil.getArrayList(result, CItyBean.class));
                // Requests the cities of the first province, matching the wheel being reset to
                // index 0 below; the result arrives as code 1.
                cityReq.erji(yijiList.get(0).getId(),this, 1);
                provinceList.clear();
                for (int i=0;i<yijiList.size();i++){
                    provinceList.add(yijiList.get(i).getName());
                }
                // On the first load the wheels do not exist yet; showCity copies the bean lists
                // into the wheels when it builds the dialog.
                if (wheelView1 != null) {
                    provinceAdapter = new ArrayWheelAdapter((ArrayList) provinceList, 0);
                    wheelView1.setAdapter(provinceAdapter);
                    wheelView1.setCurrentItem(0);
                }

                break;
            case 1:
                erjiList.clear();
                erjiList.addAll(AppJsonUtil.getArrayList(result, CItyBean.class));
                // The districts of the first city follow, keeping all three wheels consistent
                // after a province change.
                cityReq.sanji(erjiList.get(0).getId(),this, 2);

                cityList.clear();
                for (int i=0;i<erjiList.size();i++){
                    cityList.add(erjiList.get(i).getName());
                }
                if (wheelView2 != null) {
                    cityAdapter = new ArrayWheelAdapter((ArrayList) cityList, 0);
                    wheelView2.setAdapter(cityAdapter);
                    wheelView2.setCurrentItem(0);
                }
                break;
            case 2:
                sanjiList.clear();
                sanjiList.addAll(AppJsonUtil.getArrayList(result, CItyBean.class));

                countyList.clear();
                for (int i=0;i<sanjiList.size();i++){
                    countyList.add(sanjiList.get(i).getName());
                }
                if (wheelView3 != null) {
                    countyAdapter = new ArrayWheelAdapter((ArrayList) countyList, 0);
                    wheelView3.setAdapter(countyAdapter);
                    wheelView3.setCurrentItem(0);
                }
                // Each county reload resets the chosen district to the first entry, so scrolling
                // province or city changes city immediately; a city without districts leaves none.
                city = countyList.isEmpty() ? "" : countyList.get(0);

                // showCity builds the dialog once and afterwards only calls show again, so every
                // district reload, including those from scrolling a wheel, reuses the same dialog.
                showCity();

                break;
            case 4:
                // Search results replace the list; an empty result leaves the list empty and shows
                // a no-schools toast.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, SchoolBean.class));
                adapter.notifyDataSetChanged();
                if (Toolkit.listIsEmpty(list)) {
                    showToast("暂无学校");
                }
                break;
        }
        // The base handler runs after the case-specific work for every request code.
        super.onSuccess(result, call, response, what);
    }


    private void showCity() {
        // The dialog and its wheels are built once and reused; later calls only show it, because
        // the result handlers already refresh the wheel adapters.
        if (cityDialog != null) {
            cityDialog.show();
            return;
        }
        cityDialog = new FormBotomDialogBuilder(this);
        View view = getLayoutInflater().inflate(R.layout.sel_city_dialog, null);
        cityDialog.setFB_AddCustomView(view);
        wheelView1 = (WheelView) view.findViewById(R.id.wheelview1);
        wheelView2 = (WheelView) view.findViewById(R.id.wheelview2);
        wheelView3 = (WheelView) view.findViewById(R.id.wheelview3);
        // Rebuilds the name lists from the bean lists in the same order, keeping each wheel
        // index-aligned with its bean list.
        provinceList.clear();
        cityList.clear();
        countyList.clear();
        for (int i=0;i<yijiList.size();i++){
            provinceList.add(yijiList.get(i).getName());
        }
        for (int i=0;i<erjiList.size();i++){
            cityList.add(erjiList.get(i).getName());
        }
        for (int i=0;i<sanjiList.size();i++){
            countyList.add(sanjiList.get(i).getName());
        }
        provinceAdapter = new ArrayWheelAdapter((ArrayList) provinceList, 0);
        cityAdapter = new ArrayWheelAdapter((ArrayList) cityList, 0);
        countyAdapter = new ArrayWheelAdapter((ArrayList) countyList, 0);
        wheelView1.setCurrentItem(0);
        wheelView2.setCurrentItem(0);
        wheelView3.setCurrentItem(0);
        wheelView1.setAdapter(provinceAdapter);//设置数据源
        wheelView2.setAdapter(cityAdapter);//设置数据源
        wheelView3.setAdapter(countyAdapter);//设置数据源
        // Confirm searches with the current district and writes it to the label; if no district is
        // set, toSou only shows a toast, the label is set to empty and the dialog still closes.
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSou();
                tvSelCity.setText(city);
                cityDialog.dismiss();
            }
        });
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Scrolling the province wheel reloads cities for that province (code 1), which in
                // turn reloads districts (code 2) and resets city to the first district.
                cityReq.erji(yijiList.get(index).getId(),SelSchoolAty.this, 1);
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Scrolling the city wheel reloads only the districts of the chosen city.
                cityReq.sanji(erjiList.get(index).getId(),SelSchoolAty.this, 2);
            }
        });
        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the district wheel sets city directly; for example, selecting index 3 picks
                // the fourth name in countyList.
                city = countyList.get(index);
            }
        });
        cityDialog.show();
    }

    //搜索学校
    private void toSou() {
        // The search text is read even when the district check fails and may be empty, in which
        // case the request sends an empty name.
        name = etSearch.getText().toString();
        if (TextUtils.isEmpty(city)) {
            showToast("请选择城市");
            return;
        }
        showLoadingDialog("");
        // type is forwarded with the district and name, and the results come back to onSuccess
        // under code 4.
        new BindReq().chooseCity(city, name, type, this, 4);
    }

}
