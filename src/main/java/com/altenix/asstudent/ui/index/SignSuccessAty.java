/*
 * Shows the score earned by a sign-in and offers sharing. The score arrives as an intent extra and
 * is written into the message once, in onCreate. Tapping the item view closes the screen, and
 * tapping share opens the share panel. A completed share sends a share request, and its reply
 * (what 0) is shown as a toast before the screen closes.
 */
package com.altenix.asstudent.ui.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.frame.http.HttpListener;
import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.Student;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class SignSuccessAty extends Activity implements HttpListener {
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.rl_item)
    RelativeLayout rlItem;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_share)
    LinearLayout llShare;

    private String score="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the window finishes the activity, just as tapping the item view does.
        setFinishOnTouchOutside(true);
        setContentView(R.layout.sign_success);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set; the listeners below need the bound fields.
        ButterKnife.bind(this);

        // Without any extras the score stays the empty string, and the message then shows no
        // number.
        if (getIntent().getExtras()!=null){
            score=getIntent().getStringExtra("score");
        }

        // The message states the points earned by signing in and says that sharing earns more.
        tvContent.setText("签到获得"+score+"积分，分享可获取更多积分");

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0://分享获取积分
                // getResultInfo reads the reply's message, which is toasted before the activity
                // finishes, so it stays visible after the screen closes.
                Toast.makeText(this, AppJsonUtil.getResultInfo(result).getMessage(), Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {

    }

    @Override
    public void onParseFail() {

    }

    @Override
    public void onFailure(Call call, int what) {

    }


    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("数数君");
        oks.setTitleUrl("http://www.app-site.example/download/student.html");
        oks.setText("我已在数数君签到，连续签到获得更多积分");
        oks.setImageUrl("http://app-site.example/uploads/img/20170912/213868b2e8964531d8978069a80176ba.png");
        oks.setUrl("http://www.app-site.example/download/student.html");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://www.app-site.example/download/student.html");
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

                // Only a completed share reports to the server; errors and cancels send nothing.
                new Student().share(UserConfigManger.getId(),SignSuccessAty.this,0);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
        oks.show(this);

    }
}
