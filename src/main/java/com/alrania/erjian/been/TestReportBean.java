/*
 * A test report as the backend sends it: a status code and a message like BaseResult's, though
 * this class does not extend it, and a list holding one report. The report has a title, paper id,
 * time used, correct rate and right count. It also has the per-question card, a nested tree of
 * chapters with their counts, and lines of analysis.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 测评报告：info 中只有一份报告
 */
public class TestReportBean {
    private String MsgCode;
    private String Message;
    private List<InfoBean> info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getMessage() {
        return Message;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String Title;
        private int PaperID;
        /**
         * Kept as the string that was sent, unlike the seconds held as an int in TiKuKaoShiBean.
         */
        private String TotalUseTime;
        /**
         * 正确率，整数百分比
         */
        private int CorrectRate;
        private int RightNum;
        private List<LstTExamSubjectsBean> LstTExamSubjects;
        /**
         * Top level of the chapter tree; deeper levels sit in each node's LstChild, so reading
         * every level means walking the tree.
         */
        private List<LstTSpecialExamGroupBean> LstTSpecialExamGroup;
        /**
         * One string per analysis line, in the order sent.
         */
        private List<String> LstAnalysis;

        public String getTitle() {
            return Title;
        }

        public int getPaperID() {
            return PaperID;
        }

        public String getTotalUseTime() {
            return TotalUseTime;
        }

        public int getCorrectRate() {
            return CorrectRate;
        }

        public int getRightNum() {
            return RightNum;
        }

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public List<LstTSpecialExamGroupBean> getLstTSpecialExamGroup() {
            return LstTSpecialExamGroup;
        }

        public List<String> getLstAnalysis() {
            return LstAnalysis;
        }

        /**
         * 答题卡：题号和结果（0 未做，1 做对，2 做错）
         */
        public static class LstTExamSubjectsBean {
            private String DefineNO;
            private int JudgeResult;

            public String getDefineNO() {
                return DefineNO;
            }

            public int getJudgeResult() {
                return JudgeResult;
            }
        }

        /**
         * 章、节、考点：题数和答对数，下一级在 LstChild 中
         */
        public static class LstTSpecialExamGroupBean {
            private String GroupName;
            private int SubjectNum;
            private int RightNum;
            /**
             * Returned as is, with no null check here, so code walking the tree checks it at each
             * level.
             */
            private List<LstTSpecialExamGroupBean> LstChild;

            public String getGroupName() {
                return GroupName;
            }

            public int getSubjectNum() {
                return SubjectNum;
            }

            public int getRightNum() {
                return RightNum;
            }

            public List<LstTSpecialExamGroupBean> getLstChild() {
                return LstChild;
            }
        }
    }
}
