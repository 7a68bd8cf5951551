/*
 * The current mock-exam contest: BaseResult's status fields plus one container. The container
 * holds the exam id and title, the join count, start and end times, duration, notice, price text,
 * share and buy links, and the user's sign-up and report state. Only getters are defined, so the
 * app never changes these values itself.
 */
package com.alrania.erjian.been;

/**
 * 当前的模考大赛
 */
public class MockExamBean extends BaseResult {
    private ListContainerBean ListContainer;

    public ListContainerBean getListContainer() {
        return ListContainer;
    }

    public static class ListContainerBean {
        private int ExamID;
        private String Title;
        private int JoinCount;
        /**
         * Start and end are kept as the strings that were sent; no parsing or checking happens
         * here.
         */
        private String StartTime;
        private String EndTime;
        /**
         * 考试时长（分钟）
         */
        private int TotalTime;
        private String Notice;
        private String PriceDes;
        private String ShareUrl;
        /**
         * Share and buy links are stored as plain strings.
         */
        private String BuyUrl;
        /**
         * 当前用户是否已报名：1 已报名
         */
        private int IsSignUp;
        /**
         * 当前用户考过后的报告id，未考为空
         */
        private String ReportID;

        public int getExamID() {
            return ExamID;
        }

        public String getTitle() {
            return Title;
        }

        public int getJoinCount() {
            return JoinCount;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public String getNotice() {
            return Notice;
        }

        public String getPriceDes() {
            return PriceDes;
        }

        public String getShareUrl() {
            return ShareUrl;
        }

        public String getBuyUrl() {
            return BuyUrl;
        }

        public int getIsSignUp() {
            return IsSignUp;
        }

        public String getReportID() {
            return ReportID;
        }
    }
}
