/*
 * Holds one row of a report's chapter tree. Its fixed part is the name, depth level, question
 * count, right count and whether the row has children. Its changing part is the expand flag and
 * the list of hidden rows, which callers update when a row is folded or opened again.
 */
package com.alrania.erjian.been;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the report's chapter tree. Folding a row moves the rows below it into foldedRows.
 */
public class ReportItemData {
    private final String name;
    private final int level;
    private final int subjectNum;
    private final int rightNum;
    private final boolean hasChild;
    /**
     * Starts true, so a new row shows everything beneath it until a caller folds it.
     */
    private boolean expand = true;
    /**
     * Starts as an empty list; the getter returns the live list itself, so callers can add to it
     * or clear it directly.
     */
    private List<ReportItemData> foldedRows = new ArrayList<>();

    public ReportItemData(String name, int level, int subjectNum, int rightNum, boolean hasChild) {
        this.name = name;
        this.level = level;
        this.subjectNum = subjectNum;
        this.rightNum = rightNum;
        this.hasChild = hasChild;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public int getRightNum() {
        return rightNum;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<ReportItemData> getFoldedRows() {
        return foldedRows;
    }

    /**
     * Replaces the whole list; passing null makes getFoldedRows return null.
     */
    public void setFoldedRows(List<ReportItemData> foldedRows) {
        this.foldedRows = foldedRows;
    }
}
