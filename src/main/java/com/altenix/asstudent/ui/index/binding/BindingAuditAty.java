/*
 * Shows the review state of one class binding. It reads class_id from the launching intent,
 * requests that binding from BindReq with tag 0, and on success chooses the icon, heading, message
 * and button label from the returned status. Both the back icon and the submit button close the
 * screen; submit first passes TrainSchoolAty to AppManger.killActivity.
 */
package com.altenix.asstudent.ui.index.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.BindReq;
import com.altenix.asstudent.ui.BaseAty;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * des: 我要绑定审核
 */

public class BindingAuditAty extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_check_status)
    ImageView ivCheckStatus;
    @Bind(R.id.tv_check_status)
    TextView tvCheckStatus;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;

    /**
     * Keeps its empty default when the intent has no extras. If extras exist without a class_id
     * key, getStringExtra gives null instead.
     */
    private String class_id = "";
    private String status = "";

    @Override
    public int getLayoutId() {
        return R.layout.binding_audit_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            class_id = getIntent().getStringExtra("class_id");
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The final 0 is the tag that returns as what in onSuccess and selects the status branch
        // there.
        new BindReq().apply(UserConfigManger.getId(), class_id, this, 0);
    }


    @Override
    @OnClick({R.id.iv_back, R.id.fbtn_submit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fbtn_submit:
                AppManger.getInstance().killActivity(TrainSchoolAty.class);
                finish();
                break;
        }

    }

    @Override
    public void onSuccess(String info, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Only "1", "2" and "3" change the views; any other status leaves the layout as
                // inflated. For example, "2" shows the failure icon and relabels the button, but
                // the button's click is handled the same as in the other states.
                status = AppJsonUtil.getString(info, "status");
                if (status.equals("1")) {
                    ivCheckStatus.setImageResource(R.drawable.imgv_check_audit);
                    tvCheckStatus.setText("审核中...");
                    tvContent.setText("提交成功，请等待老师审核");
                    fbtnSubmit.setText("确定");

                } else if (status.equals("2")) {
                    ivCheckStatus.setImageResource(R.drawable.imgv_check_failure);
                    tvCheckStatus.setText("审核失败");
                    tvContent.setText("审核失败，提交信息有误");
                    fbtnSubmit.setText("重新绑定");
                } else if (status.equals("3")) {
                    ivCheckStatus.setImageResource(R.drawable.imgv_check_success);
                    tvCheckStatus.setText("审核成功");
                    tvContent.setText("恭喜您。绑定成功");
                    fbtnSubmit.setText("确定");
                }
                break;
        }
        // Forwarded to the base class after the views are updated, for every tag.
        super.onSuccess(info, call, response, what);
    }
}
