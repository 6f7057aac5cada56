/*
 * Stand-in for Mob's SMSSDK (not served by any registry): no SMS is sent. getVerificationCode issues a random
 * 4-digit code for the phone number and logs it (tag "SMSSDK"); tests read it with lastCode(phone).
 * submitVerificationCode accepts only the last code issued for that phone. Each result reaches every registered
 * EventHandler on a background thread (the app's handlers forward it to a Handler themselves): RESULT_COMPLETE
 * with null data, or RESULT_ERROR with a Throwable.
 */
package cn.smssdk;

import android.util.Log;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final String TAG = "SMSSDK";
    private static final CopyOnWriteArrayList<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Random random = new Random();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        if (code != null && code.equals(codes.get(phone))) {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("验证码错误"));
        }
    }

    /** The last code issued for the phone number, or null when none was requested. */
    public static String lastCode(String phone) {
        return codes.get(phone);
    }

    private static void dispatch(final int event, final int result, final Object data) {
        final Object[] targets = handlers.toArray();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (Object handler : targets) {
                    ((EventHandler) handler).afterEvent(event, result, data);
                }
            }
        }, "SMSSDK").start();
    }
}
