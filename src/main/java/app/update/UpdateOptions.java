/*
 * Immutable pair of a flow type and a fallback flag; the private constructor means instances come
 * only from the static factory.
 */
package app.update;

/**
 * Which update flow to ask for: type 0 is the immediate flow, 1 the flexible one (see
 * UpdateIntents.getIntent); allowFallback lets a fallback intent be used.
 */
public final class UpdateOptions {
    /**
     * Only 0 and 1 are described; defaults always yields 0.
     */
    public final int type;
    public final boolean allowFallback;

    private UpdateOptions(int type, boolean allowFallback) {
        this.type = type;
        this.allowFallback = allowFallback;
    }

    /** The immediate flow, no fallback. */
    public static UpdateOptions defaults() {
        return new UpdateOptions(0, false);
    }
}
