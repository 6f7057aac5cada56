/*
 * Adds a camera-or-album picker to BaseActivity using the TakePhoto library, leaving its result
 * callbacks to subclasses. initPhotoDialog builds the bottom dialog once; choosing an item enables
 * compression and starts either a capture into a new file from getImageUri or a one-image album
 * pick. Activity and permission results are forwarded to TakePhoto, and invoke parks a pending
 * permission request in invokeParam so onRequestPermissionsResult can resume it.
 */
package com.android.frame.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

/**
 * 可拍照/从相册选图的界面基类: initPhotoDialog() 弹出选择框, 压缩后的图片交给 takeSuccess.
 */
public abstract class BasePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Created lazily by getTakePhoto and kept for the activity's life, so every call reaches the
     * same proxied instance.
     */
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private FormBotomDialogBuilder photoDialog;

    // 底部选择框: 拍照 / 从相册选择 / 取消 (代码构建, 不用应用的布局)
    public void initPhotoDialog() {
        if (null != photoDialog) {
            photoDialog.show();
            return;
        }
        photoDialog = new FormBotomDialogBuilder(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView photograph = addItem(layout, "拍照");
        final TextView album = addItem(layout, "从相册选择");
        addItem(layout, "取消");
        photoDialog.setFB_AddCustomView(layout);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third item, cancel, only falls through to the dismiss below.
                if (v == photograph || v == album) {
                    // The limit is 40 × 1024 = 40960, set again on each pick.
                    CompressConfig config = new CompressConfig.Builder().setMaxSize(40 * 1024).create();
                    getTakePhoto().onEnableCompress(config, true);
                    if (v == photograph) {
                        getTakePhoto().onPickFromCapture(getImageUri());
                    } else {
                        getTakePhoto().onPickMultiple(1);
                    }
                }
                photoDialog.dismiss();
            }
        };
        // One listener serves all three items; it tells them apart by identity against photograph
        // and album.
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setOnClickListener(listener);
        }
        photoDialog.show();
    }

    private TextView addItem(LinearLayout layout, String text) {
        TextView item = new TextView(this);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setPadding(0, 40, 0, 40);
        layout.addView(item);
        return item;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePhoto needs the camera and album results to finish the flow and call back the
        // TakeResultListener methods.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    // 每次用当前毫秒数命名新文件
    public Uri getImageUri() {
        // Lives in the app's external files directory under img; the millisecond name gives each
        // capture its own file.
        File file = new File(getExternalFilesDir("img"), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // WAIT means a permission request is in flight; the parameter is kept so
            // handlePermissionsResult can rerun the call once the user answers.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through invoke first, which checks permissions
            // before the real TakePhotoImpl runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
