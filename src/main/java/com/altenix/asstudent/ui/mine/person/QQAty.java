/*
 * Lets the user enter a new QQ number and save it. The save menu item calls changeQQ, which
 * rejects empty input with a toast and otherwise sends the number with flag 0. When the flag 0
 * reply arrives, onSuccess shows the server message and closes the screen, which sends the user
 * back to the profile screen.
 */
package com.altenix.asstudent.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改QQ号码
 */
public class QQAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_nickname)
    EditText editNickname;

    @Override
    public int getLayoutId() {
        return R.layout.qq_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改QQ号码");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSuccess(String data, Call call, Response response, int flag) {
        switch (flag) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(data).getMessage());
                finish();
                break;
        }
        super.onSuccess(data, call, response, flag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            changeQQ();
        }
        // The base class handles every menu item after the save check, including items other than
        // save.
        return super.onOptionsItemSelected(item);
    }

    private void changeQQ() {
        String qq = editNickname.getText().toString();
        // Input is only checked for being empty; any other text is sent as it is.
        if (TextUtils.isEmpty(qq)) {
            showToast("请输入QQ号码");
        } else {
            showLoadingDialog("");
            new MineReq().changeQQ(UserConfigManger.getId(), qq, this, 0);
        }
    }
}
