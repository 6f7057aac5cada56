/*
 * Exercises school and class binding: the bindings list, binding the current school by district
 * and keyword, applying to a training class and the audit screen after it, and refusals for
 * classes already bound or joined. Child pickers are built with next(), and handBack() passes
 * their result code and intent to the parent through its shadow. Regions are chosen in a dialog of
 * three ListView wheels for province, city and district. Assertions read list rows through row()
 * and the tables of the server store.
 */
package com.altenix.asstudent.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.bean.BindSchoolInfo;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.binding.BindingAuditAty;
import com.altenix.asstudent.ui.index.binding.BindingSchoolAty;
import com.altenix.asstudent.ui.index.binding.SelGradeClassAty;
import com.altenix.asstudent.ui.index.binding.SelSchoolAty;
import com.altenix.asstudent.ui.index.binding.TrainSchoolAty;
import com.altenix.asstudent.ui.login.SplashAty;
import com.altenix.asstudent.ui.mine.person.PersonalInformationAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindingTest extends AppTestBase {

    @Test
    public void seeMyBindings() {
        loginAs("1");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.tv_school);
        BindingSchoolAty b = next(main, BindingSchoolAty.class);
        assertEquals("玄武实验中学", text(b, R.id.tv_inschool));
        // Training rows join the school and class name to an audit status, which row() gathers
        // from two text views.
        assertEquals("启明培训学校七年级数学提高班 审核通过", row(b, R.id.listview, 0));
        assertEquals("博学教育培训中心八年级数学培优班 审核失败,重新提交", row(b, R.id.listview, 1));
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_add_school).getVisibility());
    }

    @Test
    public void bindCurrentSchoolAndClass() {
        loginAs("2");
        PersonalInformationAty person = start(PersonalInformationAty.class);
        click(person, R.id.relatively_class);
        BindingSchoolAty b = next(person, BindingSchoolAty.class);
        // Student 2 has no current school, so the label shows the unbound text and tv_train stays
        // visible.
        assertEquals("未绑定", text(b, R.id.tv_inschool));
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_train).getVisibility());
        click(b, R.id.ll_inschool);
        SelSchoolAty sel = next(b, SelSchoolAty.class);
        // No location under Robolectric: the district comes from the region wheels.
        click(sel, R.id.iv_search);
        // Searching before any district is chosen is refused with the choose-city toast.
        assertEquals("请选择城市", toast());
        // Index 0 is a district of the first province and city; its schools are listed next.
        chooseDistrict(sel, 0);
        assertEquals("玄武区", text(sel, R.id.tv_sel_city));
        assertEquals("玄武实验中学", row(sel, R.id.listview, 0));
        assertEquals("玄武外国语学校", row(sel, R.id.listview, 1));
        // The keyword narrows the district's list to one school, which the next tap chooses.
        type(sel, R.id.et_search, "外国语");
        click(sel, R.id.iv_search);
        assertEquals(1, count(sel, R.id.listview));
        pick(sel, R.id.listview, 0);
        SelGradeClassAty gc = next(sel, SelGradeClassAty.class);
        // Grades appear in seed order. Picking index 1 loads that grade's classes into the second
        // list.
        assertEquals("七年级 八年级", row(gc, R.id.listview_grade, 0) + " " + row(gc, R.id.listview_grade, 1));
        pick(gc, R.id.listview_grade, 1);
        assertEquals("1班", row(gc, R.id.listview_subject, 0));
        pick(gc, R.id.listview_subject, 0);
        // Picking a class binds at once and finishes both pickers. It writes class id 4 onto
        // student 2's row, and both the main screen and the bindings list then show that school.
        assertEquals("绑定成功", toast());
        assertTrue(gc.isFinishing() && sel.isFinishing());
        assertEquals("4", store.find("students", "st_id", "2").getString("class_id"));
        assertEquals("玄武外国语学校", text(start(MainActivity.class), R.id.tv_school));
        assertEquals("玄武外国语学校", text(start(BindingSchoolAty.class), R.id.tv_inschool));
    }

    @Test
    public void applyToTrainingClass() {
        loginAs("1");
        BindingSchoolAty b = start(BindingSchoolAty.class);
        click(b, R.id.tv_add_school);
        TrainSchoolAty t = next(b, TrainSchoolAty.class);
        // Both submit and the class row are refused until a school is chosen.
        click(t, R.id.fbtn_submit);
        assertEquals("请先选择学校", toast());
        click(t, R.id.ll_class);
        assertEquals("请先选择学校", toast());
        click(t, R.id.ll_school);
        SelSchoolAty sel = next(t, SelSchoolAty.class);
        // Opened from the training form, the first district lists a single school.
        chooseDistrict(sel, 0);
        assertEquals(1, count(sel, R.id.listview));
        pick(sel, R.id.listview, 0);
        // The picker finishes itself, and handBack delivers its result so TrainSchoolAty can fill
        // the school label.
        handBack(t, sel);
        assertEquals("启明培训学校", text(t, R.id.tv_school));
        click(t, R.id.fbtn_submit);
        assertEquals("请先班级", toast());
        click(t, R.id.ll_class);
        SelGradeClassAty gc = next(t, SelGradeClassAty.class);
        pick(gc, R.id.listview_grade, 1);
        pick(gc, R.id.listview_subject, 0);
        handBack(t, gc);
        assertEquals("八年级英语提高班", text(t, R.id.tv_class));
        click(t, R.id.fbtn_submit);
        // A complete application opens the audit screen showing pending. Its button finishes both
        // screens, and the list then gains a third row in the pending state.
        BindingAuditAty audit = next(t, BindingAuditAty.class);
        assertEquals("审核中... 提交成功，请等待老师审核", text(audit, R.id.tv_check_status) + " " + text(audit, R.id.tv_content));
        click(audit, R.id.fbtn_submit);
        assertTrue(audit.isFinishing() && t.isFinishing());
        assertEquals("审核中", row(start(BindingSchoolAty.class), R.id.listview, 2).split(" ")[1]);
    }

    @Test
    public void checkAndResubmitApplication() {
        loginAs("1");
        BindingSchoolAty b = start(BindingSchoolAty.class);
        // The first row is approved, so tapping it opens the audit screen. The second row is
        // rejected, so tapping it reopens the training form filled in for resubmission.
        pick(b, R.id.listview, 0);
        BindingAuditAty audit = next(b, BindingAuditAty.class);
        assertEquals("审核成功 恭喜您。绑定成功", text(audit, R.id.tv_check_status) + " " + text(audit, R.id.tv_content));
        pick(b, R.id.listview, 1);
        TrainSchoolAty t = next(b, TrainSchoolAty.class);
        assertEquals("博学教育培训中心 八年级数学培优班", text(t, R.id.tv_school) + " " + text(t, R.id.tv_class));
        click(t, R.id.fbtn_submit);
        audit = next(t, BindingAuditAty.class);
        assertEquals("审核中...", text(audit, R.id.tv_check_status));
        // Resubmitting sets the existing application 2 to status 1, matching the pending audit
        // shown.
        assertEquals("1", store.find("applies", "id", "2").getString("status"));
    }

    @Test
    public void searchFindsOnlyMatchingSchoolsOfTheKind() {
        loginAs("2");
        // Type 1 limits the list to one kind of school. The second district holds none of that
        // kind, so the empty toast appears.
        SelSchoolAty sel = start(SelSchoolAty.class, new Intent().putExtra("type", "1"));
        chooseDistrict(sel, 1);
        assertEquals("鼓楼区", text(sel, R.id.tv_sel_city));
        assertEquals("暂无学校", toast());
        // The keyword stays when the district changes. No school of this kind in the first
        // district matches it, so the list ends empty.
        type(sel, R.id.et_search, "培训");
        chooseDistrict(sel, 0);
        assertEquals("暂无学校", toast());
        assertEquals(0, count(sel, R.id.listview));
        Dialog d = openWheels(sel);
        // Moving the province wheel to index 1 reloads the lower wheels, and the district wheel's
        // first entry then comes from that province.
        pick((ListView) d.findViewById(R.id.wheelview1), 1);
        assertEquals("西湖区", ((ListView) d.findViewById(R.id.wheelview3)).getAdapter().getItem(0));
    }

    @Test
    public void cityWithoutDistrictsLeavesNoneChosen() {
        loginAs("2");
        // Adds a third province with one city and no districts, so its district wheel has nothing
        // to show.
        store.table("regions").add(JSONObject.parseObject("{\"id\": \"3\", \"pid\": \"0\", \"name\": \"广东省\"}"));
        store.table("regions").add(JSONObject.parseObject("{\"id\": \"31\", \"pid\": \"3\", \"name\": \"东莞市\"}"));
        SelSchoolAty sel = start(SelSchoolAty.class, new Intent().putExtra("type", "1"));
        Dialog d = openWheels(sel);
        pick((ListView) d.findViewById(R.id.wheelview1), 2);
        assertEquals(0, ((ListView) d.findViewById(R.id.wheelview3)).getAdapter().getCount());
        // Confirming with no district chosen is refused just like a search with no city.
        click(d.findViewById(R.id.tv_submit));
        assertEquals("请选择城市", toast());
    }

    @Test
    public void anotherSchoolClearsTheChosenClass() {
        loginAs("1");
        // bean() fills the training form as if reopening the stored application for school 4,
        // class 6.
        TrainSchoolAty t = start(TrainSchoolAty.class, bean("4", "6"));
        click(t, R.id.ll_school);
        SelSchoolAty sel = next(t, SelSchoolAty.class);
        chooseDistrict(sel, 0);
        pick(sel, R.id.listview, 0);
        // Choosing another school must clear the class label, so submit is refused and no audit
        // screen starts.
        handBack(t, sel);
        assertEquals("启明培训学校", text(t, R.id.tv_school));
        assertEquals("", text(t, R.id.tv_class));
        click(t, R.id.fbtn_submit);
        assertEquals("请先班级", toast());
        assertNull(shadowOf(t).getNextStartedActivity());
    }

    @Test
    public void classBoundTwiceIsRefused() {
        loginAs("1");
        // Type 1 with id 1 opens the class picker directly on one school's classes. Student 1 is
        // already bound to the first class, so that pick is refused and the screen stays open; the
        // second binds and becomes class 2.
        Intent in = new Intent().putExtra("type", "1").putExtra("id", "1");
        SelGradeClassAty gc = start(SelGradeClassAty.class, in);
        pick(gc, R.id.listview_subject, 0);
        assertEquals("已绑定该班级", toast());
        assertFalse(gc.isFinishing());
        pick(gc, R.id.listview_subject, 1);
        assertEquals("绑定成功", toast());
        assertEquals("2", store.find("students", "st_id", "1").getString("class_id"));
    }

    @Test
    public void applicationStates() {
        loginAs("1");
        // Student 1 has already joined class 5 of school 3, so submit is refused without leaving
        // the form.
        TrainSchoolAty t = start(TrainSchoolAty.class, bean("3", "5"));
        click(t, R.id.fbtn_submit);
        assertEquals("已加入该班级", toast());
        assertNull(shadowOf(t).getNextStartedActivity());
        // The status of application 2 drives the outcome. Status 1 makes a new submit report a
        // pending application and the list show pending; status 2 makes the audit screen show
        // failure with a rebind button.
        store.find("applies", "id", "2").put("status", "1");
        t = start(TrainSchoolAty.class, bean("4", "6"));
        click(t, R.id.fbtn_submit);
        assertEquals("已提交申请，请等待老师审核", toast());
        assertEquals("审核中", row(start(BindingSchoolAty.class), R.id.listview, 1).split(" ")[1]);
        store.find("applies", "id", "2").put("status", "2");
        BindingAuditAty audit = start(BindingAuditAty.class, new Intent().putExtra("class_id", "6"));
        assertEquals("审核失败 重新绑定", text(audit, R.id.tv_check_status) + " " + text(audit, R.id.fbtn_submit));
    }

    /**
     * Wraps a TrainingBean holding only the school and class ids as the bean extra given to
     * TrainSchoolAty.
     */
    private Intent bean(String schoolId, String classId) {
        BindSchoolInfo.TrainingBean bean = new BindSchoolInfo.TrainingBean();
        bean.setSchool_id(schoolId);
        bean.setClass_id(classId);
        return new Intent().putExtra("bean", bean);
    }

    /**
     * Taps the city label and returns the latest dialog, which holds the three wheels.
     */
    private Dialog openWheels(Activity sel) {
        click(sel, R.id.tv_sel_city);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the region wheels (first province and city), picks the district and confirms. */
    private void chooseDistrict(Activity sel, int district) {
        Dialog d = openWheels(sel);
        pick((ListView) d.findViewById(R.id.wheelview3), district);
        click(d.findViewById(R.id.tv_submit));
    }

    /**
     * Requires the child to have finished, then gives the parent the child's result code and
     * intent for the request carried in the child's intent. It then settles any request the parent
     * sends in reply.
     */
    private void handBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private void pick(Activity a, int list, int i) {
        pick((ListView) a.findViewById(list), i);
    }

    private void pick(ListView list, int i) {
        // performItemClick with a null view fires the list's item listener for position i and id
        // i, with no laid-out row needed.
        list.performItemClick(null, i, i);
        settle();
    }

    private static int count(Activity a, int list) {
        return ((ListView) a.findViewById(list)).getAdapter().getCount();
    }

    /** The row's texts joined by a space. */
    private static String row(Activity a, int list, int i) {
        // Builds row i fresh from the adapter instead of reading a child view, so rows that are
        // not laid out can still be read. Plain text rows return their text; other rows use the
        // school name and status views.
        ListView lv = a.findViewById(list);
        View v = lv.getAdapter().getView(i, null, lv);
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        return ((TextView) v.findViewById(R.id.tv_school_name)).getText() + " " + ((TextView) v.findViewById(R.id.tv_status)).getText();
    }
}
