/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package metrics;

import android.content.Context;

import java.util.concurrent.Executor;

public class UsageController {
    public UsageController(Context context, String key, Object consumers, Object agentPublisher, Executor executor) {
    }
}
