/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getSecondaryUri();

    Object getNone();

    void release();
}
