/*
 * Parcelable saved state that carries a selected index, a float offset and an expanded flag after
 * the superclass state.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.q2_2;

import savedstate.SavedStateBase;

public final class SavedState extends SavedStateBase {


    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.selectedIndex = parcel.readInt();
        this.offset = parcel.readFloat();
        this.expanded = parcel.readByte() != 0;
    }

    /**
     * Values are written in the same order the Parcel constructor reads them after its super call.
     * The flag travels as one byte, 1 for true.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(this.selectedIndex);
        parcel.writeFloat(this.offset);
        parcel.writeByte((byte) (expanded ? 1 : 0));
    }


    public static final Parcelable.Creator<SavedState> CREATOR = new q2_2(6);
    public boolean expanded;
    public float offset;
    public int selectedIndex;
}
