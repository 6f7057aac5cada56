/*
 * Stand-in for the TakePhoto library (not served by any registry). onPickFromCapture(uri) starts
 * MediaStore.ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT = uri, also set as the intent's ClipData so that the platform
 * keeps a file:// Uri as given (a device that refuses file:// Uris to other apps would need a content Uri).
 * onPickMultiple(limit) starts ACTION_GET_CONTENT for "image/*" (one image is returned whatever
 * the limit). Both are started for result from the Activity or Fragment given to the constructor. onActivityResult
 * with RESULT_OK calls takeSuccess with the capture Uri's file (takeFail when that file is missing) or with a copy,
 * in the cache dir, of the bytes of the Uri the picker returned (any scheme ContentResolver opens, file://
 * included); another result code calls takeCancel. No compression is done: the compress path is the original path
 * (the CompressConfig is accepted and ignored).
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_CAPTURE = 0x3101;
    private static final int REQUEST_PICK = 0x3102;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri captureUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        // Set here so that starting the intent does not hand a file:// Uri to the media provider for conversion.
        intent.setClipData(ClipData.newRawUri("", outPutUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        contextWrap.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        contextWrap.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            File file = captureUri == null ? null : new File(captureUri.getPath());
            if (file == null || !file.isFile()) {
                listener.takeFail(null, "拍照失败");
            } else {
                listener.takeSuccess(TResult.of(TImage.of(file.getPath())));
            }
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked == null) {
            listener.takeFail(null, "没有选择图片");
            return;
        }
        Activity activity = contextWrap.getActivity();
        File copy = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(null, "读取图片失败");
            return;
        }
        listener.takeSuccess(TResult.of(TImage.of(copy.getPath())));
    }
}
