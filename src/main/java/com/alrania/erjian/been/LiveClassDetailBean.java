/*
 * Adds a list of classes to BaseResult's status fields; each class keeps its times, handout link
 * and live-room values as strings.
 */
package com.alrania.erjian.been;

import java.io.Serializable;
import java.util.List;

/**
 * 课程包的课程表
 */
public class LiveClassDetailBean extends BaseResult {
    private List<ClassList> ClassList;

    public List<ClassList> getClassList() {
        return ClassList;
    }

    /**
     * 一节直播课：时间为 "yyyy-MM-dd HH:mm"，PdfUrl 为讲义，其余为直播间参数
     */
    public static class ClassList implements Serializable {
        /**
         * Public fields are read and written directly, with no getters; the class is Serializable,
         * so a class can travel in an Intent or a Bundle.
         */
        public String ClassId;
        public String ClassName;
        public String TeacherName;
        public String LiveTime;
        public String EndTime;
        public String PdfUrl;
        public String Domain;
        public String Num;
        public String Code;
        public String ServiceType;
        public String WebUrl;
        public String LiveId;
    }
}
