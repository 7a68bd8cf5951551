/*
 * The list of free classes; each entry has an id, a name and a teacher. It does not extend
 * BaseResult, so it carries no status code.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 免费课程
 */
public class FreeClassListBean {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ClassID;
        private String ClassName;
        private String TeacherName;

        public String getClassID() {
            return ClassID;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getTeacherName() {
            return TeacherName;
        }
    }
}
