/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package model;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri);
}
