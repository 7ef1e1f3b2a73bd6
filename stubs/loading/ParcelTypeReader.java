/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package loading;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ParcelTypeReader {
    public ParcelTypeReader(com.bumptech.glide.load.data.n_2 reader, ArrayPool pool) {
    }
}
