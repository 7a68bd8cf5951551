/*
 * Immutable event object carrying one agreement result code set at construction.
 */
package com.alrania.erjian.event;

/**
 * 协议签署结果：0 同意，其他 不同意
 */
public class CheckAgreementEvent {
    private final int status;

    public CheckAgreementEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
