/*
 * Shows the result of a points exchange order using a CommitOrderEndBean passed in the intent
 * extras under "order_endBean". It displays success or failure, the goods name, quantity, exchange
 * code and whether the code has been claimed. The toolbar's complete item opens ExchangeRecordAty.
 */
package com.altenix.asstudent.ui.integral;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;

import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.CommitOrderEndBean;
import com.altenix.asstudent.ui.BaseAty;

public class CommitOrderResultAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.tv_exchange_result)
    TextView tvExchangeResult;
    @Bind(R.id.tv_good_name)
    TextView tvGoodName;
    @Bind(R.id.tv_exchange_code)
    TextView tvExchangeCode;
    @Bind(R.id.tv_exchange_code_status)
    TextView tvExchangeCodeStatus;
    @Bind(R.id.tv_good_num)
    TextView tvGoodNum;

    @Override
    public int getLayoutId() {
        return R.layout.commit_order_result_aty;
    }

    CommitOrderEndBean commitOrderEndBean;

    @Override
    public void initData() {
        initToolbar(mToolbar, "兑换结果");
        // With no extras the toolbar title is still set, but every result field keeps its layout
        // default.
        if (getIntent().getExtras() != null) {
            commitOrderEndBean = (CommitOrderEndBean) getIntent().getExtras().getSerializable("order_endBean");
            // Only a status of exactly "0" shows failure; any other string shows success.
            if (commitOrderEndBean.getStatus().equals("0")) {
                tvExchangeResult.setText("兑换失败");
            }else{
                tvExchangeResult.setText("兑换成功");

            }
            tvGoodName.setText(commitOrderEndBean.getGoods_name());
            // The quantity is prefixed with "x", so a number of 3 shows as "x3".
            tvGoodNum.setText("x"+commitOrderEndBean.getNumber());
            tvExchangeCode.setText(commitOrderEndBean.getGoods_cdkey());

            // Only goods_status 1 shows unclaimed; every other value shows claimed.
            if (commitOrderEndBean.getGoods_status()==1){
                tvExchangeCodeStatus.setText("未领取");
            }else{
                tvExchangeCodeStatus.setText("已领取");

            }

        }


    }

    @Override
    public void requestData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_complete) {
            // Opens the record list without closing this screen, and the click still reaches the
            // base handler below.
            startActivity(ExchangeRecordAty.class, null);
        }
        return super.onOptionsItemSelected(item);
    }
}
