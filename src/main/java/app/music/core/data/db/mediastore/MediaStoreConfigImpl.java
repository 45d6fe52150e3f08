/*
 * Implements the method-less MediaStoreConfig interface, keeping only the AppDatabase passed to
 * its constructor.
 */
package app.music.core.data.db.mediastore;

import fr.norrarix.music.core.database.AppDatabase;

public final class MediaStoreConfigImpl implements MediaStoreConfig {
    public final AppDatabase database;

    public MediaStoreConfigImpl(AppDatabase database) {
        this.database = database;
    }
}
