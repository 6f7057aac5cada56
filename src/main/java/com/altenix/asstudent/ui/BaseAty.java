/*
 * An empty abstract activity base that adds nothing to BaseActivity.
 */
package com.altenix.asstudent.ui;

import com.android.frame.ui.BaseActivity;

public abstract class BaseAty extends BaseActivity{
}
