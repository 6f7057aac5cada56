/*
 * Counts down on a verification-code TextView, disabling it and showing whole seconds left on each
 * tick, then re-enabling it with its send label.
 */
package com.altenix.asstudent.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCount extends CountDownTimer {

	private TextView tvVerify;

	public MyCount(long millisInFuture, long countDownInterval, TextView tvVerify) {
		super(millisInFuture, countDownInterval);
		this.tvVerify = tvVerify;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (tvVerify != null) {
			tvVerify.setEnabled(false);
			// Integer division drops the fraction, so 59500 ms shows "59s".
			tvVerify.setText(millisUntilFinished / 1000 + "s");
		}
	}

	@Override
	public void onFinish() {
		if (tvVerify != null) {
			tvVerify.setEnabled(true);
			tvVerify.setText("发送验证码");
		}
	}

}
