/*
 * Collects a feedback message and a contact detail and submits them from the toolbar's submit menu
 * item. submit reads both fields, requires each to be non-empty, shows a loading dialog and sends
 * them with the user id through MineReq.suggest using tag 0. onSuccess toasts the server's message
 * and closes the screen. requestData is empty because nothing is loaded up front.
 */
package com.altenix.asstudent.ui.mine;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

//意见反馈界面
public class FeedBackAty extends BaseAty {


    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_feedback)
    EditText editFeedback;
    @Bind(R.id.edit_contact_information)
    EditText editContactInformation;

    /**
     * Both values are refreshed from the edit texts on every submit. They start as "" and are
     * never read elsewhere in this class.
     */
    private String content="";
    private String contact="";
    @Override
    public int getLayoutId() {
        return R.layout.feed_back_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"意见反馈");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Any tag-0 reply that reaches here closes the screen after showing the server's
                // message.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the submit item triggers a send; other items, and this one as well, still go to the
        // base class.
        if (item.getItemId() == R.id.menu_submit){
            submit();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit(){
        content = editFeedback.getText().toString();
        contact = editContactInformation.getText().toString();
        // TextUtils.isEmpty checks only for null or length 0, so "  " passes validation and is
        // sent as is.
        if (TextUtils.isEmpty(content)){
            showToast("请输入意见或者建议的内容");
        }else if (TextUtils.isEmpty(contact)){
            showToast("请输入您的联系方式，方便我们联系您");
        }else{
            // The loading dialog is shown only when both checks pass, so a failed check leaves the
            // screen usable with just a toast.
            showLoadingDialog("");
            new MineReq().suggest(UserConfigManger.getId(),content,contact,this,0);
        }
    }
}
