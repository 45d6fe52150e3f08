/*
 * Takes the same MediaDatabase and TrackRepository pair as PlaylistDetailPresenter and stores
 * both, unchecked, as public final fields.
 */
package app.ui.playlists;

import app.core.ui.client.MediaDatabase;
import app.core.ui.library.TrackRepository;

/**
 * View model of the playlists screen.
 */
public final class PlaylistPresenter {
    public final MediaDatabase mediaDatabase;
    public final TrackRepository trackRepository;

    public PlaylistPresenter(MediaDatabase mediaDatabase, TrackRepository trackRepository) {
        this.mediaDatabase = mediaDatabase;
        this.trackRepository = trackRepository;
    }
}
