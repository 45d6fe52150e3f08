/*
 * Holds four collaborators: LibraryRepository for the local tracks, SpotifyService for the remote
 * side, SpotifyDao for stored rows, and the scheduler provider. SpotifySyncWorker.Factory takes a
 * Provider of this type. The constructor stores its arguments unchecked.
 */
package app.spotify.manager;

import app.core.concurrency.SchedulerProvider;
import app.media.repository.LibraryRepository;
import app.spotify.remote.SpotifyService;
import app.spotify.sync.SpotifyDao;

/**
 * Links library tracks to Spotify and stores their audio features.
 */
public final class SpotifyRepository {
    public final LibraryRepository libraryRepository;
    public final SpotifyService spotifyService;
    public final SpotifyDao spotifyDao;
    public final SchedulerProvider schedulerProvider;

    public SpotifyRepository(LibraryRepository libraryRepository, SpotifyService spotifyService, SpotifyDao spotifyDao, SchedulerProvider schedulerProvider) {
        this.libraryRepository = libraryRepository;
        this.spotifyService = spotifyService;
        this.spotifyDao = spotifyDao;
        this.schedulerProvider = schedulerProvider;
    }
}
