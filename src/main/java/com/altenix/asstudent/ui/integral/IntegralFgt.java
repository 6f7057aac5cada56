/*
 * A fragment that only supplies its layout, integreal_fgt; initData and requestData are empty.
 */
package com.altenix.asstudent.ui.integral;

import com.altenix.asstudent.R;
import com.altenix.asstudent.ui.BaseFgt;

public class IntegralFgt extends BaseFgt {
    @Override
    public int getLayoutId() {
        return R.layout.integreal_fgt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
