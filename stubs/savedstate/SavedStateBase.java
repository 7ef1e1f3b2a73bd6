/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateBase {
    public Parcelable superState;

    public SavedStateBase(Parcel parcel, ClassLoader loader) {
    }
}
