/*
 * Runs a suspending service method on top of a callback call. The adapter's result is treated as a
 * ServiceCall, and the continuation is taken from the last argument. A CancellableWaiter wraps
 * that continuation; before the call is enqueued, a CancelCallHandler is registered for
 * cancellation and a ContinuationCallback is passed to enqueue, both with variant 0. The waiter's
 * result is returned to the caller.
 */
package network.service;

import callbacks.ContinuationCallback;
import common.Helpers;
import continuation.SuspendContinuation;
import coroutines.CancellableWaiter;
import http.CallFactory;
import util.ContinuationUtils;

public  final class SuspendServiceMethod extends HttpMethodHandler {

    public final ServiceCallAdapter callAdapter;

    public SuspendServiceMethod(ServiceMethodInfo serviceMethodInfo,
                                CallFactory callFactory,
                                BodyConverter responseConverter,
                                ServiceCallAdapter callAdapter) {
        super(serviceMethodInfo, callFactory, responseConverter);
        this.callAdapter = callAdapter;
    }


    @Override
    public final Object adaptInvocation(RemoteCall serviceRequest, Object[] args) throws Throwable {

        ServiceCall endpointCall
                = (ServiceCall) callAdapter.adapt(serviceRequest);

        int argSize = args.length;
        // Suspending methods receive their continuation as the final argument, so the real
        // parameters come before it.
        SuspendContinuation continuation = ( SuspendContinuation) args[argSize - 1];

        try {
            CancellableWaiter waiter = new CancellableWaiter(
                ContinuationUtils.intercepted(continuation)
            );

            waiter.invokeOnCancellation(new CancelCallHandler(endpointCall,0));
            endpointCall.enqueue(new ContinuationCallback(waiter,0));

            return waiter.getResult();

        } catch (Exception e) {
            // Any exception thrown while setting up the wait goes to the helper along with the
            // continuation, and its result is returned instead of the exception propagating.
            return Helpers.suspendAndThrow(e,continuation);
        }

    }

}
