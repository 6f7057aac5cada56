/*
 * Shows one stored wrong-answer question and lets the student remove it or open practice for it.
 * initData reads the question id and the jiuzheng flag from the intent and connects the option
 * list to its adapter. requestData then fetches the details, and onSuccess fills the title,
 * analysis and answers, choosing which sections to show from the question type. The remove button
 * sends a second request whose reply closes the screen after a toast. The jiuzheng flag decides
 * whether the practice menu item exists, and that item reuses the chapter id from the loaded
 * details.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.MistakesDetailsRadioAdapter;
import com.altenix.asstudent.bean.MistakesDetailsInfo;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.URLImageParser;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MistakesDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.listview)
    LinearListView listview;
    @Bind(R.id.ll_radio)
    LinearLayout llRadio;
    @Bind(R.id.ll_completion)
    LinearLayout llCompletion;
    @Bind(R.id.ll_answer)
    LinearLayout llAnswer;
    @Bind(R.id.tv_anaswer)
    TextView tvAnaswer;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.fbtn_remove)
    FButton fbtnRemove;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;

    /**
     * Backing list shared with radioAdapter; onSuccess clears and refills this same instance so
     * the adapter never needs a new list.
     */
    List<MistakesDetailsInfo.AnswerBean> radioList;
    MistakesDetailsRadioAdapter radioAdapter;
    MistakesDetailsInfo mistakesDetailsInfo;

    private String id = "";
    private String jiuzheng = "";//是否能纠正错题

    @Override
    public int getLayoutId() {
        return R.layout.mistake_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "错题详情");
        radioList = new ArrayList<>();
        // Extras are read only when a bundle is present; otherwise id and jiuzheng keep their
        // empty-string defaults.
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
            jiuzheng = getIntent().getStringExtra("jiuzheng");
        }
        radioAdapter = new MistakesDetailsRadioAdapter(this, radioList, R.layout.radio_item);
        listview.setAdapter(radioAdapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 sends the reply to case 0 of onSuccess, which populates every section of
        // the screen.
        new MineReq().detail(id, this, 0);

    }


    @Override
    @OnClick({R.id.fbtn_remove})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.fbtn_remove:
                showLoadingDialog("");
                // Request code 1 sends the reply to case 1 of onSuccess, which shows the server
                // message and finishes the activity.
                new MineReq().yichu(id, this, 1);


                break;

        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int what) {

        switch (what) {
            case 0:
                mistakesDetailsInfo = AppJsonUtil.getObject(json, MistakesDetailsInfo.class);
                // Clear before addAll so a repeated load replaces the options instead of appending
                // duplicates.
                radioList.clear();
                radioList.addAll(mistakesDetailsInfo.getAnswer());
                radioAdapter.notifyDataSetChanged();
                // Title and analysis arrive as HTML; each URLImageParser is handed the view it
                // renders into so embedded images can be fetched for it.
                tvTitle.setText(Html.fromHtml(mistakesDetailsInfo.getTitle(), new URLImageParser(this, tvTitle), null));
                tvAnalysis.setText(Html.fromHtml(mistakesDetailsInfo.getAnalysis(), new URLImageParser(this, tvAnalysis), null));
                // Types "1" (single choice) and "2" (true/false) show the option list and the
                // correct answer. Types "3" (fill-in) and "4" (worked answer) hide the list and
                // render the first answer entry as HTML. Any other type leaves visibility as set
                // in the layout.
                if (mistakesDetailsInfo.getType().equals("1")) {
                    //单选
                    listview.setVisibility(View.VISIBLE);
                    tvSubject.setText("单选题");
                    llAnswer.setVisibility(View.GONE);
                    llRadio.setVisibility(View.VISIBLE);
                    tvCorrect.setText("正确答案" + mistakesDetailsInfo.getCorrect());
                } else if (mistakesDetailsInfo.getType().equals("2")) {
                    listview.setVisibility(View.VISIBLE);
                    tvSubject.setText("判断题");
                    llAnswer.setVisibility(View.GONE);
                    llRadio.setVisibility(View.VISIBLE);
                    tvCorrect.setText("正确答案" + mistakesDetailsInfo.getCorrect());
                } else if (mistakesDetailsInfo.getType().equals("3")) {
                    //填空
                    listview.setVisibility(View.GONE);
                    tvSubject.setText("填空题");
                    llAnswer.setVisibility(View.VISIBLE);
                    tvAnaswer.setText(Html.fromHtml(mistakesDetailsInfo.getAnswer().get(0).getAnswer(), new URLImageParser(this, tvAnaswer), null));
                } else if (mistakesDetailsInfo.getType().equals("4")) {
                    //解答
                    listview.setVisibility(View.GONE);
                    tvSubject.setText("解答题");
                    llAnswer.setVisibility(View.VISIBLE);
                    tvAnaswer.setText(Html.fromHtml(mistakesDetailsInfo.getAnswer().get(0).getAnswer(), new URLImageParser(this, tvAnaswer), null));
                }
                // The serial number is wrapped in parentheses, so 12 is shown as "(12)".
                tvSerialNumber.setText("(" + mistakesDetailsInfo.getSerial_number() + ")");
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(json).getMessage());
                this.finish();
                break;
        }
        // The base handler runs after the case-specific work for both request codes.
        super.onSuccess(json, call, response, what);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the exact value "1" inflates the practice item; any other value leaves the menu
        // without it.
        if (jiuzheng.equals("1")) {
            getMenuInflater().inflate(R.menu.menu_exercise, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_exercise && mistakesDetailsInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // The chapter id comes from the details loaded in case 0 of onSuccess, so the item does
            // nothing until that reply has arrived.
            bundle.putString("chapter_id", mistakesDetailsInfo.getChapter_id());
            startActivity(ExerciseKindAty.class, bundle);
        }
        return super.onOptionsItemSelected(item);

    }
}
