/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package adapters;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import network.service.ServiceCallAdapter;
import network.service.RemoteCall;

public class ExecutorCallAdapter implements ServiceCallAdapter {
    public ExecutorCallAdapter(Object factory, Type responseType, Executor executor) {
    }

    @Override
    public Object adapt(RemoteCall call) {
        return null;
    }
}
