package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/all_homework (AllWorkAty): the class's homework list with count and average.
 */
public class AllWorkInfo {
    private String number;
    private String average;
    private List<HomeworkBean> homework;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public List<HomeworkBean> getHomework() {
        return homework;
    }

    public void setHomework(List<HomeworkBean> homework) {
        this.homework = homework;
    }

    /**
     * Same members as HomeWorkInfo.HomeworkBean plus myself ("1" = the student's own row).
     */
    public static class HomeworkBean extends HomeWorkInfo.HomeworkBean {
        private String myself;

        public String getMyself() {
            return myself;
        }

        public void setMyself(String myself) {
            this.myself = myself;
        }
    }
}
