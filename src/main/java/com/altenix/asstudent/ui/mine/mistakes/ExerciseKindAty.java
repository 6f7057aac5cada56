/*
 * Shows one practice question fetched by chapter_id and checks the option the student picks.
 * initData reads chapter_id and id from the launching intent and attaches a radio-option adapter
 * backed by list. requestData asks the server for the question under action 0. onSuccess fills the
 * title, options, analysis and serial number from the parsed response, or shows an empty message
 * when parsing gives null. Picking an option reveals the analysis and correct answer, and picking
 * a true option sends a request under action 1 whose success closes this screen and
 * MistakesDetailsAty.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.adapter.AdapterCallback;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.linearlistview.LinearListView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ExerciseKindRadioAdapter;
import com.altenix.asstudent.bean.ExerciseKindInfo;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.utils.URLImageParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExerciseKindAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.listview_radio)
    LinearListView listviewRadio;
    @Bind(R.id.ll_analysis)
    LinearLayout llAnalysis;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.tv_pracrice_empty)
    TextView tvPracriceEmpty;
    @Bind(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;

    /**
     * Both stay empty when the intent has no extras; if extras exist but a key is missing,
     * getStringExtra returns null and overwrites the default.
     */
    private String chapter_id = "";
    private String id = "";
    ExerciseKindRadioAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    List<ExerciseKindInfo.AnswerBean> list;
    ExerciseKindInfo.AnswerBean item;
    /**
     * Last parsed action-0 response; the option callback reads the correct answer from it.
     */
    ExerciseKindInfo exerciseKindInfo;

    @Override
    public int getLayoutId() {
        return R.layout.exercise_kind_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            chapter_id = getIntent().getStringExtra("chapter_id");
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "练习同类题");
        list = new ArrayList<>();
        adapter = new ExerciseKindRadioAdapter(this, list, R.layout.radio_item, new AdapterCallback() {
            @Override
            public void adapterInfotoActiity(Object object, int which) {
                // Only callback code 0 is handled, and its object is the chosen AnswerBean.
                if (which == 0) {
                    item = (ExerciseKindInfo.AnswerBean) object;
                    llAnalysis.setVisibility(View.VISIBLE);
                    tvCorrect.setVisibility(View.VISIBLE);
                    tvCorrect.setText(exerciseKindInfo.getCorrect());
                    // Only an option whose is_true equals "1" sends the request; a wrong pick just
                    // shows the analysis and correct answer and leaves the student on this screen.
                    if (item.getIs_true().equals("1")) {
                        //正确
                        new MineReq().jiuzheng(id, ExerciseKindAty.this, 1);
                    }
                }
            }
        });
        adapter.setListView(listviewRadio);
        listviewRadio.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Action 0 routes the reply to the question branch of onSuccess.
        new MineReq().same(chapter_id, this, 0);
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int action) {
        switch (action) {
            case 0:
                exerciseKindInfo = AppJsonUtil.getObject(content, ExerciseKindInfo.class);
                if (exerciseKindInfo != null) {
                    // The title HTML is rendered with a URLImageParser bound to tvTitle, so inline
                    // images load into that view.
                    tvTitle.setText(Html.fromHtml(exerciseKindInfo.getQuestion().getTitle(), new URLImageParser(this, tvTitle), null));
                    list.clear();
                    // Replacing the contents before notifyDataSetChanged keeps options from an
                    // earlier response out of the list.
                    list.addAll(exerciseKindInfo.getAnswer());
                    adapter.notifyDataSetChanged();
                    tvAnalysis.setText(Html.fromHtml(exerciseKindInfo.getQuestion().getAnalysis(),new URLImageParser(this,tvAnalysis),null));
                    // The serial number is wrapped in parentheses, e.g. 12 is shown as "(12)".
                    tvSerialNumber.setText("(" + exerciseKindInfo.getQuestion().getSerial_number() + ")");
                } else {
                    // A null parse hides the options and the title block and shows the
                    // empty-practice text instead.
                    listviewRadio.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    tvPracriceEmpty.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(content).getMessage());
                // Closes the MistakesDetailsAty instance tracked by AppManger as well as this
                // screen, so both leave after a correct answer.
                AppManger.getInstance().killActivity(MistakesDetailsAty.class);
                finish();
                break;
        }
        // super.onSuccess runs after every branch, including unhandled action codes.
        super.onSuccess(content, call, response, action);
    }
}
