/*
 * Shows the result of one finished exam. initData reads the record id from the intent and attaches
 * an empty list to the grid adapter. requestData sends the view request tagged 0. onSuccess parses
 * the reply into examFinsihInfo, refills that same list and writes the score figures. The two
 * analysis links reuse the test id from that reply to open ExamMistakeAnalysAty: type "1" requests
 * mistakes only and "2" requests all questions.
 */
package com.altenix.asstudent.ui.index.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.gridview.GridViewForScrolview;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.ExamFinishAdapter;
import com.altenix.asstudent.bean.ExamFinsihInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.ExamReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ExamFinishAty extends BaseAty {
    /**
     * The backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the current data.
     */
    List<ExamFinsihInfo.AllBean> list;
    ExamFinishAdapter                   adapter;
    @Bind(R.id.iv_back)
    ImageView                           ivBack;
    @Bind(R.id.tv_title)
    TextView                            tvTitle;
    @Bind(R.id.tv_errors)
    TextView                            tvErrors;
    @Bind(R.id.gridview)
    GridViewForScrolview                gridview;
    @Bind(R.id.ll_error_analys)
    LinearLayout                        llErrorAnalys;
    @Bind(R.id.ll_all_analys)
    LinearLayout                        llAllAnalys;
    @Bind(R.id.ll_parent)
    LinearLayout                        llParent;
    @Bind(R.id.tv_score)
    TextView                            tvScore;
    @Bind(R.id.tv_time)
    TextView                            tvTime;
    @Bind(R.id.tv_degree)
    TextView                            tvDegree;
    @Bind(R.id.tv_correct_score)
    TextView                            tvCorrectScore;
    @Bind(R.id.tv_all_num)
    TextView                            tvAllNum;
    /**
     * The last parsed result. onSuccess sets it, and the analysis clicks read its test id.
     */
    ExamFinsihInfo examFinsihInfo;
    @Override
    public int getLayoutId() {
        return R.layout.exam_finish_aty;
    }

    /**
     * Defaults to an empty string and is overwritten only when the intent carries extras.
     */
    private String id = "";

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        list = new ArrayList<>();
        // The adapter keeps this list reference, and scantron_item is the layout used for each
        // grid cell.
        adapter = new ExamFinishAdapter(this, list, R.layout.scantron_item);
        gridview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0 is the only case onSuccess handles.
        new ExamReq().online_view(UserConfigManger.getId(), id, this, 0);
    }

    @OnClick({R.id.iv_back, R.id.ll_error_analys, R.id.ll_all_analys})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                // Back simply closes this screen.
                finish();
                break;
            case R.id.ll_error_analys:
                // Type "1" makes ExamMistakeAnalysAty use the mistakes title and request. Any
                // other value, such as "2" below, selects the all-questions variant.
                bundle.putString("type", "1");
                bundle.putString("test_id", examFinsihInfo.getTest_id());
                startActivity(ExamMistakeAnalysAty.class, bundle);
                break;
            case R.id.ll_all_analys:
                bundle.putString("type", "2");
                bundle.putString("test_id", examFinsihInfo.getTest_id());
                startActivity(ExamMistakeAnalysAty.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                examFinsihInfo = AppJsonUtil.getObject(result, ExamFinsihInfo.class);
                list.clear();
                list.addAll(examFinsihInfo.getAll());
                // notifyDataSetChanged is needed because the list was changed in place rather than
                // swapped for a new one.
                adapter.notifyDataSetChanged();
                tvScore.setText(examFinsihInfo.getScore());
                tvTime.setText(examFinsihInfo.getTime());
                // The degree gets a percent sign, so 85 shows as "85%".
                tvDegree.setText(examFinsihInfo.getDegree() + "%");
                tvCorrectScore.setText(examFinsihInfo.getScore());
                tvErrors.setText(examFinsihInfo.getReduce_score());
                // The question count is wrapped in fixed text, so 20 shows as "共20题".
                tvAllNum.setText("共" + examFinsihInfo.getTest_number() + "题");
                break;
        }
        // The base handler runs after the views are updated.
        super.onSuccess(result, call, response, what);
    }

}
