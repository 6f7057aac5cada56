package com.altenix.asstudent.bean;

/**
 * Reply of student/detail (MistakesDetailsAty). Same fields as MistakeAnalysInfo, so it reuses that
 * class; MistakesDetailsInfo.AnswerBean is the inherited MistakeAnalysInfo.AnswerBean.
 */
public class MistakesDetailsInfo extends MistakeAnalysInfo {
}
