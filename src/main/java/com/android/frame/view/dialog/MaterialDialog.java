/*
 * Wraps AlertDialog.Builder: the setters store title, message and two optional callbacks, and show
 * attaches the confirm and cancel buttons and opens a new AlertDialog.
 */
package com.android.frame.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 带 "确定"/"取消" 的提示对话框, 设置方法可链式调用
 */
public class MaterialDialog {
    private AlertDialog.Builder builder;
    /**
     * Either callback may stay null; that button then just closes the dialog.
     */
    private DialogBtnCallBack confirmCallBack;
    private DialogBtnCallBack cancelCallBack;

    public MaterialDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public MaterialDialog setMDTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MaterialDialog setMDMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public MaterialDialog setMDConfirmBtnClick(DialogBtnCallBack callBack) {
        confirmCallBack = callBack;
        return this;
    }

    public MaterialDialog setMDCancelBtnClick(DialogBtnCallBack callBack) {
        cancelCallBack = callBack;
        return this;
    }

    public void show() {
        // Buttons are attached at show time, so callbacks set in any order before show still take
        // effect; each show builds a fresh dialog from the same builder.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The field is read when the button is pressed, so a callback replaced after show
                // also applies.
                if (confirmCallBack != null) {
                    confirmCallBack.dialogBtnOnClick();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancelCallBack != null) {
                    cancelCallBack.dialogBtnOnClick();
                }
            }
        });
        builder.show();
    }

    public interface DialogBtnCallBack {
        void dialogBtnOnClick();
    }
}
