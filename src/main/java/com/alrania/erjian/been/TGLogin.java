/*
 * The login result on top of BaseResult. It holds the user id, auth key, nickname, image and VIP
 * flag, along with the SiteBoFang and SiteDown values and protocols, CloseDown, LikeClass,
 * IsQianDingXieYi and the user's class packages. Only getters are defined, except for LikeClass.
 */
package com.alrania.erjian.been;

import java.util.List;

/**
 * 登录结果：用户信息
 */
public class TGLogin extends BaseResult {
    private int IsVIP;
    private String ImgUrl;
    private String AuthKey;
    private String UserTableId;
    private String NicName;
    private String SiteBoFangValue;
    private String SiteDownValue;
    private String SiteBoFangProtocol;
    private String SiteDownProtocol;
    private String CloseDown;
    /**
     * Public and mutable, unlike the other fields, which can only be read through getters.
     */
    public String LikeClass;
    /**
     * Each entry pairs a package id with its name.
     */
    private List<UserClassListBean> UserClassList;
    private int IsQianDingXieYi;

    public int getIsVIP() {
        return IsVIP;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public String getUserTableId() {
        return UserTableId;
    }

    public String getNicName() {
        return NicName;
    }

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public String getCloseDown() {
        return CloseDown;
    }

    public List<UserClassListBean> getUserClassList() {
        return UserClassList;
    }

    public int getIsQianDingXieYi() {
        return IsQianDingXieYi;
    }

    /**
     * 用户的班级：课程包
     */
    public static class UserClassListBean {
        private String PackageId;
        private String PackageName;

        public String getPackageId() {
            return PackageId;
        }

        public String getPackageName() {
            return PackageName;
        }
    }
}
