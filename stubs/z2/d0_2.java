/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package z2;

import android.net.Uri;

public interface d0_2 {
    com.bumptech.glide.load.data.e_2 i(Uri uri);
}
