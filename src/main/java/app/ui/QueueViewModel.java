/*
 * Holds a MediaDatabase, as the other screens' view models do, plus a LibraryMapper; both are
 * stored unchecked.
 */
package app.ui;

import app.core.ui.client.MediaDatabase;
import app.core.ui.library.LibraryMapper;

/**
 * View model of the play queue.
 */
public final class QueueViewModel {
    public final MediaDatabase mediaDatabase;
    public final LibraryMapper libraryMapper;

    public QueueViewModel(MediaDatabase mediaDatabase, LibraryMapper libraryMapper) {
        this.mediaDatabase = mediaDatabase;
        this.libraryMapper = libraryMapper;
    }
}
