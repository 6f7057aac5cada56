/*
 * Shows one exchange record. The record id arrives as the "id" intent extra, requestData asks
 * HomeReq for that record with request code 0, and onSuccess parses the JSON reply into a
 * RecordListDetailBean and writes its fields into the bound views. initData must run before
 * requestData, because the request needs both the id and the HomeReq that initData creates.
 */
package com.altenix.asstudent.ui.integral;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.RecordListDetailBean;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class RecordListDetailAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sdc_good)
    SimpleDraweeView sdvGood;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_shop_price)
    TextView tvShopPrice;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_tel)
    TextView tvOrderTel;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_count)
    TextView tvOrderCount;
    @Bind(R.id.tv_order_integral)
    TextView tvOrderIntegral;
    @Bind(R.id.tv_good_exchang_code)
    TextView tvExChangCode;
    @Bind(R.id.tv_good_exchang_status)
    TextView tvExChangStatus;
    @Bind(R.id.tv_order_getTime)
    TextView tvOrderGetTime;

    /**
     * Stays empty when the intent carries no extras; if extras exist but lack "id", getString
     * yields null instead.
     */
    String id="";
    private HomeReq homeReq;

    @Override
    public int getLayoutId() {
        return R.layout.shop_record_list_detail_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "兑换详情");
        if (getIntent().getExtras()!=null){
            id = getIntent().getExtras().getString("id");
        }
        homeReq = new HomeReq();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the only code onSuccess handles, so a reply tagged with any other code
        // leaves the views untouched.
        homeReq.student_convert_info(id,this,0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what==0){
            RecordListDetailBean detailBean = AppJsonUtil.getObject(result, RecordListDetailBean.class);
            sdvGood.setImageURI(detailBean.getGoods_thumb());
            tvGoodName.setText(detailBean.getGoods_name());
            // Appending an empty string turns the price into text, so setText gets a string
            // whatever type the getter returns.
            tvShopPrice.setText(detailBean.getGoods_price() + "");
            tvExChangCode.setText(detailBean.getGoods_cdkey() + "");
            // Status 1 means unused and hides the receive-time row; any other value, such as 2,
            // counts as used and shows the row with the receive time.
            if (detailBean.getGoods_status()==1){
                tvExChangStatus.setText("未使用");
                tvOrderGetTime.setVisibility(View.GONE);
            }else{
                tvExChangStatus.setText("已使用");
                tvOrderGetTime.setVisibility(View.VISIBLE);
                tvOrderGetTime.setText("领取时间："+detailBean.getReceive_time());
            }
            tvOrderNum.setText("兑换单号："+detailBean.getConvert_cdkey());
            tvOrderTel.setText("兑换手机号：" + detailBean.getPhone());
            tvOrderTime.setText("兑换时间：" + detailBean.getCreate_time());
            tvOrderCount.setText("数量：" + detailBean.getGoods_number());
            tvOrderIntegral.setText("总积分：" + detailBean.getGoods_score());
        }
        // The base class still sees every reply, including those with other request codes, after
        // the views are filled.
        super.onSuccess(result, call, response, what);
    }
}
