/*
 * Title-less dialog whose window setFB_AddCustomView pins to the screen bottom at full width with
 * a white background.
 */
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部弹出, 宽度占满屏幕的对话框
 */
public class FormBotomDialogBuilder extends Dialog {

    public FormBotomDialogBuilder(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this runs in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public FormBotomDialogBuilder setFB_AddCustomView(View view) {
        setContentView(view);
        Window window = getWindow();
        // Window settings follow setContentView; the white drawable replaces the dialog's default
        // framed background.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }
}
