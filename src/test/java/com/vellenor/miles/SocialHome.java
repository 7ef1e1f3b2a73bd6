/*
 * Sets the JVM's default time zone so that Calendar.getInstance reads a chosen hour, letting tests
 * pick the time of day without waiting.
 */
package com.vellenor.miles;

import java.util.TimeZone;

/** C4's tests: the hour of the app's clock. */
final class SocialHome {
    private SocialHome() {}

    /** Calendar.getInstance(), the app's clock, reads this hour of the day now (half past) */
    static void hour(int hour) {
        long now = System.currentTimeMillis() % 86_400_000L;
        // Example: at 10:00 UTC (now 36,000,000) and hour 8, 30,600,000 minus 36,000,000 floorMods
        // to 81,000,000. That is above 12 h, so it becomes -5,400,000, and the local time is 8:30.
        // The offset always lies in (-12 h, 12 h].
        long offset = Math.floorMod(hour * 3_600_000L + 1_800_000L - now, 86_400_000L);
        if (offset > 43_200_000L) offset -= 86_400_000L;
        TimeZone.setDefault(new java.util.SimpleTimeZone((int) offset, "C4"));
    }
}
