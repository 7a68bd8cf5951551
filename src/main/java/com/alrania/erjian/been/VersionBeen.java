/*
 * The answer to a version check: a code, the version, release notes and a download link.
 */
package com.alrania.erjian.been;

/**
 * 版本检查结果：errCode为"0"时有新版本
 */
public class VersionBeen {
    private String errCode;
    private String Edition;
    private String Content;
    private String DownloadUrl;

    /**
     * The getter keeps the field's lower-case spelling, geterrCode, and callers must use that
     * exact name.
     */
    public String geterrCode() {
        return errCode;
    }

    public String getEdition() {
        return Edition;
    }

    public String getContent() {
        return Content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }
}
