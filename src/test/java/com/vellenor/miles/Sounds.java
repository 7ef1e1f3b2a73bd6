package com.vellenor.miles;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Lets MediaPlayer.create play under Robolectric (every source gets media info) and records the
 * players made from then on; played() names the raw resources of those that were started, in order.
 */
final class Sounds {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    Sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        for (ShadowMediaPlayer p : players) {
            ShadowMediaPlayer.State s = p.getState();
            if (s == ShadowMediaPlayer.State.STARTED || s == ShadowMediaPlayer.State.PLAYBACK_COMPLETED) {
                ids.add(p.getSourceResId());
            }
        }
        return ids;
    }
}
