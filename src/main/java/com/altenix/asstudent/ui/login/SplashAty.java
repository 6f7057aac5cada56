/*
 * Picks the first screen: if the stored login flag is set it opens the main screen, otherwise the
 * login screen, and then it finishes itself.
 */
package com.altenix.asstudent.ui.login;

import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;

public class SplashAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        if (UserConfigManger.isLogin())
            startActivity(MainActivity.class, null);
        else
            startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    public void requestData() {

    }
}
