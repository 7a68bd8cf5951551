/*
 * One page of test records on top of BaseResult; each record has a paper name, a creation time and
 * a report id.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 测评记录的一页：ExtData 为记录总数
 */
public class StudyRecordBean extends BaseResult {
    /**
     * The total is kept as a string, so a caller needing a number must parse it.
     */
    private String ExtData;
    private List<ListContainerBean> ListContainer;

    public String getExtData() {
        return ExtData;
    }

    public List<ListContainerBean> getListContainer() {
        return ListContainer;
    }

    public static class ListContainerBean {
        private String PaperName;
        private String CreateTime;
        private String ReportID;

        public String getPaperName() {
            return PaperName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getReportID() {
            return ReportID;
        }
    }
}
