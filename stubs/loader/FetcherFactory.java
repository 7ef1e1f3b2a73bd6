/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package loader;

import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 createDataFetcher(Uri model);
}
