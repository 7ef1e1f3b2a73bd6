/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r8;

import java.util.concurrent.Executor;

public class m_2 {
    public final Executor executor;
    public final y_2 call;

    public m_2(Executor executor, y_2 call) {
        this.executor = executor;
        this.call = call;
    }
}
