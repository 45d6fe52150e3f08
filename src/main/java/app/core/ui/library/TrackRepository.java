/*
 * Holds the library API, the thread pool provider, the scheduler provider and the media
 * coordinator that its creator passes in, as public final fields with no other logic. The
 * constructor checks none of them, so a null argument is stored as given.
 */
package app.core.ui.library;

import app.core.concurrency.SchedulerProvider;
import app.core.concurrency.ThreadPoolProvider;
import app.core.media.MediaCoordinator;
import app.music.core.data.db.library.LibraryApi;

/**
 * The tracks of playlists, over the library tables.
 */
public final class TrackRepository {
    public final LibraryApi libraryApi;
    public final ThreadPoolProvider threadPoolProvider;
    public final SchedulerProvider schedulerProvider;
    public final MediaCoordinator mediaCoordinator;

    public TrackRepository(LibraryApi libraryApi, ThreadPoolProvider threadPoolProvider, SchedulerProvider schedulerProvider, MediaCoordinator mediaCoordinator) {
        this.libraryApi = libraryApi;
        this.threadPoolProvider = threadPoolProvider;
        this.schedulerProvider = schedulerProvider;
        this.mediaCoordinator = mediaCoordinator;
    }
}
