package com.altenix.asstudent.bean;

/**
 * One question of Student/exercise (DoPracticeAty). Same fields as ExamInfo, so it reuses that class;
 * DoPracticeInfo.AnswerBean is the inherited ExamInfo.AnswerBean. Serializable through ExamInfo.
 */
public class DoPracticeInfo extends ExamInfo {
}
