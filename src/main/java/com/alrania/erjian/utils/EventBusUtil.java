/*
 * Routes registration and posting through EventBus's default instance, so every caller shares one
 * bus.
 */
package com.alrania.erjian.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    /**
     * EventBus throws if the same subscriber is registered twice, so isRegistered lets callers
     * check first.
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void sendEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
