/*
 * Holds a MediaStoreDataSource, the thread pool and main dispatcher providers and the media
 * coordinator as public final fields. ArtworkRepository, SpotifyRepository, PlaybackManager and
 * LibraryMapper each take a LibraryRepository in their constructors, so this class sits under all
 * of them. Its constructor only stores its arguments.
 */
package app.media.repository;

import app.core.concurrency.MainDispatcherProvider;
import app.core.concurrency.ThreadPoolProvider;
import app.core.media.MediaCoordinator;
import app.media.provider.MediaStoreDataSource;

/**
 * The music library, read from the media store.
 */
public final class LibraryRepository {
    public final MediaStoreDataSource dataSource;
    public final ThreadPoolProvider threadPoolProvider;
    public final MainDispatcherProvider mainDispatcherProvider;
    public final MediaCoordinator mediaCoordinator;

    public LibraryRepository(MediaStoreDataSource dataSource, ThreadPoolProvider threadPoolProvider, MainDispatcherProvider mainDispatcherProvider, MediaCoordinator mediaCoordinator) {
        this.dataSource = dataSource;
        this.threadPoolProvider = threadPoolProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.mediaCoordinator = mediaCoordinator;
    }
}
