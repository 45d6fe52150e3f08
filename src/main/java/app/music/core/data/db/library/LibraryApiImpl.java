/*
 * Implements the method-less LibraryApi interface by keeping the AppDatabase passed to its
 * constructor.
 */
package app.music.core.data.db.library;

import fr.norrarix.music.core.database.AppDatabase;

public final class LibraryApiImpl implements LibraryApi {
    public final AppDatabase database;

    public LibraryApiImpl(AppDatabase database) {
        this.database = database;
    }
}
