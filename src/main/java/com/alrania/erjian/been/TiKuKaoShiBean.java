/*
 * A paper: BaseResult's status fields plus one container with the paper id, title, time used and
 * the list of questions. The question screens keep the user's answers on these question objects.
 * The same objects are read back for the answer card, its count and submit. Questions are
 * Serializable so a page can receive one in its arguments. They are the only part with setters,
 * for UserAnswer and IsCollect.
 */
package com.alrania.erjian.been;

import java.io.Serializable;
import java.util.List;

/**
 * 试卷：标题和题目
 */
public class TiKuKaoShiBean extends BaseResult {
    private ListContainerBean ListContainer;

    public ListContainerBean getListContainer() {
        return ListContainer;
    }

    public static class ListContainerBean {
        private int PaperID;
        private String Title;
        /**
         * 用时（秒），解析中才有
         */
        private int UseTime;
        /**
         * BaseQuestionsActivity copies this list with addAll, which needs it to be non-null.
         */
        private List<LstTExamSubjectsBeanX> LstTExamSubjects;

        public int getPaperID() {
            return PaperID;
        }

        public String getTitle() {
            return Title;
        }

        public int getUseTime() {
            return UseTime;
        }

        public List<LstTExamSubjectsBeanX> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        /**
         * 一道题。UserAnswer 是所选选项的字母，如 "AC"；解析中 JudgeResult 为 0 未做，1 做对，2 做错。
         */
        public static class LstTExamSubjectsBeanX implements Serializable {
            private String SubjectID;
            /**
             * Picks the page class in BaseQuestionsActivity.newPage.
             */
            private int SbjType;
            /**
             * The number shown in the answer card cell.
             */
            private String DefineNO;
            private String SbjContent;
            private List<String> LstOption;
            private String RightAnswer;
            private String Analysis;
            private int IsCollect;
            /**
             * A null or empty value counts as unanswered for the card and its count; submit sends
             * null as an empty string.
             */
            private String UserAnswer;
            private int JudgeResult;

            public String getSubjectID() {
                return SubjectID;
            }

            public int getSbjType() {
                return SbjType;
            }

            public String getDefineNO() {
                return DefineNO;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public List<String> getLstOption() {
                return LstOption;
            }

            public String getRightAnswer() {
                return RightAnswer;
            }

            public String getAnalysis() {
                return Analysis;
            }

            public int getIsCollect() {
                return IsCollect;
            }

            /**
             * One of the two setters, so IsCollect can change on the question object after
             * loading.
             */
            public void setIsCollect(int isCollect) {
                IsCollect = isCollect;
            }

            public String getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                UserAnswer = userAnswer;
            }

            public int getJudgeResult() {
                return JudgeResult;
            }
        }
    }
}
