/*
 * Robolectric tests for the homework flow: class lists, the class's full work list and details,
 * answering with a photo, handing in through the answer sheet, and the result, analysis and redo
 * screens. Data comes from rows in `store`, and a classmate's record is added when a test needs
 * one. Screens are compared mostly as one string from `texts`, which joins every visible text with
 * "|". `page` selects a pager page and returns its fragment view. `handIn` fills the shared static
 * `UserConfigManger.work_list` before it starts the answer sheet, so that list must be set before
 * `ScantronAty` starts.
 */
package com.altenix.asstudent.homework;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.SubmitWorkInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.ShowBigImageAty;
import com.altenix.asstudent.ui.index.homework.*;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeworkTest extends AppTestBase {

    @Test
    public void homeworkByClassAllOfAClassAndItsDetails() {
        // Puts student 2 into class 1 with a record for work 1, so the list shows a classmate and
        // the class count is 2.
        classmateHandedIn();
        HomeWorkAty home = homework();
        String shown = texts(home.findViewById(R.id.listview));
        assertTrue(shown, shown.startsWith("数学|玄武实验中学七年级1班|全部作业|第一章 有理数 课后练习|共3题|2099-06-30 22:00截止|最高可得10|李小红|")
                && shown.contains("|一元一次方程 练习|共3题|已截止截止|最高可得10|暂缺|数学|启明培训学校七年级数学提高班|"));
        click(group(home, 0).findViewById(R.id.rl_all_work));
        AllWorkAty all = next(home, AllWorkAty.class);
        assertEquals("3", text(all, R.id.tv_work_num));
        // Student 1 has handed nothing in yet, so accuracy starts at 0%.
        assertEquals("0%", text(all, R.id.tv_work_accuracy));
        shown = texts(all.findViewById(R.id.listview));
        assertTrue(shown, shown.contains("整式的加减 小测|共4题|2099-07-15 22:00截止|最高可得  8|暂缺") && shown.contains("已截止|"));
        shadowOf(all).clickMenuItem(R.id.menu_details);
        ClassDetailsAty details = next(all, ClassDetailsAty.class);
        assertEquals("数学|七年级|王老师|2人|", text(details, R.id.tv_subject) + "|" + text(details, R.id.tv_grade) + "|"
                + text(details, R.id.tv_teacher) + "|" + text(details, R.id.tv_number) + "|");
    }

    @Test
    public void answerWithPhotoHandInAndSeeTheResult() throws IOException {
        classmateHandedIn();
        int points = store.points("1");
        HomeWorkAty home = homework();
        // First homework row of the first class group.
        click(child(home, 0, 0));
        HomeWorkStartAty start = next(home, HomeWorkStartAty.class);
        assertTrue(texts(start.findViewById(R.id.listview)).startsWith("1|李小红|2024-09-02 18:00:00提交|"));
        click(start, R.id.fbtn_start);
        DoHomeWorkAty doWork = next(start, DoHomeWorkAty.class);
        View q = page(doWork, 0);
        assertTrue(texts(q), texts(q).startsWith("单选题|1|/3|"));
        click(option(q, 1));
        click(option(page(doWork, 1), 1));
        q = page(doWork, 2);
        assertEquals("解答题", ((TextView) q.findViewById(R.id.tv_type)).getText().toString());
        // Taking a photo opens a chooser window; `top` returns it as the most recently added
        // window.
        click(q.findViewById(R.id.fbtn_takephoto));
        click(top().findViewById(R.id.text_album));
        Intent pick = shadowOf(doWork).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("answer", ".jpg");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4×4 image is written so the returned file holds real image data.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result as if a file had been chosen, using that file's URI.
        shadowOf(doWork).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        click(q.findViewById(R.id.iv_answer));
        ShowBigImageAty big = next(doWork, ShowBigImageAty.class);
        assertEquals(1, ((ViewPager) big.findViewById(R.id.viewPager)).getAdapter().getCount());
        click(q.findViewById(R.id.tv_scantron));
        ScantronAty sheet = next(doWork, ScantronAty.class);
        assertEquals("1|2|3|", texts(sheet.findViewById(R.id.gridview)));
        click(sheet, R.id.fbtn_confirm);
        assertEquals("提交成功，获得20积分", toast());
        HomeWorkFinishAty finish = next(sheet, HomeWorkFinishAty.class);
        // One right out of three gives 33%; the photo answer is not yet graded, so the grid shows
        // it as ungraded.
        assertEquals("1|共3题|33%|50%|1|1", text(finish, R.id.tv_correct_num) + "|" + text(finish, R.id.tv_total) + "|"
                + text(finish, R.id.tv_accuracy) + "|" + text(finish, R.id.tv_class_correct) + "|"
                + text(finish, R.id.tv_correct) + "|" + text(finish, R.id.tv_errors));
        assertEquals("1|2|未批改|", texts(finish.findViewById(R.id.gridview)));
        // The stored upload must match the local file's size; its name carries 103, the third
        // question's id in the classmate record.
        assertEquals(photo.length(), store.file("work1_1_103.jpg").length);
        assertEquals(points + 20, store.points("1"));
        click(finish, R.id.tv_comment);
        assertEquals("老师评语|完成得不错，注意负数的运算符号。|", texts(top()));
    }

    @Test
    public void analysisOfWrongAndAllQuestionsAndRedo() {
        loginAs("1");
        // Picks 1001 and 1005 go to questions 1 and 2; question 3 stays blank, giving 1 of 3, or
        // 33%.
        assertEquals("提交成功，获得20积分 >", handIn("1", "1001", "1005"));
        AllWorkAty all = start(AllWorkAty.class, new Intent().putExtra("class_id", "1"));
        assertEquals("33%", text(all, R.id.tv_work_accuracy));
        ListView rows = (ListView) all.findViewById(R.id.listview);
        // Row 0 is the work just handed in, so its result screen opens.
        rows.performItemClick(null, 0, 0);
        HomeWorkFinishAty finish = next(all, HomeWorkFinishAty.class);
        click(finish, R.id.ll_error_analys);
        MistakeAnalysAty wrong = next(finish, MistakeAnalysAty.class);
        // The wrong-answer view counts 2 pages (/2): the wrong pick on question 1 and the
        // unanswered third question.
        assertTrue(texts(page(wrong, 0)).startsWith("单选题|1|/2|下一题|(2023·期中)|-3 的相反数是（　）|A|-3|B|3|"));
        assertTrue(texts(page(wrong, 0)).endsWith("|答案|B|解析|只有符号不同的两个数互为相反数，-3 的相反数是 3。|"));
        assertTrue(texts(page(wrong, 1)).startsWith("解答题|2|/2|(课后习题)|"));
        click(finish, R.id.ll_all_analys);
        MistakeAnalysAty every = next(finish, MistakeAnalysAty.class);
        // The next button moves the pager from page 0 to page 1.
        click(page(every, 0).findViewById(R.id.tv_next));
        assertEquals(1, ((ViewPager) every.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(texts(page(every, 2)).contains("|答案|(-2)×3 + (-12)÷4 = -6 + (-3) = -9|解析|"));
        click(finish, R.id.tv_redo_mistake);
        ReDoMistakeAty redo = next(finish, ReDoMistakeAty.class);
        View q = page(redo, 0);
        assertTrue(texts(q).endsWith("|A|-3|B|3|C|1/3|D|-1/3|"));
        ViewGroup options = (ViewGroup) q.findViewById(R.id.listview_radio);
        // Tapping option A, a wrong answer, shows the right answer and its analysis, colours A red
        // and colours B, the right one, green.
        click(options.getChildAt(0));
        assertTrue(texts(q).endsWith("|D|-1/3|正确答案 B|解析|只有符号不同的两个数互为相反数，-3 的相反数是 3。|"));
        assertEquals(R.drawable.shape_round_white_red_5, bg(options.getChildAt(0).findViewById(R.id.ll_item)));
        assertEquals(R.drawable.shape_round_white_green_5, bg(options.getChildAt(1).findViewById(R.id.ll_item)));
    }

    @Test
    public void gradingRepeatedHandInAndDeadline() {
        loginAs("1");
        int points = store.points("1");
        // Started directly with the work and class ids; question 2 is left unanswered.
        DoHomeWorkAty doWork = start(DoHomeWorkAty.class, new Intent().putExtra("work_id", "2").putExtra("class_id", "1"));
        click(option(page(doWork, 0), 2));
        click(option(page(doWork, 2), 1));
        click(page(doWork, 0).findViewById(R.id.tv_scantron));
        ScantronAty sheet = next(doWork, ScantronAty.class);
        GridView grid = (GridView) sheet.findViewById(R.id.gridview);
        // On the answer sheet, answered questions are green circles and unanswered ones are
        // white-grey.
        assertEquals(R.drawable.shape_circle_green, bg(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_num)));
        assertEquals(R.drawable.shape_circle_white_gray, bg(grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_num)));
        click(sheet, R.id.fbtn_confirm);
        assertEquals("提交成功，获得20积分", toast());
        HomeWorkFinishAty finish = next(sheet, HomeWorkFinishAty.class);
        // 1 right and 3 wrong gives 1 / 4 = 25%.
        assertEquals("1|3|25%", text(finish, R.id.tv_correct) + "|" + text(finish, R.id.tv_errors) + "|" + text(finish, R.id.tv_accuracy));
        // Keeps only mistake rows whose question ids start with "10", then lists each as id:pick;
        // blank picks show as an empty value.
        assertEquals("[105:, 106:1013, 107:]", store.where("mistakes", r -> r.getJSONObject("question").getString("q_id").startsWith("10")).stream()
                .map(r -> r.getJSONObject("question").getString("q_id") + ":" + r.getString("pick")).collect(Collectors.toList()).toString());
        // Work 1 with no picks is still accepted and opens the result, but the toast names no
        // points.
        assertEquals("提交成功 >", handIn("1"));
        assertEquals("你已提交过该作业", handIn("2"));
        assertEquals("作业已截止", handIn("3"));
        // Two hand-ins were accepted, yet points rose by 20 only once.
        assertEquals(points + 20, store.points("1"));
        assertEquals(2, store.where("work_records", r -> true).size());
        AllWorkAty all = start(AllWorkAty.class, new Intent().putExtra("class_id", "1"));
        assertTrue(texts(all.findViewById(R.id.listview)).contains("一元一次方程 练习|共3题|已截止|"));
        ((ListView) all.findViewById(R.id.listview)).performItemClick(null, 2, 0);
        // Row 2 is the past-deadline work; tapping it starts nothing.
        assertNull(shadowOf(all).getNextStartedActivity());
    }

    /** Hands in the given picks through an answer sheet; returns the toast, with " >" when the result screen opens. */
    private String handIn(String workId, String... aIds) {
        // `work_list` is static and outlives screens, so it is cleared before it is filled. The
        // nth pick is paired with the nth question of the homework row, read at index
        // `work_list.size()`: `handIn("1", "1001", "1005")` pairs 1001 with question 0 and 1005
        // with question 1.
        UserConfigManger.work_list.clear();
        for (String aId : aIds) {
            SubmitWorkInfo answer = new SubmitWorkInfo();
            answer.setA_id(aId);
            answer.setQ_id(store.find("homework", "id", workId).getJSONArray("questions").getJSONObject(UserConfigManger.work_list.size()).getString("q_id"));
            UserConfigManger.work_list.add(answer);
        }
        ScantronAty sheet = start(ScantronAty.class, new Intent().putExtra("type", "1").putExtra("work_id", workId));
        click(sheet, R.id.fbtn_confirm);
        // A started activity after the tap means the result screen opened, so " >" is appended.
        return toast() + (shadowOf(sheet).getNextStartedActivity() == null ? "" : " >");
    }

    @Test
    public void resultButtonsBeforeTheScoresArriveDoNothing() {
        loginAs("1");
        offline();
        // Offline, the result screen never receives its scores, so the buttons below have nothing
        // to open.
        HomeWorkFinishAty finish = start(HomeWorkFinishAty.class, new Intent().putExtra("work_id", "1"));
        click(finish, R.id.tv_redo_mistake);
        click(finish, R.id.tv_comment);
        assertNull(shadowOf(finish).getNextStartedActivity());
    }

    private void classmateHandedIn() {
        // The classmate's record leaves question 103 blank with status '1', while the other two
        // answers have status '2'.
        store.find("students", "st_id", "2").put("class_id", "1");
        store.insert("work_records", "id", JSON.parseObject("{st_id:'2',work_id:'1',class_id:'1',date:'2024-09-02',"
                + "create_time:'2024-09-02 18:00:00',time:'12:00',all:[{q_id:'101',a_id:'1002',content:'',status:'2'},"
                + "{q_id:'102',a_id:'1005',content:'',status:'2'},{q_id:'103',a_id:'',content:'',status:'1'}]}"));
    }

    private HomeWorkAty homework() {
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rl_homework);
        return next(main, HomeWorkAty.class);
    }

    private static View group(HomeWorkAty home, int i) {
        ListView list = (ListView) home.findViewById(R.id.listview);
        // A null convert view makes the adapter build a new row view.
        return list.getAdapter().getView(i, null, list);
    }

    private static View child(HomeWorkAty home, int group, int i) {
        // Rows of the first class's nested list, taking the `ll_new_work` view that opens the
        // work.
        return ((ViewGroup) group(home, group).findViewById(R.id.listview)).getChildAt(i).findViewById(R.id.ll_new_work);
    }

    private View page(FragmentActivity a, int i) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(i);
        // Settling lets the pager create the selected page's fragment before it is looked up.
        settle();
        // The tag `FragmentPagerAdapter` gives its pages: "android:switcher:" plus the pager id, a
        // colon, and the position.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
    }

    private static View option(View page, int i) {
        return ((ViewGroup) page.findViewById(R.id.listview_radio)).getChildAt(i).findViewById(R.id.tv_option);
    }

    private static int bg(View v) {
        // Returns the drawable resource the background was created from, so it can be compared
        // with `R.drawable` ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The window opened last (a dialog or popup). */
    private static View top() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // The last root name is the most recently added window, which is the dialog or popup just
        // opened.
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }

    /** The visible texts under a view, each followed by "|"; lists and grids by their adapter's rows. */
    private static String texts(View v) {
        // Hidden or gone views, and everything under them, add nothing.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString().trim() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // Rows are built through the adapter rather than taken from the laid-out children, so
            // rows that are off-screen are still included.
            for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(texts(list.getAdapter().getView(i, null, list)));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
