/*
 * The exam date and the number of days left, as a list of entries with an error code; this class
 * does not extend BaseResult.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 考试日期和剩余天数
 */
public class ExamTimeResult {
    /**
     * A string code of its own, separate from BaseResult's MsgCode.
     */
    private String ErrCode;
    private List<DataBean> Data;

    public String getErrCode() {
        return ErrCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ExamTime;
        private int ExamDays;

        public String getExamTime() {
            return ExamTime;
        }

        public int getExamDays() {
            return ExamDays;
        }
    }
}
