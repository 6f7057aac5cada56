/*
 * Takes exams against the in-process server: answering, the answer sheet, hand-in, results,
 * mistake analysis, the countdown running out, past records and refused hand-ins. Client time
 * moves with the paused main looper in clock(), while the server judges whether an exam has closed
 * by store.clock. Question pages are found by their fragments' position argument, and sheet cells
 * are told apart by the drawable resource their background came from. record() writes finished
 * attempts straight into the store.
 */
package com.altenix.asstudent.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.exam.DoExamAty;
import com.altenix.asstudent.ui.index.exam.ExamAty;
import com.altenix.asstudent.ui.index.exam.ExamFinishAty;
import com.altenix.asstudent.ui.index.exam.ExamMistakeAnalysAty;
import com.altenix.asstudent.ui.index.exam.ExamRecordAty;
import com.altenix.asstudent.ui.index.homework.ScantronAty;
import com.altenix.asstudent.ui.login.SplashAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends AppTestBase {

    /** Current exam, answered 1 right, 1 wrong, 1 left open, handed in from the answer sheet; result and analysis. */
    @Test
    public void takeExamFromAnswerSheetAndReview() {
        loginAs("1");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.rl_exam);
        ExamAty exam = next(main, ExamAty.class);
        assertEquals("七年级数学 第一单元测验", text(exam, R.id.tv_exam_title));
        assertEquals("30分钟", text(exam, R.id.tv_exam_time));
        assertEquals("2099-12-31 18:00", text(exam, R.id.tv_finsh_time));
        assertEquals("100", text(exam, R.id.tv_exam_total));
        assertEquals("已有0人参加", text(exam, R.id.tv_referrer));
        click(exam, R.id.iv_start_exam);
        DoExamAty doExam = next(exam, DoExamAty.class);
        // The first question's size label holds /3 for the three questions.
        View q1 = page(doExam, 0);
        assertEquals("单选题(40分)", text(q1, R.id.tv_type));
        assertEquals("/3", text(q1, R.id.tv_size));
        // Option 2 on the first question and option 0 on the second give one right and one wrong
        // answer, with the third left open. The result later reads 40 scored, 60 lost and 40%.
        pick(q1, 2);
        pick(page(doExam, 1), 0);
        // Advancing the paused looper by 65 seconds runs the countdown's posted ticks. The test
        // expects 28:54 afterwards.
        clock(65);
        assertEquals("28:54", text(doExam, R.id.timer));
        click(page(doExam, 1).findViewById(R.id.tv_scantron));
        ScantronAty sheet = next(doExam, ScantronAty.class);
        assertEquals("交卷", text(sheet, R.id.fbtn_confirm));
        // On the sheet, the answered cell at index 1 is green and the unanswered one at index 2 is
        // white-gray.
        assertEquals(R.drawable.shape_circle_green, cell(sheet, 1));
        assertEquals(R.drawable.shape_circle_white_gray, cell(sheet, 2));
        // Handing in from the sheet means ScantronAty, not DoExamAty, starts the result screen.
        click(sheet, R.id.fbtn_confirm);
        assertEquals("交卷成功", toast());
        ExamFinishAty finish = next(sheet, ExamFinishAty.class);
        assertEquals("40", text(finish, R.id.tv_score));
        assertEquals("60", text(finish, R.id.tv_errors));
        assertEquals("40%", text(finish, R.id.tv_degree));
        assertEquals("01:06", text(finish, R.id.tv_time)); // 30:00 - 28:54
        assertEquals("共3题", text(finish, R.id.tv_all_num));
        assertEquals(R.drawable.shape_circle_green, cell(finish, 0));
        assertEquals(R.drawable.shape_circle_red, cell(finish, 1));
        assertEquals(R.drawable.shape_circle_red, cell(finish, 2));
        // Only mistakes with the exam source are kept, and their question ids are compared in
        // table order.
        assertEquals("[121, 202, 203]", store.where("mistakes", m -> "考试".equals(m.getString("source")))
                .stream().map(m -> m.getJSONObject("question").getString("q_id")).collect(Collectors.toList()).toString());
        click(finish, R.id.ll_error_analys);
        // Error analysis pages only the wrong questions (/2), while all analysis pages every
        // question (/3). Each page shows the correct option.
        ExamMistakeAnalysAty wrong = next(finish, ExamMistakeAnalysAty.class);
        View w1 = page(wrong, 0);
        assertEquals("/2", text(w1, R.id.tv_size));
        assertEquals("正确答案B", text(w1, R.id.tv_correct_radio));
        click(finish, R.id.ll_all_analys);
        ExamMistakeAnalysAty all = next(finish, ExamMistakeAnalysAty.class);
        assertEquals("/3", text(page(all, 0), R.id.tv_size));
        assertEquals("正确答案C", text(page(all, 0), R.id.tv_correct_radio));
    }

    /** The second open exam: time runs out, once left without handing in, then handed in; then nothing is open. */
    @Test
    public void timeRunsOutOnSecondExam() {
        loginAs("1");
        // A record for exam 1 marks it as taken, so ExamAty offers exam 2.
        record("1", "40", "0,2,0");
        ExamAty exam = start(ExamAty.class);
        assertEquals("七年级数学 第二单元测验", text(exam, R.id.tv_exam_title));
        assertEquals("20分钟", text(exam, R.id.tv_exam_time));
        click(exam, R.id.iv_start_exam);
        DoExamAty doExam = next(exam, DoExamAty.class);
        // Running the full 20 minutes raises the time-up prompt. Its negative button leaves
        // without handing in, so no record is added and the exam can be started again.
        clock(20 * 60);
        timeUp(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(doExam.isFinishing());
        assertEquals(1, store.table("exam_records").size());
        click(exam, R.id.iv_start_exam);
        doExam = next(exam, DoExamAty.class);
        pick(page(doExam, 0), 1);
        clock(20 * 60);
        // This time the positive button hands in, which finishes ExamAty. The result shows 60
        // scored with the whole 20:00 used.
        timeUp(AlertDialog.BUTTON_POSITIVE);
        assertEquals("交卷成功", toast());
        assertTrue(exam.isFinishing());
        ExamFinishAty finish = next(doExam, ExamFinishAty.class);
        assertEquals("60", text(finish, R.id.tv_score));
        assertEquals("40", text(finish, R.id.tv_errors));
        assertEquals("20:00", text(finish, R.id.tv_time));
        // With both exams recorded, the exam screen shows its empty view and hides the exam
        // details.
        exam = start(ExamAty.class);
        assertEquals(View.VISIBLE, exam.findViewById(R.id.ll_zanwu).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.rl_exam_msg).getVisibility());
    }

    /** Past exams from the ExamAty menu, newest first; a row opens its result. */
    @Test
    public void pastExams() {
        loginAs("1");
        ExamAty exam = start(ExamAty.class);
        // The records screen opens from the options menu. With no records yet, its empty view
        // shows.
        shadowOf(exam).clickMenuItem(R.id.menu_exam_record);
        ExamRecordAty records = next(exam, ExamRecordAty.class);
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_empty).getVisibility());
        record("1", "40", "0,2,0");
        // Exam 1 is inserted before exam 3, yet row 0 is exam 3 with 100. Tapping row 1 opens the
        // exam 1 result with its three questions.
        record("3", "100", "2,2");
        shadowOf(exam).clickMenuItem(R.id.menu_exam_record);
        records = next(exam, ExamRecordAty.class);
        ListView list = records.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("七年级数学 第二单元测验", text(row, R.id.tv_exam_title));
        assertEquals("100分", text(row, R.id.tv_exam_score));
        assertEquals("100%", text(row, R.id.tv_exam_degree));
        shadowOf(list).performItemClick(1);
        ExamFinishAty finish = next(records, ExamFinishAty.class);
        assertEquals("40", text(finish, R.id.tv_score));
        assertEquals("共3题", text(finish, R.id.tv_all_num));
    }

    /** Handing in after the exam closed is refused and the exam is no longer offered; a second hand-in is refused. */
    @Test
    public void closedExamAndSecondHandInRefused() {
        loginAs("1");
        ExamAty exam = start(ExamAty.class);
        click(exam, R.id.iv_start_exam);
        DoExamAty doExam = next(exam, DoExamAty.class);
        pick(page(doExam, 0), 2);
        click(page(doExam, 0).findViewById(R.id.tv_scantron));
        // Opening the sheet twice starts two ScantronAty instances for one attempt, so two
        // hand-ins can be tried.
        click(page(doExam, 0).findViewById(R.id.tv_scantron));
        ScantronAty first = next(doExam, ScantronAty.class);
        ScantronAty second = next(doExam, ScantronAty.class);
        // Fixing the store clock past the exam's end makes the server refuse the hand-in and stop
        // offering the exam. Restoring the system clock then lets the same sheet hand in.
        store.clock = Clock.fixed(Instant.parse("2100-06-01T00:00:00Z"), ZoneId.systemDefault());
        click(second, R.id.fbtn_confirm);
        assertEquals("考试已结束", toast());
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(View.VISIBLE, start(ExamAty.class).findViewById(R.id.ll_zanwu).getVisibility());
        store.clock = Clock.systemDefaultZone();
        click(second, R.id.fbtn_confirm);
        assertEquals("交卷成功", toast());
        assertEquals("40", text(next(second, ExamFinishAty.class), R.id.tv_score));
        // The first sheet hands in again and is refused, leaving one record.
        click(first, R.id.fbtn_confirm);
        assertEquals("你已参加过该考试", toast());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals(1, store.table("exam_records").size());
    }

    /**
     * Inserts a finished record for student 1. The title is copied from the exams row,
     * reduce_score is 100 minus score and degree equals score, so a score of 40 gives reduce_score
     * 60. create_time comes from store.now(), so it follows store.clock.
     */
    private void record(String testId, String score, String statuses) {
        StringBuilder all = new StringBuilder();
        // Uses fastjson's lenient syntax with unquoted keys and single quotes: "0,2,0" becomes
        // {status:'0'},{status:'2'},{status:'0'}.
        for (String st : statuses.split(",")) all.append(all.length() == 0 ? "" : ",").append("{status:'").append(st).append("'}");
        store.insert("exam_records", "id", JSON.parseObject("{st_id:'1',test_id:'" + testId + "',test_title:'"
                + store.find("exams", "id", testId).getString("title") + "',score:'" + score + "',reduce_score:'"
                + (100 - Integer.parseInt(score)) + "',degree:'" + score + "',time:'10:00',create_time:'" + store.now()
                + "',all:[" + all + "]}"));
    }

    /**
     * Checks that the latest alert is the time-up prompt, presses the given button, and settles
     * any hand-in request it sends.
     */
    private void timeUp(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("考试时间到，是否提交答案？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        settle();
    }

    /**
     * Returns the view of the fragment whose position argument matches. Fragments with no
     * arguments or another position are skipped.
     */
    private View page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position", -1) == position) return f.getView();
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Returns the drawable resource that the background of grid cell i was inflated from, which
     * tells answered, unanswered, right and wrong cells apart.
     */
    private static int cell(Activity activity, int i) {
        View num = ((ViewGroup) activity.findViewById(R.id.gridview)).getChildAt(i).findViewById(R.id.tv_num);
        return shadowOf(num.getBackground()).getCreatedFromResId();
    }

    /**
     * Clicks the radio text in the option row at the given index of the page's option list.
     */
    private void pick(View page, int option) {
        click(((ViewGroup) page.findViewById(R.id.listview_radio)).getChildAt(option).findViewById(R.id.tv_radio));
    }

    /**
     * idleFor advances the paused looper's clock and runs every task due in that span, so the
     * countdown moves without real waiting. settle() then finishes any request the ticks started.
     */
    private void clock(long seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /**
     * Looks text up within a view, since question pages and list rows are not activities.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
