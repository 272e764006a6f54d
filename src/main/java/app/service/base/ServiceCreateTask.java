/*
 * Builds a ServiceImpl for the host service, stores it in mBaseService and calls its onCreate. A
 * failure in either step is logged and swallowed. If onCreate throws, the new instance stays
 * stored.
 */
package app.service.base;

import app.service.impl.ServiceImpl;
import app.service.log.Logger;

/**
 * Creates the service implementation and calls its onCreate.
 */
public class ServiceCreateTask implements Runnable {
    public final HostService service;

    public ServiceCreateTask(HostService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            service.mBaseService = new ServiceImpl(service);
            service.mBaseService.onCreate();
        } catch (Exception e) {
            Logger.error("BaseService", "create ServiceImpl error", e.getMessage());
        }
    }
}
