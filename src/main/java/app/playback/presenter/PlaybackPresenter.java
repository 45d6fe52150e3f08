/*
 * Pairs a LibraryMapper with an ArtworkRepository, each of which holds a LibraryRepository. The
 * constructor just stores both as public final fields.
 */
package app.playback.presenter;

import app.core.ui.library.LibraryMapper;
import app.media.artwork.ArtworkRepository;

/**
 * Presents what is playing, with its art.
 */
public final class PlaybackPresenter {
    public final LibraryMapper libraryMapper;
    public final ArtworkRepository artworkRepository;

    public PlaybackPresenter(LibraryMapper libraryMapper, ArtworkRepository artworkRepository) {
        this.libraryMapper = libraryMapper;
        this.artworkRepository = artworkRepository;
    }
}
