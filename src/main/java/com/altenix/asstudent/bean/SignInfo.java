/*
 * Holds a daily sign-in reply: a days count, start and finish time strings, a status string and a
 * list of per-day InfoBean rows. Each InfoBean gives one day's tian, score and status, all as
 * strings. Checks such as status against "1" must therefore be string comparisons, for example
 * with equals.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/daily (IndexFgt); status "0" means not signed in today.
 * days is an int because IndexFgt sends days + 1 to student/sign.
 */
public class SignInfo {
    /**
     * Defaults to 0 if never set, and in that case days + 1 is 1.
     */
    private int days;
    private String start_time;
    private String finish_time;
    /**
     * This is separate from each InfoBean's status. This one covers today as a whole, while the
     * row statuses cover single days.
     */
    private String status;
    private List<InfoBean> info;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One day of the sign-in row; status "1" marks a signed day.
     */
    public static class InfoBean {
        private String tian;
        private String score;
        private String status;

        public String getTian() {
            return tian;
        }

        public void setTian(String tian) {
            this.tian = tian;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
