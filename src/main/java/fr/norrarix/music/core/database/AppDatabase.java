package fr.norrarix.music.core.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.music.core.data.db.library.LibraryApi;
import app.music.core.data.db.mediastore.MediaStoreConfig;
import app.spotify.sync.SpotifyDao;

/**
 * The app's Room database, schema 5; Room generates AppDatabase_Impl from it.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract LibraryApi libraryApi();

    public abstract SpotifyDao spotifyDao();

    public abstract MediaStoreConfig mediaStoreConfig();

    /**
     * Deletes every row of the five tables in one transaction; playlist_track goes before the
     * playlist rows that it references.
     */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : new String[] { "playlist_track", "playlist", "usage_event", "remote_link", "track_feature" }) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
