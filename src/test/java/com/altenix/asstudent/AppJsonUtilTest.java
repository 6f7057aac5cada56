/*
 * Feeds two sample envelopes through AppJsonUtil: one with an object in show_data, one with an
 * array.
 */
package com.altenix.asstudent;

import com.altenix.asstudent.bean.CItyBean;
import com.altenix.asstudent.bean.LoginUserBean;
import com.android.frame.util.AppJsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** AppJsonUtil reads the server's envelope through ResultInfo the way the screens do. */
@RunWith(RobolectricTestRunner.class)
public class AppJsonUtilTest {

    @Test
    public void readsObjectListStringAndMissingKey() {
        String user = "{\"status\":\"1\",\"message\":\"登录成功\",\"show_data\":{\"st_id\":\"7\",\"name\":\"张小明\"}}";
        assertEquals("登录成功", AppJsonUtil.getResultInfo(user).getMessage());
        // getObject maps show_data onto the bean.
        assertEquals("7", AppJsonUtil.getObject(user, LoginUserBean.class).getSt_id());
        // getString reads a single field of show_data.
        assertEquals("张小明", AppJsonUtil.getString(user, "name"));
        // A key absent from show_data yields an empty string, not null.
        assertEquals("", AppJsonUtil.getString(user, "phone"));

        String cities = "{\"status\":\"1\",\"message\":\"\",\"show_data\":[{\"id\":\"1\",\"name\":\"江苏省\"},{\"id\":\"2\",\"name\":\"浙江省\"}]}";
        List<CItyBean> list = AppJsonUtil.getArrayList(cities, CItyBean.class);
        assertEquals(2, list.size());
        // List order follows the JSON array, so index 1 is the second province.
        assertEquals("浙江省", list.get(1).getName());
    }
}
