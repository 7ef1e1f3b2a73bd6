/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package p0;

import android.content.ClipDescription;
import android.net.Uri;

public class c_2 {
    public c_2(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
