/*
 * Holds the points summary, now_sum, total_sum, add and reduce, as text, plus one page of ListBean
 * log rows; none of the totals is recomputed from the rows.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/score (MineIntegralAty): point totals and one page of the points log.
 */
public class MineIntegralInfo {
    private String now_sum;
    private String total_sum;
    /**
     * add and reduce are kept as separate texts; nothing here nets them.
     */
    private String add;
    private String reduce;
    /**
     * One page of rows only, so a sum over it is not a total.
     */
    private List<ListBean> list;

    public String getNow_sum() {
        return now_sum;
    }

    public void setNow_sum(String now_sum) {
        this.now_sum = now_sum;
    }

    public String getTotal_sum() {
        return total_sum;
    }

    public void setTotal_sum(String total_sum) {
        this.total_sum = total_sum;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One log entry: content text, its score as text, and the creation time.
     */
    public static class ListBean {
        private String content;
        /**
         * Text; parse before any arithmetic, since Integer.parseInt rejects non-numeric text.
         */
        private String score;
        private String create_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
