/*
 * Follows the splash screen's routing. With no stored login it starts the login screen; with a
 * stored student it starts the main screen, whose tab buttons then swap the visible fragment. Each
 * hop is checked by reading the intent the previous activity started and building the next
 * activity from it.
 */
package com.altenix.asstudent;

import android.support.v4.app.Fragment;

import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.IndexFgt;
import com.altenix.asstudent.ui.integral.ShopFgt;
import com.altenix.asstudent.ui.login.LoginAty;
import com.altenix.asstudent.ui.login.SplashAty;
import com.altenix.asstudent.ui.mine.MineFgt;
import com.altenix.asstudent.ui.task.TaskFgt;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void nobodyStoredLeadsToLogin() {
        LoginAty login = next(start(SplashAty.class), LoginAty.class);
        assertNotNull(login.findViewById(R.id.edit_phone));
        assertNotNull(login.findViewById(R.id.edit_pwd));
    }

    @Test
    public void storedUserOpensMainAndSwitchesTabs() {
        loginAs("1");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        assertTrue(shown(main) instanceof IndexFgt);
        click(main, R.id.radiobtn_integral);
        assertTrue(shown(main) instanceof ShopFgt);
        click(main, R.id.radiobtn_task);
        assertTrue(shown(main) instanceof TaskFgt);
        click(main, R.id.radiobtn_mine);
        assertTrue(shown(main) instanceof MineFgt);
    }

    /**
     * Flushes pending transactions first, so a tab click's fragment swap is applied before the
     * check. It returns the first fragment that is not hidden, or null if every one is hidden.
     */
    private static Fragment shown(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }
}
