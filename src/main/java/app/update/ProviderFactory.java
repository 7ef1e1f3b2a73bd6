/*
 * Builds update-related objects from three providers, chosen by kind: kind 0 an UpdateManager,
 * kind 1 a b6.k_2, kind 2 a c1_2. Any other kind returns an r1_2 taken from either the second or
 * the third provider, depending on the manifest's local testing setting. Each branch casts
 * specific providers, so they must be passed in the order and types that branch expects.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import b6.c1_2;
import b6.d1_2;
import b6.i0_2;
import b6.q1_2;
import b6.r1_2;

public final class ProviderFactory implements f6.k_2 {
    public final int kind;
    public final f6.k_2 firstProvider;
    public final f6.k_2 secondProvider;
    public final f6.k_2 thirdProvider;

    public ProviderFactory(f6.k_2 firstProvider, f6.k_2 secondProvider, f6.k_2 thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object zza() {
        f6.k_2 third = thirdProvider;
        f6.k_2 second = secondProvider;
        f6.k_2 first = firstProvider;
        switch (kind) {
            case 0:
                {
                    Object service = first.zza();
                    UpdateContext updateContext = (UpdateContext) second.zza();
                    // Kind 0 requires third to be a ContextProvider and first to yield an
                    // UpdateService.
                    Context context = (Context) ((ContextProvider) third).holder.value;
                    u4.a_2.P(context);
                    return new UpdateManager((UpdateService) service, context);
                }
            case 1:
                {
                    // Kinds 1 and 3 or above require first to be a q1_2.
                    Context context = ((q1_2) first).a();
                    Object secondValue = second.zza();
                    Object thirdValue = third.zza();
                    return new b6.k_2(context, (i0_2) secondValue, (c1_2) thirdValue);
                }
            case 2:
                {
                    Object firstValue = first.zza();
                    Object secondValue = second.zza();
                    d6.c_2 thirdValue = (d6.c_2) third.zza();
                    return new c1_2((b6.p_2) firstValue, (d1_2) secondValue, thirdValue);
                }
            default:
                {
                    Context context = ((q1_2) first).a();
                    // Both providers are wrapped, but the ternary below calls zza on only the
                    // chosen one, so the other is never built here.
                    f6.i_2 regular = f6.j_2.a(second);
                    f6.i_2 localTesting = f6.j_2.a(third);
                    // The manifest lookup repeats LocalTestingProvider's.
                    String dir = null;
                    try {
                        BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        // Null meta-data or a missing package leaves dir null, which selects the
                        // regular provider.
                        if (metaData != null) {
                            dir = metaData.getString("local_testing_dir");
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    // A configured local testing directory selects the third provider.
                    r1_2 result = (r1_2) (dir == null ? ((f6.j_2) regular).zza() : ((f6.j_2) localTesting).zza());
                    u4.a_2.P(result);
                    return result;
                }
        }
    }
}
