/*
 * Holds the library repository, the media store config and the scheduler provider it is given as
 * public final fields. The constructor stores them unchecked, in parameter order, and nothing else
 * in the class reads them.
 */
package app.media.artwork;

import app.core.concurrency.SchedulerProvider;
import app.media.repository.LibraryRepository;
import app.music.core.data.db.mediastore.MediaStoreConfig;

/**
 * Finds the album art of library entries.
 */
public final class ArtworkRepository {
    public final LibraryRepository libraryRepository;
    public final MediaStoreConfig mediaStoreConfig;
    public final SchedulerProvider schedulerProvider;

    public ArtworkRepository(LibraryRepository libraryRepository, MediaStoreConfig mediaStoreConfig, SchedulerProvider schedulerProvider) {
        this.libraryRepository = libraryRepository;
        this.mediaStoreConfig = mediaStoreConfig;
        this.schedulerProvider = schedulerProvider;
    }
}
