/*
 * Holds a MediaDatabase and a TrackRepository as public final fields, the same pair that
 * PlaylistPresenter takes. The constructor stores them without checks.
 */
package app.ui.playlists;

import app.core.ui.client.MediaDatabase;
import app.core.ui.library.TrackRepository;

/**
 * View model of a playlist's screen.
 */
public final class PlaylistDetailPresenter {
    public final MediaDatabase mediaDatabase;
    public final TrackRepository trackRepository;

    public PlaylistDetailPresenter(MediaDatabase mediaDatabase, TrackRepository trackRepository) {
        this.mediaDatabase = mediaDatabase;
        this.trackRepository = trackRepository;
    }
}
