package app.library.artists.detail;

import app.core.ui.client.MediaDatabase;

/**
 * View model of the search screen.
 */
public final class SearchViewModel {
    public final MediaDatabase mediaDatabase;

    public SearchViewModel(MediaDatabase mediaDatabase) {
        this.mediaDatabase = mediaDatabase;
    }
}
