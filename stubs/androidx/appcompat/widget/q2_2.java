/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class q2_2 implements Parcelable.Creator {
    public q2_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
