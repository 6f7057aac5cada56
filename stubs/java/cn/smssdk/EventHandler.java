/*
 * Stand-in for Mob's SMSSDK (not served by any registry): the callback registered with SMSSDK.registerEventHandler.
 * afterEvent is called on a background thread with an SMSSDK.EVENT_* and an SMSSDK.RESULT_* value.
 */
package cn.smssdk;

public abstract class EventHandler {

    public abstract void afterEvent(int event, int result, Object data);
}
