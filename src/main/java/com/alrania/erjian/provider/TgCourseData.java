/*
 * Plain record for one row of the course store, filled field by field from the columns in
 * TgDataApi.query.
 */
package com.alrania.erjian.provider;

/**
 * 课程的讲义：downloadPdfStatus 0 未下载，1 下载中，4 已下载
 */
public class TgCourseData {
    public int courseId;
    public String className;
    public String downloadPdfUrl;
    public int downloadPdfStatus;
    public String downloadPdfPath;
}
