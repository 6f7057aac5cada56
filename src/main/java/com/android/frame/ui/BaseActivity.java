/*
 * Base screen that stays registered with AppManger from onCreate to onDestroy and serves as the
 * HttpListener and click listener for its own requests. One loading dialog per screen comes from
 * the shared showLoading builder, and each default network callback closes it, so overriding
 * subclasses keep that only by calling super. Failure callbacks also toast a message.
 */
package com.android.frame.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * 界面基类: onCreate 中依次 setContentView(getLayoutId(), 为 0 时跳过)、ButterKnife.bind、initData、requestData.
 * 网络回调结束加载状态; onError 提示服务器的 message.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpListener, View.OnClickListener {
    /**
     * Holds the last dialog from showLoading; it is reused while showing and replaced once
     * dismissed.
     */
    private Dialog loadingDialog;
    private boolean hasAnimiation = true;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so AppManger's list drops this screen when it
        // is destroyed.
        AppManger.getInstance().addActivity(this);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Must follow setContentView so ButterKnife finds the views; initData and requestData can
        // then use them, data setup first.
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, since a dialog still showing on a destroyed
        // activity is reported as a leaked window.
        dismissLoadingDialog();
        AppManger.getInstance().removeActivity(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * 标题写入 Toolbar 中的第一个 TextView (布局里的 tv_bar_title), 没有时用 Toolbar 自己的标题;
     * 左侧返回箭头关闭界面.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        // Looked up before setSupportActionBar; disabling the action bar's own title below keeps
        // it from showing beside this TextView.
        TextView titleView = findTextView(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        // The back arrow is the appcompat library's drawable, so no app resource is needed.
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Depth-first in child order: a nested group is searched fully before its later siblings, so
     * the first TextView met wins.
     */
    private static TextView findTextView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findTextView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // 加载框: 代码构建, 不用应用的资源 (BaseFragment 也用)
    static Dialog showLoading(Context context, Dialog dialog, String msg) {
        // Returning the showing dialog keeps repeated calls from stacking spinners; a dismissed
        // one is not reused but rebuilt.
        if (dialog != null && dialog.isShowing()) {
            return dialog;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Paddings here are raw pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        if (msg != null && msg.length() > 0) {
            TextView textView = new TextView(context);
            textView.setText(msg);
            textView.setPadding(30, 0, 0, 0);
            layout.addView(textView);
        }
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    public void showLoadingContent() {
        loadingDialog = showLoading(this, loadingDialog, "");
    }

    public void showLoadingDialog(String msg) {
        loadingDialog = showLoading(this, loadingDialog, msg);
    }

    public void dismissLoadingDialog() {
        // The reference is kept, so the next showLoading sees isShowing false and builds a fresh
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Unlike startActivity(Class, Bundle), no transition is overridden here.
        startActivityForResult(intent, requestCode);
    }

    // 为 false 时 startActivity(Class, Bundle) 和 finish 不播放切换动画
    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    @Override
    public void finish() {
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    // Adapter 通知界面的回调, 由子类实现
    public void intoActivity(Object object, int which) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        dismissLoadingDialog();
        // Parses result again only to take the server's message for the toast.
        showToast(AppJsonUtil.getResultInfo(result).getMessage());
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
        showToast("数据解析失败");
    }

    @Override
    public void onFailure(Call call, int what) {
        dismissLoadingDialog();
        showToast("网络连接失败");
    }
}
