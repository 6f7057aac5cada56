/*
 * Fragment for the daily task screen, showing current and maximum points, the sign-in streak and
 * three task buttons. requestData shows a loading dialog and sends the mission request with code
 * 0, and onResume sends it again without a dialog, so the counts refresh whenever the fragment
 * resumes. The reply arrives in onSuccess, which parses a TaskInfo, keeps it for onClick and sets
 * each button's text and selected state. onClick switches to the index tab for sign-in, and opens
 * the exercise or homework screen only while that task's status is "0". initData must run before
 * any tap, because it sets radiobtnIndex and the custom font.
 */
package com.altenix.asstudent.ui.task;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.TaskInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.homework.HomeWorkAty;
import com.altenix.asstudent.ui.index.practice.SelDifficultyAty;

import okhttp3.Call;
import okhttp3.Response;

public class TaskFgt extends BaseFgt {
    @Bind(R.id.tv_integral_max)
    TextView tvIntegralMax;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.tv_exercise)
    TextView tvExercise;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.tv_task_description)
    TextView tvTaskDescription;
    @Bind(R.id.tv_task_sign_description)
    TextView tvTaskSignDescription;
    @Bind(R.id.tv_task_exercise)
    TextView tvTaskExercise;
    @Bind(R.id.tv_task_work)
    TextView tvTaskWork;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * Set in initData by casting the host; a host that is not MainActivity throws
     * ClassCastException there.
     */
    MainActivity activity;
    private TaskInfo taskInfo;
    /**
     * This radio button lives in the host activity's layout, not in this fragment's, so it is
     * looked up through the activity.
     */
    RadioButton radiobtnIndex;

    @Override
    public int getLayoutId() {
        return R.layout.task_fgt;
    }

    @Override
    public void initData() {
        activity= (MainActivity) getActivity();
        radiobtnIndex = (RadioButton) activity.findViewById(R.id.radiobtn_index);
        //取assets目录下的字体
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/huakang.ttf");
        // One Typeface loaded from assets is shared by all nine views; a fresh one is read each
        // time initData runs.
        tvSign.setTypeface(typeface);
        tvIntegralMax.setTypeface(typeface);
        tvExercise.setTypeface(typeface);
        tvFinish.setTypeface(typeface);
        tvTaskDescription.setTypeface(typeface);
        tvTaskSignDescription.setTypeface(typeface);
        tvTaskExercise.setTypeface(typeface);
        tvTaskWork.setTypeface(typeface);
        tvIntegral.setTypeface(typeface);
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The last argument is the request code that comes back as what in onSuccess; only code 0
        // is handled there.
        new HomeReq().mission(UserConfigManger.getId(), this, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        new HomeReq().mission(UserConfigManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.tv_sign,R.id.tv_exercise,R.id.tv_finish,})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_sign:
                // No sign-in request is made here; the tap only checks the host's index radio
                // button, which relies on initData having found it.
                radiobtnIndex.setChecked(true);
                break;
            case R.id.tv_exercise:
                // taskInfo is null until the first request succeeds, and a tap before that does
                // nothing. Status "0" means not done today.
                if (taskInfo == null) {
                    break;
                }
                if(taskInfo.getExercise_status().equals("0")){
                    //可进行做题
                    startActivity(SelDifficultyAty.class, null);
                }else {
                    showToast("今天已完成练习");
                }
                break;
            case R.id.tv_finish:
                if (taskInfo == null) {
                    break;
                }
                // Same rule as exercise: status "0" means the homework is not done today, and any
                // other value shows a toast instead.
                if(taskInfo.getWork_status().equals("0")){
                    //可进行完成作业
                    startActivity(HomeWorkAty.class, null);
                }else {
                    showToast("今天已完成作业");
                }
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Kept in the field so that onClick can gate the exercise and homework screens on
                // the latest statuses.
                taskInfo = AppJsonUtil.getObject(result, TaskInfo.class);
                tvIntegral.setText(taskInfo.getScore_now());
                // For example, score_now "35" and score_sum "100" show as "35" and "/100", side by
                // side.
                tvIntegralMax.setText("/" + taskInfo.getScore_sum());
                tvTaskSignDescription.setText("签到得积分(已连续签到" + taskInfo.getDays() + "天)");
                // Status "0" shows the reward text and leaves the button unselected; any other
                // status shows the done text and sets it selected, and the two exercise and
                // homework blocks below follow the same pattern.
                if (taskInfo.getSign_status().equals("0")) {
                    tvSign.setText("签到+" + taskInfo.getSign_score() + "积分");
                    tvSign.setSelected(false);
                } else {
                    tvSign.setText("已签到");
                    tvSign.setSelected(true);
                }
                if (taskInfo.getExercise_status().equals("0")) {
                    tvExercise.setText("练习+" + taskInfo.getExercise_score() + "积分");
                    tvExercise.setSelected(false);
                }else {
                    tvExercise.setText("已练习");
                    tvExercise.setSelected(true);
                }
                if (taskInfo.getWork_status().equals("0")) {
                    tvFinish.setText("完成+" + taskInfo.getWork_score() + "积分");
                    tvFinish.setSelected(false);
                }else {
                    tvFinish.setText("已完成");
                    tvFinish.setSelected(true);
                }
                break;
        }
        // Other request codes skip the switch and go straight to the base handler, which also runs
        // after code 0 has updated the views.
        super.onSuccess(result, call, response, what);
    }
}
