/*
 * Calls onDestroy on the host's mBaseService and then clears the field. When no implementation is
 * set it does nothing, so a second run has no effect. If onDestroy throws, the field is not
 * cleared.
 */
package app.service.base;

/**
 * Destroys and clears the service implementation, if any.
 */
public class ServiceDestroyTask implements Runnable {

    public final HostService service;

    public ServiceDestroyTask(HostService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.mBaseService != null) {
            service.mBaseService.onDestroy();
            service.mBaseService = null;
        }
    }
}
