/*
 * Title-less dialog that displays one custom view in the default centered window, with chainable
 * setters.
 */
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 居中显示自定义 View 的对话框
 */
public class NiftyDialogBuilder extends Dialog {

    public NiftyDialogBuilder(Context context) {
        super(context);
        // Must run before setContentView, so it sits in the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NiftyDialogBuilder setND_AddCustomView(View view) {
        setContentView(view);
        return this;
    }

    // 点击对话框外部是否关闭
    public NiftyDialogBuilder setNd_IsOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
