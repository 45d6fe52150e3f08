/*
 * Holds the Context plus four data sources: LibraryRepository for media store tracks, LibraryApi
 * for the app's own tables, ArtworkRepository and SpotifyRepository. PlayerController and
 * PlaybackBinder each take a PlaybackManager, so this is where the service's playback objects
 * reach the data layer. The constructor stores its arguments without checks.
 */
package app.service.playback;

import android.content.Context;

import app.media.artwork.ArtworkRepository;
import app.media.repository.LibraryRepository;
import app.music.core.data.db.library.LibraryApi;
import app.spotify.manager.SpotifyRepository;

/**
 * Builds the play queue from the library.
 */
public final class PlaybackManager {
    public final Context context;
    public final LibraryRepository libraryRepository;
    public final LibraryApi libraryApi;
    public final ArtworkRepository artworkRepository;
    public final SpotifyRepository spotifyRepository;

    public PlaybackManager(Context context, LibraryRepository libraryRepository, LibraryApi libraryApi, ArtworkRepository artworkRepository, SpotifyRepository spotifyRepository) {
        this.context = context;
        this.libraryRepository = libraryRepository;
        this.libraryApi = libraryApi;
        this.artworkRepository = artworkRepository;
        this.spotifyRepository = spotifyRepository;
    }
}
