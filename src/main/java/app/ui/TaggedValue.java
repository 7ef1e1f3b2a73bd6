/*
 * Holds an object together with an int tag, both fixed at construction.
 */
package app.ui;

import holders.Holder;

public final class TaggedValue implements Holder {
    public final int tag;

    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.tag = i;
        this.value = obj;
    }
}
