/*
 * Supplies the Context kept in a shared ObjectHolder, handing it to u4.a_2.P before returning it
 * on each zza call.
 */
package app.update;

import android.content.Context;

public final class ContextProvider implements f6.k_2 {
    public final ObjectHolder holder;

    public ContextProvider(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object zza() {
        Context context = (Context) holder.value;
        u4.a_2.P(context);
        return context;
    }
}
