/*
 * Holds the result of an update check: the available and installed versions, an update type, and
 * four pending intents for the flexible and immediate flows with their fallbacks. It also carries
 * a mutable flag that is set once a flow is launched. getIntent chooses among the intents for the
 * given options.
 */
package app.update;

import android.app.PendingIntent;

public final class UpdateIntents {
    public final long availableVersion;
    public final int updateType;
    public final long installedVersion;
    public final PendingIntent flexibleIntent;
    public final PendingIntent flexibleFallbackIntent;
    public final PendingIntent immediateIntent;
    public final PendingIntent immediateFallbackIntent;
    /**
     * UpdateManager.startUpdate sets this before launching, so one instance launches at most once.
     */
    public boolean updateStarted = false;

    public UpdateIntents(
            int updateType, long availableVersion, long installedVersion, PendingIntent flexibleIntent, PendingIntent immediateIntent,
            PendingIntent flexibleFallbackIntent, PendingIntent immediateFallbackIntent) {
        this.updateType = updateType;
        this.availableVersion = availableVersion;
        this.installedVersion = installedVersion;
        this.flexibleIntent = flexibleIntent;
        this.immediateIntent = immediateIntent;
        this.flexibleFallbackIntent = flexibleFallbackIntent;
        this.immediateFallbackIntent = immediateFallbackIntent;
    }

    // Picks the intent for the requested flow; the fallback is only used when allowed and available <= installed.
    public final PendingIntent getIntent(UpdateOptions updateOptions) {
        long available = this.availableVersion;
        long installed = this.installedVersion;
        boolean allowFallback = updateOptions.allowFallback;
        int type = updateOptions.type;
        // Type 0 uses the immediate pair, type 1 the flexible pair, and any other type gives null.
        // For example, with allowFallback true, available 5, installed 5 and no immediate intent,
        // the result is immediateFallbackIntent; with available 6 it is null.
        if (type == 0) {
            if (this.immediateIntent != null) {
                return this.immediateIntent;
            }
            if (allowFallback && available <= installed) {
                return this.immediateFallbackIntent;
            }
            return null;
        }
        if (type == 1) {
            if (this.flexibleIntent != null) {
                return this.flexibleIntent;
            }
            if (allowFallback && available <= installed) {
                return this.flexibleFallbackIntent;
            }
        }
        return null;
    }
}
