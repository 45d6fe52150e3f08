package app.library.nowplaying;

import app.core.ui.client.MediaDatabase;

/**
 * View model of the home screen.
 */
public final class MainViewModel {
    public final MediaDatabase mediaDatabase;

    public MainViewModel(MediaDatabase mediaDatabase) {
        this.mediaDatabase = mediaDatabase;
    }
}
