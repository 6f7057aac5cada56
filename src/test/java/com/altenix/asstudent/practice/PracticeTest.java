/*
 * Robolectric tests of the practice flow: picking grade, subject and level, choosing chapters and
 * a question count, answering questions paged through a ViewPager, and confirming the answer sheet
 * for points. The static `UserConfigManger.practice_list` carries answers from the question pages
 * to the answer sheet, so it is cleared before each test and before each practice is started.
 * Helpers start screens with intent extras and read question data back from each page fragment's
 * "bean" argument. Store edits, such as extra questions or a shifted clock, are made between
 * practices to test counting and once-a-day points.
 */
package com.altenix.asstudent.practice;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.FgtAdapter;
import com.altenix.asstudent.bean.DoPracticeInfo;
import com.altenix.asstudent.bean.ExamInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.homework.ScantronAty;
import com.altenix.asstudent.ui.index.practice.DoPracticeAty;
import com.altenix.asstudent.ui.index.practice.ScreenResultAty;
import com.altenix.asstudent.ui.index.practice.SelDifficultyAty;
import com.altenix.asstudent.ui.index.practice.SelKnowledgeAty;
import com.altenix.asstudent.ui.index.practice.SelSectionAty;
import com.altenix.asstudent.ui.login.SplashAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PracticeTest extends AppTestBase {

    @Before
    public void student() {
        // Answers left in the static list by an earlier test would otherwise show up on this
        // test's answer sheet.
        UserConfigManger.practice_list.clear();
        loginAs("1");
    }

    @Test
    public void chooseGradeSubjectAndLevel() {
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.rl_exercise);
        SelDifficultyAty sel = next(main, SelDifficultyAty.class);
        // Tapping a level before a grade and subject are chosen shows the prompt and starts
        // nothing.
        tap(sel.findViewById(R.id.gridview), 2);
        assertEquals("请先选择年级-科目", toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        click(sel, R.id.tv_title);
        // Wheel position 1 selects the eighth grade with maths, as the title confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview1), 1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_submit));
        assertEquals("八年级 数学", text(sel, R.id.tv_title));
        tap(sel.findViewById(R.id.gridview), 2);
        SelSectionAty section = next(sel, SelSectionAty.class);
        // Grid position 2 starts SelSectionAty with star "3", one more than the position, and with
        // gr_id "2" from the wheel.
        assertEquals("2 3 1", extras(section, "gr_id", "star", "subject_id"));
        assertEquals("第十七章 勾股定理", row(section.findViewById(R.id.listview), 0, R.id.tv_title));
    }

    @Test
    public void pickChaptersAndCount() {
        SelSectionAty section = section("1");
        // With no chapter or section selected, the count dialog only shows the prompt.
        count(section, 0);
        assertEquals("请选择章节", toast());
        ViewGroup tree = section.findViewById(R.id.listview);
        // The chapter 0 selector takes in all of that chapter's sections (11, 12 and 13), while
        // clicking chapter 1's item opens its nested section list.
        click(((ViewGroup) tree.getChildAt(0)).findViewById(R.id.iv_selector));
        click(((ViewGroup) tree.getChildAt(1)).findViewById(R.id.ll_item));
        ViewGroup sections = ((ViewGroup) tree.getChildAt(1)).findViewById(R.id.listview);
        assertEquals("2.2 整式的加减", row(sections, 1, R.id.tv_title));
        click(sections.getChildAt(1).findViewById(R.id.ll_item));
        // Count position 1 requests 20 questions, but only 5 match, so the page counter shows
        // "/5".
        count(section, 1);
        DoPracticeAty practice = next(section, DoPracticeAty.class);
        // The chapter ids are joined with commas: the whole of chapter 0 plus the single section
        // 22.
        assertEquals("11,12,13,22 20 1", extras(practice, "chapter_id", "num", "star"));
        assertEquals("/5", text(practice, R.id.tv_practicr_size));
    }

    @Test
    public void practiseAndFinishForPoints() {
        int before = store.points("1");
        DoPracticeAty practice = practice("2", "11,12,13", "10");
        View first = page(practice, 0);
        assertEquals(View.GONE, first.findViewById(R.id.ll_result).getVisibility());
        // The result panel stays hidden until an option is picked. Option 3 here is D, the right
        // answer.
        click(row(first, 3));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_result).getVisibility());
        assertEquals("正确答案 D", text(first, R.id.tv_correct));
        click(first.findViewById(R.id.tv_next));
        View second = page(practice, 1);
        // Option 1 is a wrong pick on a question whose answer is A.
        click(row(second, 1));
        assertEquals("正确答案 A", text(second, R.id.tv_correct));
        // A wrong pick keeps the right option's id as is_true and its own as is_errors.
        assertEquals(rightOption(practice, 1), UserConfigManger.practice_list.get(1).getIs_true());
        assertTrue(text(second, R.id.tv_analysis).length() > 0);
        click(second.findViewById(R.id.tv_next));
        // The third page is the last one, so it has no next button.
        assertEquals(View.GONE, page(practice, 2).findViewById(R.id.tv_next).getVisibility());
        // Swiping back rebuilds the first page, which must reapply the right pick (D), not option A.
        ((ViewPager) practice.findViewById(R.id.viewPager)).setCurrentItem(0);
        settle();
        click(page(practice, 0).findViewById(R.id.tv_scantron));
        ScantronAty sheet = next(practice, ScantronAty.class);
        assertEquals("完成", text(sheet, R.id.fbtn_confirm));
        AdapterView<?> cells = sheet.findViewById(R.id.gridview);
        // Expected sheet circles, in question order: green for the right answer, red for the wrong
        // one, and white-gray for the third question, which was never answered.
        int[] shown = {R.drawable.shape_circle_green, R.drawable.shape_circle_red, R.drawable.shape_circle_white_gray};
        for (int i = 0; i < 3; i++) {
            View cell = cells.getAdapter().getView(i, null, cells).findViewById(R.id.tv_num);
            assertEquals(shown[i], shadowOf(cell.getBackground()).getCreatedFromResId());
        }
        click(sheet, R.id.fbtn_confirm);
        // Confirming with at least one answer awards 10 points and finishes both the sheet and the
        // practice.
        assertEquals("练习完成，获得10积分", toast());
        assertTrue(sheet.isFinishing() && practice.isFinishing());
        assertEquals(before + 10, store.points("1"));
        // A new main screen shows the task tab's practice entry marked as done.
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.radiobtn_task);
        assertEquals("已练习", text(main, R.id.tv_exercise));
    }

    @Test
    public void knowledgePathToFilteredSet() {
        SelSectionAty section = section("2");
        // Starts the knowledge path from a section screen at star "2".
        click(section, R.id.ll_randk);
        SelKnowledgeAty knowledge = next(section, SelKnowledgeAty.class);
        // After this click on the knowledge screen, the list holds the chapters.
        click(knowledge, R.id.ll_randk);
        ViewGroup chapters = knowledge.findViewById(R.id.listview);
        assertEquals("第一章 有理数", row(chapters, 0, R.id.tv_content));
        click(chapters.getChildAt(0));
        ScreenResultAty result = next(knowledge, ScreenResultAty.class);
        AdapterView<?> sets = result.findViewById(R.id.listview);
        assertEquals(3, sets.getCount());
        assertEquals("1.3 有理数的加减法", row(sets, 2, R.id.tv_title));
        // The third filtered set holds a single question, 308.
        tap(sets, 2);
        DoPracticeAty practice = next(result, DoPracticeAty.class);
        assertEquals("/1", text(practice, R.id.tv_practicr_size));
        assertEquals("308", question(practice, 0));
    }

    @Test
    public void questionsFollowChapterLevelAndCount() {
        DoPracticeAty practice = practice("1", "11,13", "10");
        // Star 1 with sections 11 and 13 matches only questions 301, 302 and 307, fewer than the
        // 10 requested.
        assertEquals("301 302 307", question(practice, 0) + " " + question(practice, 1) + " " + question(practice, 2));
        assertEquals("/3", text(practice, R.id.tv_practicr_size));
        // 13 questions of level 4 in 4.1/4.2 (12 copies of 325): the count caps them.
        for (int i = 0; i < 12; i++) {
            // The copy is made through a JSON string, so changing its q_id leaves question 325
            // unchanged.
            JSONObject q = JSONObject.parseObject(store.find("questions", "q_id", "325").toJSONString());
            q.put("q_id", "39" + i);
            store.table("questions").add(q);
        }
        // The shown count is the smaller of the request and the matches: with 10 requested it is
        // 10, and with 20 requested it is 13.
        assertEquals("/10", text(practice("4", "41,42", "10"), R.id.tv_practicr_size));
        assertEquals("/13", text(practice("4", "41,42", "20"), R.id.tv_practicr_size));
        // No question has star 5, so the empty view is shown.
        assertEquals(View.VISIBLE, practice("5", "11,12,13", "10").findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void practicePointsOncePerDay() {
        int before = store.points("1");
        // Nothing answered: the sheet closes without recording a practice.
        DoPracticeAty practice = practice("1", "11", "10");
        click(page(practice, 0).findViewById(R.id.tv_scantron));
        click(next(practice, ScantronAty.class), R.id.fbtn_confirm);
        // Closing an unanswered sheet adds no row to the practices table.
        assertTrue(store.table("practices").isEmpty());
        finish();
        assertEquals("练习完成，获得10积分", toast());
        finish();
        // A second practice on the same day is recorded, but only the plain toast appears and no
        // points are added.
        assertEquals("练习完成", toast());
        assertEquals(before + 10, store.points("1"));
        // Moving the store's clock one day forward makes the next practice count as a new day.
        store.clock = Clock.offset(store.clock, Duration.ofDays(1));
        finish();
        assertEquals("练习完成，获得10积分", toast());
        assertEquals(before + 20, store.points("1"));
        // Three answered practices give three rows, though points were awarded only twice.
        assertEquals(3, store.table("practices").size());
    }

    private void finish() {
        // Answers option 0 of the first question and confirms the sheet, so each call records one
        // answered practice.
        DoPracticeAty practice = practice("1", "11", "10");
        click(row(page(practice, 0), 0));
        click(page(practice, 0).findViewById(R.id.tv_scantron));
        click(next(practice, ScantronAty.class), R.id.fbtn_confirm);
    }

    private SelSectionAty section(String star) {
        // Grade and subject are fixed at "1"; only the star varies.
        Intent intent = new Intent().putExtra("gr_id", "1").putExtra("star", star).putExtra("subject_id", "1");
        return start(SelSectionAty.class, intent);
    }

    private DoPracticeAty practice(String star, String chapters, String num) {
        // Clearing the list keeps answers from an earlier practice in the same test off this one's
        // sheet.
        UserConfigManger.practice_list.clear();
        Intent intent = new Intent().putExtra("gr_id", "1").putExtra("star", star).putExtra("subject_id", "1")
                .putExtra("chapter_id", chapters).putExtra("page", "").putExtra("num", num);
        return start(DoPracticeAty.class, intent);
    }

    private void count(Activity section, int index) {
        click(section, R.id.fbtn_start);
        // Picks an entry from the count dialog that the start button opens.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.listview), index);
    }

    private void tap(View list, int index) {
        ((AdapterView<?>) list).performItemClick(null, index, index);
        settle();
    }

    private static String extras(Activity a, String... keys) {
        StringBuilder out = new StringBuilder();
        // Joins the extras with single spaces; a missing extra is appended as "null".
        for (String k : keys) out.append(out.length() > 0 ? " " : "").append(a.getIntent().getStringExtra(k));
        return out.toString();
    }

    private static View page(DoPracticeAty practice, int i) {
        // Reads the view of the fragment that the pager's FgtAdapter returns for page `i`.
        return ((FgtAdapter) ((ViewPager) practice.findViewById(R.id.viewPager)).getAdapter()).getItem(i).getView();
    }

    private static String question(DoPracticeAty practice, int i) {
        FgtAdapter pages = (FgtAdapter) ((ViewPager) practice.findViewById(R.id.viewPager)).getAdapter();
        // Each page fragment carries its question as the serializable "bean" argument.
        return ((DoPracticeInfo) pages.getItem(i).getArguments().getSerializable("bean")).getQ_id();
    }

    private static View row(View page, int option) {
        return ((ViewGroup) page.findViewById(R.id.listview_radio)).getChildAt(option).findViewById(R.id.tv_radio);
    }

    private static String rightOption(DoPracticeAty practice, int i) {
        FgtAdapter pages = (FgtAdapter) ((ViewPager) practice.findViewById(R.id.viewPager)).getAdapter();
        for (ExamInfo.AnswerBean a : ((DoPracticeInfo) pages.getItem(i).getArguments().getSerializable("bean")).getAnswer()) {
            // Returns the `a_id` of the answer flagged `is_true` "1", or null when none is
            // flagged.
            if (a.getIs_true().equals("1")) return a.getA_id();
        }
        return null;
    }

    private static String row(ViewGroup list, int i, int id) {
        // An AdapterView gets a newly built row from its adapter, whatever the scroll position;
        // any other ViewGroup, such as a chapter's nested section list, is read from its existing
        // children.
        View v = list instanceof AdapterView ? ((AdapterView<?>) list).getAdapter().getView(i, null, list) : list.getChildAt(i);
        return text(v, id);
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
