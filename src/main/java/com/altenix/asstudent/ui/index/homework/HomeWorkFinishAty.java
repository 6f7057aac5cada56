/*
 * Shows the score summary for one finished homework and opens the follow-up screens from it.
 * initData reads the work id and attaches an adapter to an empty list. requestData sends request
 * 0, and onSuccess with what 0 fills the answer grid, the stat texts and the button backgrounds.
 * The cached result, homeWorkFinishInfo, gates the redo and comment taps. The first comment tap
 * sends request 1, whose reply builds a full-screen popup with the teacher's text, and later taps
 * reopen that same popup. The codes 0 and 1 passed to HomeWorkReq come back as the what value
 * switched on in onSuccess.
 */
package com.altenix.asstudent.ui.index.homework;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.gridview.GridViewForScrolview;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.HomeWorkFinishAdapter;
import com.altenix.asstudent.bean.HomeWorkFinishInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeWorkReq;
import com.altenix.asstudent.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：完成作业详情成绩统计
 */
public class HomeWorkFinishAty extends BaseAty {
    @Bind(R.id.gridview)
    GridViewForScrolview gridview;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.ll_error_analys)
    LinearLayout llErrorAnalys;
    @Bind(R.id.ll_all_analys)
    LinearLayout llAllAnalys;
    @Bind(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_accuracy)
    TextView tvAccuracy;
    @Bind(R.id.tv_class_correct)
    TextView tvClassCorrect;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;
    @Bind(R.id.tv_redo_mistake)
    TextView tvRedoMistake;
    @Bind(R.id.tv_errors)
    TextView tvErrors;

    /**
     * Built once from the first comment reply and then reused, so the comment text it shows is
     * fixed at that point.
     */
    PopupWindow popupWindow;

    /**
     * The adapter holds this same list instance, so it is refilled in place instead of being
     * replaced.
     */
    List<HomeWorkFinishInfo.AllBean> list;
    HomeWorkFinishAdapter adapter;
    /**
     * Stays null until request 0 succeeds; onClick checks it before reading the mistake and
     * comment values.
     */
    HomeWorkFinishInfo homeWorkFinishInfo;

    /**
     * work_id keeps "" when the intent has no extras and is then sent as it is with every request
     * and screen launch.
     */
    private String work_id = "", content = "";
    @Override
    public int getLayoutId() {
        return R.layout.homework_finish_aty;
    }

    @Override
    public void initData() {

        if (getIntent().getExtras() != null) {
            work_id = getIntent().getStringExtra("work_id");
        }

        list = new ArrayList<>();
        // This item layout is used for every grid cell, one cell per entry of the record's all
        // list.
        adapter = new HomeWorkFinishAdapter(this, list, R.layout.scantron_item);
        gridview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Code 0 comes back as what in onSuccess; showLoadingContent runs first so the loading
        // state covers the wait.
        new HomeWorkReq().work_record(UserConfigManger.getId(), work_id, this, 0);
    }

    @OnClick({R.id.iv_back, R.id.ll_error_analys, R.id.ll_all_analys, R.id.tv_redo_mistake, R.id.tv_comment})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A new bundle is made for each tap and filled only by the branch that needs it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_error_analys://错题解析
                // "1" opens the analysis screen in mistakes-only mode and "2" in all-questions
                // mode; MistakeAnalysAty treats any value other than "1" as all.
                bundle.putString("type", "1");
                bundle.putString("work_id", work_id);
                startActivity(MistakeAnalysAty.class, bundle);
                break;
            case R.id.ll_all_analys://全部解析
                bundle.putString("type", "2");
                bundle.putString("work_id", work_id);
                startActivity(MistakeAnalysAty.class, bundle);
                break;
            case R.id.tv_redo_mistake://重做错题
                // Reads the result of request 0, so a tap before that response arrives does
                // nothing. A mistake count of "0" makes the button do nothing, matching its gray
                // background.
                if (homeWorkFinishInfo != null && !homeWorkFinishInfo.getMistake().equals("0")) {
                    Bundle redoBundle = new Bundle();
                    redoBundle.putString("work_id", work_id);
                    startActivity(ReDoMistakeAty.class, redoBundle);
                }
                break;
            case R.id.tv_comment://老师评价
                // A comment flag of "0", or no result yet, means there is nothing to show, so the
                // tap is ignored.
                if (homeWorkFinishInfo != null && !homeWorkFinishInfo.getComment().equals("0")) {

                    // The popup is built only from the reply to request 1, so the first tap
                    // fetches the comment and later taps show it again without a new request.
                    if (popupWindow == null) {
                        showLoadingDialog("");
                        new HomeWorkReq().comment(UserConfigManger.getId(), work_id, this, 1);
                    } else {
                        popupWindow.showAtLocation((View) findViewById(R.id.ll_parent), Gravity.NO_GRAVITY,
                                getWindowManager().getDefaultDisplay().getHeight(), 0);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://成绩统计
                // getObject parses the whole body into the bean; the getters below return strings
                // that are shown as they are.
                homeWorkFinishInfo = AppJsonUtil.getObject(result, HomeWorkFinishInfo.class);
                // Clearing before addAll keeps a repeated response from adding a second copy of
                // the grid.
                list.clear();
                list.addAll(homeWorkFinishInfo.getAll());
                adapter.notifyDataSetChanged();

                tvCorrectNum.setText(homeWorkFinishInfo.getCorrect());//答对题数
                // Example: a work_number of 20 shows as "共20题"; accuracy and class average get a
                // "%" suffix, so a bili of 85 shows "85%".
                tvTotal.setText("共" + homeWorkFinishInfo.getWork_number() + "题");//题目总数
                tvTime.setText(homeWorkFinishInfo.getTime());//完成用时
                tvAccuracy.setText(homeWorkFinishInfo.getBili() + "%");//作业正确率
                tvClassCorrect.setText(homeWorkFinishInfo.getClass_correct() + "%");//班级平均分
                tvCorrect.setText(homeWorkFinishInfo.getCorrect());//答对
                tvErrors.setText(homeWorkFinishInfo.getMistake());//答错

                // Only the exact string "0" counts as no wrong answers; gray marks the redo button
                // as inactive, which matches the check in onClick. Any other value, even "00",
                // gets the green background.
                if (homeWorkFinishInfo.getMistake().equals("0")) {
                    tvRedoMistake.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_gray_90));
                } else {
                    tvRedoMistake.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_green_90));
                }

                // The same "0" test as for mistakes; onClick uses it too, so a gray comment button
                // ignores taps.
                if (homeWorkFinishInfo.getComment().equals("0")) {
                    tvComment.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_gray_90));
                } else {
                    tvComment.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_green_90));
                }

                break;
            case 1://老师评语
                // Only the content field of the reply is read; a missing or empty value leads to
                // the placeholder text in showComment.
                content = AppJsonUtil.getString(result, "content");
                showComment();

                break;
        }
        // The base handler runs after this screen has been updated, for both codes.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Creates the popup on the first call and shows it over the ll_parent view; later calls only
     * show the existing popup, and content is read just once, when the popup is made.
     */
    private void showComment() {

        if (popupWindow == null) {
            // Match-parent in both directions makes the popup cover the whole window, so ll_view
            // works as a tap-to-close layer.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.teacher_comment_popu, null);
            popupWindow.setContentView(view);

            LinearLayout llView = (LinearLayout) view.findViewById(R.id.ll_view);
            // Tapping ll_view closes the popup but keeps the object, so showing it again needs no
            // new request.
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            TextView tvConent = (TextView) view.findViewById(R.id.tv_content);
            // An empty or null content shows a fixed message saying the teacher has not published
            // a comment yet.
            if (TextUtils.isEmpty(content)) {
                tvConent.setText("老师还没发布评语");
            } else {
                tvConent.setText(content);
            }

            // A background drawable together with outside touch lets a tap outside the popup's
            // content dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation((View) findViewById(R.id.ll_parent), Gravity.NO_GRAVITY,
                    getWindowManager().getDefaultDisplay().getHeight(), 0);
        } else {
            popupWindow.showAtLocation((View) findViewById(R.id.ll_parent), Gravity.NO_GRAVITY,
                    getWindowManager().getDefaultDisplay().getHeight(), 0);
        }

    }

}
