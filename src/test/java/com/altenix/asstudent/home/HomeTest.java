/*
 * Robolectric tests for the student home screen, its sign-in dialog and its daily task tab,
 * checked against rows seeded in `store`. Each test logs in a student and opens `MainActivity`,
 * then reads views from the index or task fragment and from shown dialogs. `day` pins
 * `store.clock` to a date, so the streak and week ranges the tests expect can be derived. State is
 * arranged by writing rows straight into `store` tables, and each test then checks screens,
 * toasts, started activities and point totals.
 */
package com.altenix.asstudent.home;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.IndexFgt;
import com.altenix.asstudent.ui.index.SignSuccessAty;
import com.altenix.asstudent.ui.index.homework.HomeWorkAty;
import com.altenix.asstudent.ui.index.practice.SelDifficultyAty;
import com.altenix.asstudent.ui.login.SplashAty;
import com.altenix.asstudent.ui.task.TaskFgt;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    /**
     * Set by `open`; the helpers that look up fragments and started activities read it, so `open`
     * or a direct start must come first.
     */
    private MainActivity main;

    private void open(String stId) {
        loginAs(stId);
        // Going through `SplashAty` covers the launch path; the screen it hands off to must be
        // `MainActivity`.
        main = next(start(SplashAty.class), MainActivity.class);
    }

    private View fgt(Class<? extends Fragment> cls) {
        // Tab clicks queue fragment transactions; running them first lets the new tab's fragment
        // be found and its view be non-null.
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        // Reaching here means no attached fragment is of that class; the message names the class
        // that was looked for.
        throw new AssertionError(cls.getSimpleName());
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The last shown dialog holding that view. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back, so a dialog reopened later wins over an older
        // one holding the same view; returns null when none holds it.
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /** Taps the home tab's sign button and returns the sign dialog. */
    private Dialog signDialog() {
        click(fgt(IndexFgt.class).findViewById(R.id.tv_sign));
        // The grid only exists in the sign dialog, which is what picks that dialog out of the
        // shown ones.
        return dialogWith(R.id.gridview);
    }

    private void day(String date) {
        // 02:00 UTC is 10:00 in Asia/Shanghai (UTC+8), so for "2030-03-04" the local date is still
        // 2030-03-04.
        store.clock = Clock.fixed(Instant.parse(date + "T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
    }

    @Test
    public void dashboardShowsStudentBannerBadgeAndAdOnce() {
        open("1");
        View index = fgt(IndexFgt.class);
        assertEquals("张小明", text(index, R.id.tv_name));
        assertEquals(store.find("schools", "id", "1").getString("title"), text(index, R.id.tv_school));
        assertEquals("2", text(index, R.id.tv_work_number)); // homework 1 and 2 open, 3 past its deadline
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) index.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // Eight seconds of main-looper time are run so the banner's timed paging has fired; the
        // next line expects page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());
        Dialog ad = dialogWith(R.id.simple_ad);
        assertTrue(ad.isShowing());
        // Closing the ad marks it seen for this student; the later resume must not show it again.
        ad.findViewById(R.id.iv_close).performClick();
        // a hand-in lowers the badge; the ad, seen, does not come back on the next resume
        JSONObject rec = new JSONObject();
        rec.put("st_id", "1");
        rec.put("work_id", "1");
        store.insert("work_records", "id", rec);
        // Switching to the task tab and back makes the index fragment resume and reload the badge
        // count.
        click(main, R.id.radiobtn_task);
        click(main, R.id.radiobtn_index);
        assertEquals("1", text(index, R.id.tv_work_number));
        assertFalse(ad.isShowing());

        open("2"); // unbound: the bind prompt stays, no badge, and the ad is new to this student
        index = fgt(IndexFgt.class);
        assertEquals("李小红", text(index, R.id.tv_name));
        assertEquals("绑定学校", text(index, R.id.tv_school));
        assertEquals(View.GONE, index.findViewById(R.id.tv_work_number).getVisibility());
        assertTrue(dialogWith(R.id.simple_ad).isShowing());
    }

    @Test
    public void signInShowsWeekThenPointsAndShareAwardsBonusOnceADay() {
        day("2030-03-04");
        open("2");
        Dialog d = signDialog();
        // Student 2 has no signs, so the streak is 0 and the week range starts on today,
        // 2030-03-04.
        assertEquals("连续签到0天", ((TextView) d.findViewById(R.id.tv_series)).getText().toString());
        assertEquals("2030.03.04-2030.03.10", ((TextView) d.findViewById(R.id.tv_time)).getText().toString());
        GridView grid = (GridView) d.findViewById(R.id.gridview);
        assertEquals(7, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("第1天", text(first, R.id.tv_day));
        assertEquals("5积分", text(first, R.id.tv_score));
        // Seven cells worth 5 points per day index, so day 1 gives 5 and day 7 gives 35.
        assertEquals("35积分", text(grid.getAdapter().getView(6, null, grid), R.id.tv_score));
        click(d.findViewById(R.id.tv_sign));
        assertFalse(d.isShowing());
        SignSuccessAty ok = next(main, SignSuccessAty.class);
        assertEquals("签到获得5积分，分享可获取更多积分", text(ok, R.id.tv_content));
        click(ok, R.id.tv_share);
        settle();
        assertEquals("分享成功，获得10积分", toast());
        assertTrue(ok.isFinishing());
        // 5 from the sign plus 10 from the share gives 15.
        assertEquals(15, store.points("2"));
        // a second share the same day is refused: the screen stays open, no points
        SignSuccessAty again = start(SignSuccessAty.class, ok.getIntent());
        click(again, R.id.tv_share);
        settle();
        assertFalse(again.isFinishing());
        assertEquals(15, store.points("2"));
        // the dialog now shows the day signed; its button sends nothing
        d = signDialog();
        assertEquals("已签到", ((TextView) d.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals("连续签到1天", ((TextView) d.findViewById(R.id.tv_series)).getText().toString());
        grid = (GridView) d.findViewById(R.id.gridview);
        // Only the first cell is marked, since only day 1 of the run has been signed.
        assertTrue(grid.getAdapter().getView(0, null, grid).isSelected());
        assertFalse(grid.getAdapter().getView(1, null, grid).isSelected());
        click(d.findViewById(R.id.tv_sign));
        // A null next activity shows that no success screen was started, so no second sign request
        // went through.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(15, store.points("2"));
    }

    @Test
    public void streakGrowsDayByDayRestartsAfterAGapAndAfterAWeek() {
        day("2030-03-04");
        open("1");
        int[] expected = {5, 10, 15};
        for (int i = 0; i < 3; i++) {
            // Each pass signs 4, 5 and 6 March in turn; before signing, the streak shown equals
            // the days already signed, and the award grows by 5 each day.
            day("2030-03-0" + (4 + i));
            Dialog d = signDialog();
            assertEquals("连续签到" + i + "天", ((TextView) d.findViewById(R.id.tv_series)).getText().toString());
            assertEquals("2030.03.04-2030.03.10", ((TextView) d.findViewById(R.id.tv_time)).getText().toString());
            click(d.findViewById(R.id.tv_sign));
            assertEquals("签到获得" + expected[i] + "积分，分享可获取更多积分",
                    text(next(main, SignSuccessAty.class), R.id.tv_content));
        }
        day("2030-03-08"); // the 7th was missed
        Dialog d = signDialog();
        // With 7 March unsigned, the run breaks: the streak drops to 0 and the week range restarts
        // at the 8th.
        assertEquals("连续签到0天", ((TextView) d.findViewById(R.id.tv_series)).getText().toString());
        assertEquals("2030.03.08-2030.03.14", ((TextView) d.findViewById(R.id.tv_time)).getText().toString());
        // seven days in a row end a week: the eighth starts again at day 1
        for (int i = 1; i <= 7; i++) {
            JSONObject s = new JSONObject();
            s.put("st_id", "1");
            s.put("date", "2030-03-" + (10 + i));
            s.put("score", 5);
            store.table("signs").add(s);
        }
        day("2030-03-18");
        d = signDialog();
        assertEquals("连续签到7天", ((TextView) d.findViewById(R.id.tv_series)).getText().toString());
        assertEquals("2030.03.18-2030.03.24", ((TextView) d.findViewById(R.id.tv_time)).getText().toString());
        click(d.findViewById(R.id.tv_sign));
        // Although the streak shows 7, signing on the 18th opens a new week and awards the day-1
        // value of 5.
        assertEquals("签到获得5积分，分享可获取更多积分", text(next(main, SignSuccessAty.class), R.id.tv_content));
    }

    @Test
    public void secondSignInSameDayIsRefused() {
        open("1");
        Dialog d = signDialog();
        // signed meanwhile on another device, while this dialog still offers the sign-in
        JSONObject s = new JSONObject();
        s.put("st_id", "1");
        s.put("date", store.today().toString());
        s.put("score", 5);
        store.table("signs").add(s);
        int before = store.points("1");
        click(d.findViewById(R.id.tv_sign));
        assertEquals("今天已签到", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The points total must stay at the value read before the refused tap.
        assertEquals(before, store.points("1"));
    }

    @Test
    public void taskTabShowsTodaysTasksAndLeadsToThem() {
        open("1");
        click(main, R.id.radiobtn_task);
        View task = fgt(TaskFgt.class);
        assertEquals("0", text(task, R.id.tv_integral));
        assertEquals("/45", text(task, R.id.tv_integral_max));
        assertEquals("签到得积分(已连续签到0天)", text(task, R.id.tv_task_sign_description));
        assertEquals("签到+5积分", text(task, R.id.tv_sign));
        assertEquals("练习+10积分", text(task, R.id.tv_exercise));
        assertEquals("完成+20积分", text(task, R.id.tv_finish));
        click(task.findViewById(R.id.tv_exercise));
        next(main, SelDifficultyAty.class);
        click(task.findViewById(R.id.tv_finish));
        next(main, HomeWorkAty.class);
        click(task.findViewById(R.id.tv_sign));
        // The sign task does not start a screen; it switches back to the index tab.
        assertTrue(((RadioButton) main.findViewById(R.id.radiobtn_index)).isChecked());
    }

    @Test
    public void taskButtonsBeforeTheTasksArriveDoNothing() {
        loginAs("1");
        // Going offline before the start means the task data never loads; starting `MainActivity`
        // directly skips the splash path.
        offline();
        main = start(MainActivity.class);
        click(main, R.id.radiobtn_task);
        View task = fgt(TaskFgt.class);
        click(task.findViewById(R.id.tv_exercise));
        click(task.findViewById(R.id.tv_finish));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void taskStatusFollowsWhatWasDoneToday() {
        open("2");
        click(signDialog().findViewById(R.id.tv_sign));
        next(main, SignSuccessAty.class);
        JSONObject p = new JSONObject();
        p.put("st_id", "2");
        p.put("date", store.today().toString());
        // A practice row dated today is what marks the exercise task done.
        store.insert("practices", "id", p);
        click(main, R.id.radiobtn_task);
        View task = fgt(TaskFgt.class);
        assertEquals("5", text(task, R.id.tv_integral));
        assertEquals("已签到", text(task, R.id.tv_sign));
        assertTrue(task.findViewById(R.id.tv_sign).isSelected());
        assertEquals("签到得积分(已连续签到1天)", text(task, R.id.tv_task_sign_description));
        assertEquals("已练习", text(task, R.id.tv_exercise));
        assertEquals("完成+20积分", text(task, R.id.tv_finish));
        click(task.findViewById(R.id.tv_exercise));
        // A task already done today answers with a toast and starts nothing.
        assertEquals("今天已完成练习", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
