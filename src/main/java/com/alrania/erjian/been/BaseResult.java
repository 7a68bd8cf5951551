/*
 * Common status fields of a backend answer, which callers compare with the codes in TGConsts to
 * tell success, a failed login and other errors apart; subclasses add their own payload.
 */
package com.alrania.erjian.been;

/**
 * Answer of the backend: MsgCode (see TGConsts), its message and a plain info value.
 */
public class BaseResult {
    private String MsgCode;
    private String Message;
    private String info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * After submitting a paper, this value is passed on as the report id.
     */
    public String getInfo() {
        return info;
    }
}
