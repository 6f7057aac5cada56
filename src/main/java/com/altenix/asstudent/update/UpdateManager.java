/*
 * Shows a non-cancelable dialog with a horizontal progress bar, downloads apkUrl through
 * DownloaderUtil and hands the file to the system installer. Listener calls may arrive off the
 * main thread. Each one therefore posts its work to a main-looper Handler before touching the bar,
 * the dialog or a toast. On success the dialog closes and installApk opens the file. On failure
 * the dialog closes and a toast appears.
 */
package com.altenix.asstudent.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;

/**
 * 下载新版本安装包并交给系统安装.
 */
public class UpdateManager {
    /**
     * Must match the authority of a FileProvider declared for this app, or getUriForFile throws on
     * API 24 and above.
     */
    private static final String AUTHORITY = "com.altenix.asstudent.fileprovider";

    private Context context;
    private String apkUrl;
    private AlertDialog dialog;
    private ProgressBar progressBar;
    private Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public void showDownloadDialog() {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setPadding(40, 20, 40, 20);
        dialog = new AlertDialog.Builder(context).setTitle("正在下载").setView(progressBar).setCancelable(false).show();

        // getExternalFilesDir returns null when external storage is not available, so the internal
        // cache directory is the fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        DownloaderUtil.download(apkUrl, dir, new DownloaderUtil.DownloadListener() {
            @Override
            public void onProgress(final int percent) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(percent);
                    }
                });
            }

            @Override
            public void onSuccess(final File file) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        installApk(file);
                    }
                });
            }

            @Override
            public void onFail() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
