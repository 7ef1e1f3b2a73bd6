/*
 * Installs static MediaPlayer hooks in Robolectric and filters the recorded shadows by state to
 * report which raw sounds were started.
 */
package com.vellenor.miles;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Lets MediaPlayer.create play under Robolectric (every source gets media info, a minute long, so
 * that no sound ends and is released within a test) and records the players made from then on;
 * played() names the raw resources of those that were started, in order.
 */
final class Sounds {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    Sounds() {
        // Both hooks are static in ShadowMediaPlayer, so a later Sounds replaces this one's
        // listener. Build it before the screens that create players.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            // Only players still in the STARTED state count, so one that was paused or stopped is
            // left out; the order is creation order.
            if (p.getState() == ShadowMediaPlayer.State.STARTED) {
                ids.add(p.getSourceResId());
            }
        }
        return ids;
    }
}
