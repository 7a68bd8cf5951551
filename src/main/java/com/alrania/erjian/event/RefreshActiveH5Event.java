/*
 * Event object holding one boolean flag fixed when it is built.
 */
package com.alrania.erjian.event;

/**
 * 登录后刷新活动网页
 */
public class RefreshActiveH5Event {
    private final boolean refresh;

    public RefreshActiveH5Event(boolean refresh) {
        this.refresh = refresh;
    }
}
