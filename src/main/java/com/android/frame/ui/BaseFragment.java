/*
 * Inflates its layout and handles network callbacks the way BaseActivity does: each callback
 * dismisses the loading dialog, and the failure ones toast a message. ViewPager visibility hints
 * and show/hide changes both end in onUserVisible or onUserInvisible.
 */
package com.android.frame.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;

import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Fragment 基类: 每次创建 View 时 ButterKnife.bind, 宿主 Activity 创建完后 initData、requestData.
 */
public abstract class BaseFragment extends Fragment implements HttpListener, View.OnClickListener {
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs again when the view is recreated, as on return from the back
        // stack, so initData and requestData can run more than once per fragment.
        initData();
        requestData();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super so no dialog outlives the view; unbinding after super then clears
        // the bound views.
        dismissLoadingDialog();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * ViewPager adapters call this, possibly before onCreateView, so an onUserVisible override
     * must not assume bound views exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }

    /**
     * Covers FragmentTransaction show and hide, which do not change the user-visible hint.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onUserInvisible();
        } else {
            onUserVisible();
        }
    }

    // 对用户可见 (ViewPager 切到本页或 show)
    public void onUserVisible() {
    }

    // 对用户不可见
    public void onUserInvisible() {
    }

    public void showLoadingContentDialog() {
        // The host activity serves as the dialog's context.
        loadingDialog = BaseActivity.showLoading(getActivity(), loadingDialog, "");
    }

    public void showLoadingDialog(String msg) {
        loadingDialog = BaseActivity.showLoading(getActivity(), loadingDialog, msg);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Unlike BaseActivity's version, this plays no override transition.
        startActivity(intent);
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
