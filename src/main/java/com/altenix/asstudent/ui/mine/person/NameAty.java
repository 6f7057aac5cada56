/*
 * Lets the user change their name. Pressing the save menu item reads the edit box, rejects empty
 * input with a toast, and otherwise sends the change for the current user id with request code 0.
 * A success reply shows the server message and closes the screen.
 */
package com.altenix.asstudent.ui.mine.person;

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

public class NameAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_bar_title)
    TextView tvBarTitle;
    @Bind(R.id.edit_nickname)
    EditText editNickname;
    private String name = "";

    @Override
    public int getLayoutId() {
        return R.layout.name_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改姓名");

    }

    /**
     * Left empty: the screen starts blank and loads nothing.
     */
    @Override
    public void requestData() {

    }


    @Override
    public void onSuccess(String json, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(json).getMessage());
                this.finish();
                break;
        }

        super.onSuccess(json, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            toChange();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * TextUtils.isEmpty treats an empty string as missing, so no request is sent; whitespace-only
     * input still passes.
     */
    private void toChange() {
        name = editNickname.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入您的姓名");
        } else {
            // Request code 0 matches the only case in onSuccess.
            new MineReq().changeName(UserConfigManger.getId(), name, this, 0);
        }
    }
}
