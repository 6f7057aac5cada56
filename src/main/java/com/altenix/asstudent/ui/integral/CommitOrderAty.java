/*
 * Order form for one goods item whose id arrives in the intent. requestData loads the item, and
 * onSuccess fills in its picture, name, price and total. The plus and minus icons change the
 * quantity and recompute the total as quantity times unit price with the suffix 分. The commit
 * button checks name and phone, then submits user id, quantity and unit price; the reply to
 * request 1 goes to CommitOrderResultAty as a Serializable. editOrderBean is set only by the reply
 * to request 0, so the quantity and commit handlers rely on that reply having arrived.
 */
package com.altenix.asstudent.ui.integral;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.CommitOrderEndBean;
import com.altenix.asstudent.bean.EditOrderBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class CommitOrderAty extends BaseActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_shop_icon)
    SimpleDraweeView sdvShopIcon;
    @Bind(R.id.tv_shop_title)
    TextView tvShopTitle;
    @Bind(R.id.tv_shop_price)
    TextView tvShopPrice;
    @Bind(R.id.iv_subtract)
    ImageView ivSubtract;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    @Bind(R.id.tv_shop_total)
    TextView tvShopTotal;
    @Bind(R.id.et_shop_name)
    EditText etUserName;
    @Bind(R.id.et_shop_tel)
    EditText etUserTel;

    /**
     * Created in initData. requestData and the commit handler use it, so both depend on initData
     * having run first.
     */
    private HomeReq homeReq;
    private String good_id = "";
    /**
     * The order quantity. It starts at 1 to match the first total, which is a single unit price,
     * and the minus handler never takes it below 1.
     */
    private int number = 1;
    EditOrderBean editOrderBean;

    @Override
    public int getLayoutId() {
        return R.layout.commit_order_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "提交订单");
        if (getIntent().getExtras() != null) {
            // A missing key makes getString return null, leaving good_id null rather than empty.
            good_id = getIntent().getExtras().getString("good_id");
        }
        homeReq = new HomeReq();
        tvNum.setText(number + "");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 routes the reply to the item display branch of onSuccess.
        homeReq.student_fill_order(good_id, this, 0);

    }

    @Override
    @OnClick({R.id.fbtn_commit, R.id.iv_add, R.id.iv_subtract})
    public void onClick(View view) {
        if (view.getId() == R.id.fbtn_commit) {
            // The name is checked before the phone, so a tap reports only the first problem.
            if (Toolkit.isEmpty(etUserName.getText().toString())) {
                showToast("请填写姓名");
                return;
            } else if (!Toolkit.isMobile(etUserTel.getText().toString())) {
                showToast("手机号格式错误");
                return;
            }
            String userName = etUserName.getText().toString();
            String userTel = etUserTel.getText().toString();
            String goodName = tvShopTitle.getText().toString();
            showLoadingDialog("提交订单中");
            // Quantity and unit price are sent as strings. Request code 1 routes the reply to the
            // result screen.
            homeReq.student_submit_order(UserConfigManger.getId(), userName, userTel, good_id, goodName, number + "", editOrderBean.getPrice() + "", this, 1);
        } else if (view.getId() == R.id.iv_add) {
            number++;
            tvNum.setText(number + "");
            // The total is recomputed from the unit price. For example, at price 30 and quantity 3
            // it shows 90分.
            tvShopTotal.setText(number * Integer.valueOf(editOrderBean.getPrice()) + "分");
        } else if (view.getId() == R.id.iv_subtract) {
            // At 1 the count is not lowered. The toast explains, and quantity and total stay as
            // they are.
            if (number == 1) {
                showToast("商品数量不能小于1");
            } else {
                number--;
                tvNum.setText(number + "");
                tvShopTotal.setText(number * Integer.valueOf(editOrderBean.getPrice()) + "分");
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Kept for the later total and submit calculations. The first total equals the price
            // because number starts at 1.
            editOrderBean = AppJsonUtil.getObject(result, EditOrderBean.class);
            sdvShopIcon.setImageURI(editOrderBean.getThumb());
            tvShopTitle.setText(editOrderBean.getName());
            tvShopPrice.setText(editOrderBean.getPrice() + "");
            tvShopTotal.setText(editOrderBean.getPrice() + "分");
        } else if (what == 1) {
            CommitOrderEndBean bean = AppJsonUtil.getObject(result, CommitOrderEndBean.class);
            Bundle bundle = new Bundle();
            // The whole reply bean goes to the result screen as a Serializable under the key
            // order_endBean.
            bundle.putSerializable("order_endBean", bean);
            startActivity(CommitOrderResultAty.class, bundle);
        }
        super.onSuccess(result, call, response, what);

    }
}
