/*
 * Answers the hosted service's lifecycle calls by logging only. Creation and destruction log the
 * simple class name of the HostService given at construction, and each start command logs its
 * intent and start id.
 */
package app.service.impl;

import android.app.Service;
import android.content.Intent;

import app.service.base.HostService;
import app.service.base.ServiceContract;
import app.service.log.Logger;

/**
 * The implementation HostService creates (ServiceCreateTask) and hands its start commands to.
 */
public class ServiceImpl implements ServiceContract {

    public static final String TAG = "ServiceImpl";

    public final HostService service;

    public ServiceImpl(HostService service) {
        this.service = service;
    }

    @Override
    public void onCreate() {
        Logger.info(TAG, "onCreate", "service", service.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "onDestroy", "service", service.getClass().getSimpleName());
    }

    @Override
    public int startCommand(Intent intent, int flags, int startId) {
        Logger.info(TAG, "startCommand", "intent", intent, "startId", startId);
        // START_STICKY asks the system to recreate the service after killing it, and the intent
        // may then arrive as null.
        return Service.START_STICKY;
    }
}
