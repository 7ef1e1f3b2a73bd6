/*
 * Holds one object for a Callback; the request argument is ignored.
 */
package app.ui;

public final class ObjectHolder implements callback.Callback {
    public final Object value;

    public ObjectHolder(Object obj, int request) {
        this.value = obj;
    }
}
