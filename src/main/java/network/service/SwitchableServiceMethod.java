/*
 * Adapts a service call in one of two ways chosen by mode. Mode 0 returns whatever the adapter
 * produces. Any other mode treats that result as a ServiceCall and waits on it through the
 * caller's continuation, like SuspendServiceMethod does, but registers the cancel handler and
 * continuation callback with variant 2.
 */
package network.service;

import callbacks.ContinuationCallback;
import common.Helpers;
import continuation.SuspendContinuation;
import coroutines.CancellableWaiter;
import http.CallFactory;
import util.ContinuationUtils;

public  final class SwitchableServiceMethod extends HttpMethodHandler {

    /**
     * 0 selects a plain adapted return value; any other value selects the suspending path.
     */
    public final int mode;
    public final ServiceCallAdapter callAdapter;

    public SwitchableServiceMethod(ServiceMethodInfo serviceMethodInfo,
                                   CallFactory callFactory,
                                   BodyConverter responseConverter,
                                   ServiceCallAdapter callAdapter,
                                   int mode) {
        super(serviceMethodInfo, callFactory, responseConverter);
        this.mode = mode;
        this.callAdapter = callAdapter;
    }

    @Override
    public final Object adaptInvocation(RemoteCall serviceRequest, Object[] args) throws Throwable {

        // Mode 0 needs no continuation, so the arguments are never inspected and the adapter's
        // result goes back unchanged.
        switch (mode) {
            case 0:
                return callAdapter.adapt(serviceRequest);
            default:
                break;
        }

        ServiceCall endpointCall
                = (ServiceCall) callAdapter.adapt(serviceRequest);

        int argSize = args.length;
        // The continuation is taken from the final argument, which is where suspending methods
        // receive it.
        SuspendContinuation continuation = ( SuspendContinuation) args[argSize - 1];

        try {
            CancellableWaiter waiter = new CancellableWaiter(
                ContinuationUtils.intercepted(continuation)
            );

            // The cancellation handler is registered before the call is enqueued, then the
            // ContinuationCallback is passed to enqueue; both use variant 2.
            waiter.invokeOnCancellation(new CancelCallHandler(endpointCall, 2));
            endpointCall.enqueue(new ContinuationCallback(waiter, 2));

            return waiter.getResult();

        } catch (Exception e) {
            // Exceptions thrown while setting up the wait go to the helper along with the
            // continuation, and its result is returned.
            return Helpers.suspendAndThrow(e,continuation);
        }

    }

}
