/*
 * Started service that ends each start request at once and returns no binder.
 */
package com.alrania.erjian.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Posts the stored play records after login. Nothing in the app records plays yet, so there is
 * nothing to post and the service stops itself.
 */
public class PostPlayRecordService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stopping by startId means a later start request that is still pending keeps the service
        // alive until it is handled too.
        stopSelf(startId);
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
