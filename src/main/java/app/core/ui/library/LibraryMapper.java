package app.core.ui.library;

import app.media.repository.LibraryRepository;

/**
 * Maps library entries to what the screens show.
 */
public final class LibraryMapper {
    public final LibraryRepository libraryRepository;

    public LibraryMapper(LibraryRepository libraryRepository) {
        this.libraryRepository = libraryRepository;
    }
}
