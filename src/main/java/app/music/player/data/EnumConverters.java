package app.music.player.data;

import app.spotify.sync.Key;
import app.spotify.sync.Mode;

/**
 * Reads back what SpotifyDaoImpl writes: a key as its pitch index, 0 (C) to 11 (B), or NULL for no
 * key; a mode as 0 for MINOR and 1 for MAJOR.
 */
public final class EnumConverters {
    private EnumConverters() {
    }

    public static Key toKey(Integer value) {
        return value == null ? null : Key.values()[value];
    }

    public static Mode toMode(int value) {
        return Mode.values()[value];
    }
}
