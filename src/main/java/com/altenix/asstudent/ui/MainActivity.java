/*
 * Runs the app's main screen. Four tab fragments are created once in initData and switched by the
 * bottom radio group. Each is added to the content frame the first time it is chosen and is only
 * shown or hidden after that. requestData asks the server for the latest version with what code 0,
 * and onSuccess turns a reply that reports an update into an optional or a forced update dialog.
 * The back key exits all activities only when pressed twice within three seconds.
 */
package com.altenix.asstudent.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.Banben;
import com.altenix.asstudent.ui.index.IndexFgt;
import com.altenix.asstudent.ui.integral.ShopFgt;
import com.altenix.asstudent.ui.mine.MineFgt;
import com.altenix.asstudent.ui.task.TaskFgt;
import com.altenix.asstudent.update.DownloaderUtil;
import com.altenix.asstudent.update.UpdateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseAty {

    @Bind(R.id.fgt_content)
    FrameLayout fgtContent;
    @Bind(R.id.radiobtn_index)
    RadioButton radiobtnIndex;
    @Bind(R.id.radiobtn_integral)
    RadioButton radiobtnIntegral;
    @Bind(R.id.radiobtn_task)
    RadioButton radiobtnTask;
    @Bind(R.id.radiobtn_mine)
    RadioButton radiobtnMine;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * Positions 0 to 3 hold the index, shop, task and mine fragments. The radio listener picks by
     * these fixed indexes, so the add order in initData must match the switch.
     */
    private List<BaseFragment> fragments;
    /**
     * Fragments already added to the manager, in the order they were first shown; switchFragment
     * checks it to decide between adding and showing.
     */
    private List<Fragment> loadFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {       //以用户ID设置推送别名
        // The push alias is the user's ID; the callback does nothing with the result code.
        JPushInterface.setAliasAndTags(this, UserConfigManger.getId(), null, new TagAliasCallback() {            @Override
            public void gotResult(int code, String alias, Set<String> tags) {            }
        });
        fragments = new ArrayList<>();      //初始化FragmentList

        fragments.add(new IndexFgt());
        fragments.add(new ShopFgt());
        fragments.add(new TaskFgt());
        fragments.add(new MineFgt());
        //底部导航切换Fragment
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked ID other than the four tab buttons leaves the current fragment in
                // place.
                switch (checkedId) {
                    case R.id.radiobtn_index:
                        switchFragment(fragments.get(0));
                        break;
                    case R.id.radiobtn_integral:
                        switchFragment(fragments.get(1));
                        break;
                    case R.id.radiobtn_task:
                        switchFragment(fragments.get(2));
                        break;
                    case R.id.radiobtn_mine:
                        switchFragment(fragments.get(3));
                        break;
                    default:
                        break;
                }
            }
        });
        // The listener has to be set first: checking the task button here fires it, which switches
        // to fragments.get(2). Without extras, the index fragment is shown directly.
        if (getIntent().getExtras() != null) {
            radiobtnTask.setChecked(true);
        } else {
            /**默认显示首页Fragment*/
            switchFragment(fragments.get(0));
        }

    }

    @Override
    public void requestData() {
        // Concatenation turns the version code into a string, for example 12 becomes "12". This
        // activity is the listener, and 0 is the what code that onSuccess checks.
        new Banben().index("" + DownloaderUtil.getVersionCode(this), this, 0);
    }

    @Override
    public void onSuccess(String res, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Any status other than "0" leads on to the update prompt. With "0" the switch
                // ends and only super.onSuccess runs.
                if (!AppJsonUtil.getString(res, "status").equals("0")) {
                    final String versionCode = AppJsonUtil.getString(res, "version");  //获取服务器最新版本号
                    // If version "5" was ignored earlier and the server still reports "5", the
                    // method returns here, skipping both the dialog and the super.onSuccess call
                    // at the end.
                    if (UserConfigManger.getIgnoreVersion().equals(versionCode)) {   //判断本版本是否已忽略
                        return;
                    }
                    //必须更新？
                    if (AppJsonUtil.getString(res, "is_must").equals("0")) {
                        /**普通更新的*/
                        new AlertDialog.Builder(this).setTitle("有新的版本")
                                .setMessage(Html.fromHtml(AppJsonUtil.getString(res, "content")))
                                .setNegativeButton("以后再说", null)
                                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UpdateManager updateManager = new UpdateManager(MainActivity.this, AppJsonUtil.getString(res, "appurl"));
                                        updateManager.showDownloadDialog();  //下载 apk
                                    }
                                })
                                .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Saves this version so the check above skips prompts for
                                        // it later; any different version string prompts again.
                                        UserConfigManger.setIgnoreVersion(versionCode);
                                    }
                                }).create().show();
                    } else {
                        /**必须更新的*/
                        new AlertDialog.Builder(this).setTitle("有新的版本")
                                .setMessage(Html.fromHtml(AppJsonUtil.getString(res, "content")))
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The cancel button of the forced dialog closes this
                                        // activity. setCancelable(false) below stops the back key
                                        // or an outside tap from dismissing it any other way.
                                        finish();
                                    }
                                })  //取消退出
                                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        UpdateManager updateManager = new UpdateManager(MainActivity.this, AppJsonUtil.getString(res, "appurl"));
                                        updateManager.showDownloadDialog();   //下载 apk
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                    break;
                }
        }
        // Reached for every what code after the case handling, except when the ignored-version
        // return was taken.
        super.onSuccess(res, call, response, what);
    }


    /**
     * Used when the fragment was added earlier. It hides every loaded fragment, the target
     * included, then shows the target in the same transaction, so the later show takes effect.
     */
    private void reSetFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment loadFragment : loadFragments) {                  //先隐藏所有Fragment
            transaction.hide(loadFragment);
        }
        transaction.show(fragment);                      //显示需要切换的Fragment
        // onResume is called directly so the fragment refreshes its content each time its tab is
        // picked again.
        fragment.onResume();                              //重新加载界面
        transaction.commit();                             //执行切换
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Checking membership in loadFragments keeps the same fragment from being added to the
        // container twice.
        if (loadFragments.contains(fragment)) {
            reSetFragment(fragment);                     //重新设置Fragment
        } else {
            for (Fragment loadFragment : loadFragments) {                //先隐藏所有Fragment
                transaction.hide(loadFragment);
            }
            // The new fragment is added after the others are hidden and is recorded only
            // afterwards, so the loop above does not hide it.
            transaction.add(R.id.fgt_content, fragment).commit();
            loadFragments.add(fragment);
        }
    }


    private long lastTime;

    @Override
    public void onBackPressed() {

        // lastTime starts at 0, so the first press shows the toast. A press at 10000 ms followed
        // by one at 12000 ms gives 2000 < 3000 and closes all activities.
        if (System.currentTimeMillis() - lastTime < 3000) {
            AppManger.getInstance().killAllActivity();
        } else {
            showToast("连按两次退出app");
        }
        // lastTime is updated on every press, so the three-second window always runs from the
        // previous press. super.onBackPressed is never called, so back alone never just finishes
        // this activity.
        lastTime = System.currentTimeMillis();
    }
}
