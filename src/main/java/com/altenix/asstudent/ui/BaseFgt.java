/*
 * An empty abstract fragment base that adds nothing to BaseFragment.
 */
package com.altenix.asstudent.ui;

import com.android.frame.ui.BaseFragment;

public abstract class BaseFgt extends BaseFragment{
}
