/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package ads;

import com.google.android.gms.internal.ads.q00;

public class AdSession {
    public q00 adListener;
}
