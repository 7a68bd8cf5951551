/*
 * Holds the banner list parsed from a backend answer. Each item carries its image, its target, a
 * link type, a share flag and an activity id. Only getters are defined, so the values are
 * read-only to the app.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 轮播图
 */
public class AppBannerDataResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * 一张轮播图：LinkType 0 活动页，1 选修课，2 公开课列表，4 网页，5 模考大赛
     */
    public static class InfoBean {
        private String NewImage;
        private String NewSrc;
        private int LinkType;
        private int IsShare;
        private int ActivityId;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public int getLinkType() {
            return LinkType;
        }

        public int getIsShare() {
            return IsShare;
        }

        public int getActivityId() {
            return ActivityId;
        }
    }
}
