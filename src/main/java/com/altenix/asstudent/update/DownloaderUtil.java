/*
 * Reads the app's own version code and name, and downloads a file over HTTP into a directory.
 * download parses the URL and rewrites it through HttpUtils.serverUrl. It names the file after the
 * last path segment and starts an asynchronous OkHttp call. The body is streamed to the file in 8
 * KB chunks while progress percentages go to the listener. A null or unparsable url calls onFail
 * at once on the caller's thread. Later results arrive on OkHttp's callback thread.
 */
package com.altenix.asstudent.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.android.frame.http.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本信息和安装包下载.
 */
public class DownloaderUtil {

    /**
     * 下载回调, 在下载线程中调用.
     */
    public interface DownloadListener {
        void onProgress(int percent);

        void onSuccess(File file);

        void onFail();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package with no flags. A NameNotFoundException becomes null, which
     * the two version getters turn into 0 and an empty string.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 把 url 下载到 dir 下 (文件名取 URL 的最后一段). 地址经 HttpUtils.serverUrl 换算.
     */
    public static void download(String url, File dir, final DownloadListener listener) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onFail();
            return;
        }
        httpUrl = HttpUtils.serverUrl(url);
        // The last path segment names the file. For a path ending in /app/v2.apk the name is
        // v2.apk. A path ending in a slash gives an empty segment, which becomes update.apk.
        String name = httpUrl.pathSegments().get(httpUrl.pathSize() - 1);
        final File file = new File(dir, name.isEmpty() ? "update.apk" : name);
        Request request = new Request.Builder().url(httpUrl).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onFail();
                    return;
                }
                long total = body.contentLength();
                // Try-with-resources closes both streams even when a read or write fails.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // contentLength is -1 when the length is unknown, and progress is skipped
                        // then. With total 2000 and done 1000, the value sent is 1000 * 100 / 2000
                        // = 50.
                        if (total > 0) {
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    listener.onFail();
                    return;
                }
                listener.onSuccess(file);
            }
        });
    }
}
