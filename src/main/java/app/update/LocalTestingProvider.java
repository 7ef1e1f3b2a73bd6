/*
 * Produces one of two values, chosen by kind. Kind 0 wraps the Context held by a ContextProvider
 * in a new UpdateContext. Any other kind reads the optional local testing directory string from
 * the application's manifest meta-data. Each branch casts the provider field, so it must be a
 * ContextProvider for kind 0 and a q1_2 otherwise.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import b6.q1_2;

public final class LocalTestingProvider implements f6.k_2 {
    public final int kind;
    public final f6.k_2 provider;

    public LocalTestingProvider(f6.k_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object zza() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) ((ContextProvider) provider).holder.value;
                    u4.a_2.P(context);
                    return new UpdateContext(context);
                }
            default:
                {
                    // Reads the local testing directory from the application's manifest meta-data.
                    Context context = ((q1_2) provider).a();
                    String dir = null;
                    BaseBundle metaData;
                    try {
                        // Without GET_META_DATA, metaData is not filled in.
                        metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        if (metaData == null) {
                            // An application with no meta-data bundle gives null.
                            return dir;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package record also gives null instead of propagating the
                        // exception.
                        return dir;
                    }
                    // Null when the key is absent, so callers cannot tell this case from the two
                    // early returns.
                    dir = metaData.getString("local_testing_dir");
                    return dir;
                }
        }
    }
}
