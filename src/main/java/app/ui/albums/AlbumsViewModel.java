package app.ui.albums;

import app.core.ui.client.MediaDatabase;

/**
 * View model of the albums screen.
 */
public final class AlbumsViewModel {
    public final MediaDatabase mediaDatabase;

    public AlbumsViewModel(MediaDatabase mediaDatabase) {
        this.mediaDatabase = mediaDatabase;
    }
}
