package app.music.core.data.db.library;

/**
 * Reads and writes the library's own tables: playlists, their tracks and usage events.
 */
public interface LibraryApi {
}
