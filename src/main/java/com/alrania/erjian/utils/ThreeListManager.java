/*
 * Turns a report's nested groups into one flat row list in depth-first order. Each row records its
 * depth, its question count, its right count and whether it has children. The single shared
 * instance holds no state.
 */
package com.alrania.erjian.utils;

import com.alrania.erjian.been.ReportItemData;
import com.alrania.erjian.been.TestReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the report's chapter → section → point tree into rows.
 */
public class ThreeListManager {
    private static final ThreeListManager SINGLETON = new ThreeListManager();

    public static ThreeListManager getSingleton() {
        return SINGLETON;
    }

    /**
     * Every level, each row followed by its children, all unfolded.
     */
    public List<ReportItemData> changeTestReportDate(List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> groups) {
        List<ReportItemData> rows = new ArrayList<>();
        addRows(rows, groups, 0);
        return rows;
    }

    /**
     * Pre-order recursion: a group's row comes before the rows of its children. Example: A with
     * children B and C, where B has child D, gives A(0), B(1), D(2), C(1). A null list adds
     * nothing, so a null top level yields an empty result.
     */
    private void addRows(List<ReportItemData> rows, List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> groups, int level) {
        if (groups == null) {
            return;
        }
        for (TestReportBean.InfoBean.LstTSpecialExamGroupBean group : groups) {
            boolean hasChild = group.getLstChild() != null && !group.getLstChild().isEmpty();
            rows.add(new ReportItemData(group.getGroupName(), level, group.getSubjectNum(), group.getRightNum(), hasChild));
            addRows(rows, group.getLstChild(), level + 1);
        }
    }
}
