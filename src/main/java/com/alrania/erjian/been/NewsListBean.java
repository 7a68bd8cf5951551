/*
 * One page of news items, each with a title, a time added, a link and an open type, plus the total
 * count across all pages.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 资讯列表：总条数和一页资讯
 */
public class NewsListBean {
    /**
     * An Integer rather than an int, so it stays null when never set instead of reading as 0.
     */
    private Integer AllCount;
    private List<DataDTO> Data;

    public Integer getAllCount() {
        return AllCount;
    }

    public List<DataDTO> getData() {
        return Data;
    }

    public static class DataDTO {
        private String Title;
        private String AddTime;
        private String LinkUrl;
        private int OpenType;

        public String getTitle() {
            return Title;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public int getOpenType() {
            return OpenType;
        }
    }
}
