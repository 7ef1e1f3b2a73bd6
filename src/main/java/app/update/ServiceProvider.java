/*
 * Derives one value from a single delegate provider, chosen by kind. Kind 0 returns the
 * UpdateManager it yields after u4.a_2.P, kind 1 wraps the yielded b6.p_2 in a z0_2, and other
 * kinds build an h6.a_2 from the yielded Context.
 */
package app.update;

import android.content.Context;

import b6.z0_2;

public final class ServiceProvider implements f6.k_2 {
    public final int kind;
    public final f6.k_2 delegateProvider;

    public ServiceProvider(f6.k_2 delegateProvider, int kind) {
        this.kind = kind;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object zza() {
        switch (kind) {
            case 0:
                {
                    UpdateManager manager = (UpdateManager) delegateProvider.zza();
                    u4.a_2.P(manager);
                    return manager;
                }
            case 1:
                {
                    Object storage = delegateProvider.zza();
                    return new z0_2((b6.p_2) storage);
                }
            default:
                {
                    Context context = (Context) delegateProvider.zza();
                    return new h6.a_2(context);
                }
        }
    }
}
