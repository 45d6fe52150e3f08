/*
 * Backs AppDatabase with a concrete database of five tables at schema version 5. It checks on open
 * that an existing file still matches that layout, and it hands out data-access objects that are
 * created on first use. createOpenHelper wraps a Delegate in a RoomOpenHelper. That helper calls
 * createAllTables for a new file, dropAllTables on a destructive migration, onValidateSchema to
 * check the layout and onOpen once a connection is ready. onOpen keeps the connection, turns on
 * foreign keys and starts the invalidation tracker, whose table list from
 * createInvalidationTracker names the same five tables.
 */
package fr.norrarix.music.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.music.core.data.db.library.LibraryApi;
import app.music.core.data.db.library.LibraryApiImpl;
import app.music.core.data.db.mediastore.MediaStoreConfig;
import app.music.core.data.db.mediastore.MediaStoreConfigImpl;
import app.spotify.sync.SpotifyDao;
import app.spotify.sync.SpotifyDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Set by libraryApi(). Volatile so that a thread reading a non-null reference outside the lock
     * also sees a fully constructed object.
     */
    public volatile LibraryApi libraryApi;

    /**
     * Set by mediaStoreConfig() under the same double-checked pattern as libraryApi.
     */
    public volatile MediaStoreConfig mediaStoreConfig;

    /**
     * Set by spotifyDao() under the same double-checked pattern as libraryApi.
     */
    public volatile SpotifyDao spotifyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // RoomOpenHelper compares version 5 with the version stored in the file to choose between
        // creating, migrating or just opening it.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new Delegate(5) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run against a file that already holds some of these
                // tables without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `icon_uri` TEXT)");
                // The composite key lets a music_id appear at most once per playlist. Deleting a
                // playlist row removes its track rows through the cascade, but only while foreign
                // keys are enabled, as onOpen does.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_track` (`position` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `music_id` INTEGER NOT NULL, PRIMARY KEY(`music_id`, `playlist_id`), FOREIGN KEY(`playlist_id`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This index must match the Index built in onValidateSchema, or validation reports
                // the table as mismatched.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_playlist_track_playlist_id` ON `playlist_track` (`playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `usage_event` (`event_uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track_id` INTEGER NOT NULL, `event_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `remote_link` (`local_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL, `sync_date` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
                // key is the only nullable column in this table, so its Column in onValidateSchema
                // passes false for not-null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `track_feature` (`id` TEXT NOT NULL, `key` INTEGER, `mode` INTEGER NOT NULL, `tempo` REAL NOT NULL, `time_signature` INTEGER NOT NULL, `loudness` REAL NOT NULL, `acousticness` REAL NOT NULL, `danceability` REAL NOT NULL, `energy` REAL NOT NULL, `instrumentalness` REAL NOT NULL, `liveness` REAL NOT NULL, `speechiness` REAL NOT NULL, `valence` REAL NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash. It must equal the first hash passed to
                // RoomOpenHelper below, or opening the file fails as a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ef1951584df65f2be5602e72502e262')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // room_master_table is not dropped here; INSERT OR REPLACE overwrites its row when
                // the tables are created again.
                db.execSQL("DROP TABLE IF EXISTS `playlist`");
                db.execSQL("DROP TABLE IF EXISTS `playlist_track`");
                db.execSQL("DROP TABLE IF EXISTS `usage_event`");
                db.execSQL("DROP TABLE IF EXISTS `remote_link`");
                db.execSQL("DROP TABLE IF EXISTS `track_feature`");
                // Callbacks are told only after all five tables are gone, and a null list is
                // simply skipped.
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for(int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Callbacks are only told here; the tables themselves were already made in
                // createAllTables.
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for(int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored first, so code reached from the tracker setup and from
                // the callbacks works with this database.
                AppDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign key enforcement off for each new connection unless asked,
                // so without this the cascade on playlist_track would not fire.
                db.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for(int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing runs before a migration.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // This runs after every migration, once the schema has been validated.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each Column gives name, type affinity, not-null flag, primary key position (0
                // when not in the key) and default value. The built TableInfo is compared as a
                // whole with what TableInfo.read finds in the file.
                final HashMap<String, Column> hashMap = new HashMap<String, Column>(4);
                hashMap.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("date_created", new Column("date_created", "INTEGER", true, 0, null, 1));
                hashMap.put("icon_uri", new Column("icon_uri", "TEXT", false, 0, null, 1));
                final TableInfo tableInfo = new TableInfo("playlist", hashMap, new HashSet<ForeignKey>(0), new HashSet<Index>(0));
                final TableInfo read = TableInfo.read(db, "playlist");
                // The first table that differs ends validation, so later tables are not checked.
                // The message prints the expected and found layouts for comparison.
                if(!tableInfo.equals(read)) {
                    return new ValidationResult(false, "playlist(fr.norrarix.music.core.database.playlists.Playlist).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                final HashMap<String, Column> hashMap2 = new HashMap<String, Column>(3);
                hashMap2.put("position", new Column("position", "INTEGER", true, 0, null, 1));
                // Positions follow PRIMARY KEY(`music_id`, `playlist_id`): music_id is 1 and
                // playlist_id is 2. Swapping them would fail validation against the created table.
                hashMap2.put("playlist_id", new Column("playlist_id", "INTEGER", true, 2, null, 1));
                hashMap2.put("music_id", new Column("music_id", "INTEGER", true, 1, null, 1));
                final HashSet<ForeignKey> set = new HashSet<ForeignKey>(1);
                // Arguments run: referenced table, on-delete action, on-update action, local
                // columns, referenced columns. This matches ON DELETE CASCADE and ON UPDATE NO
                // ACTION in the CREATE statement.
                set.add(new ForeignKey("playlist", "CASCADE", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
                final HashSet<Index> set2 = new HashSet<Index>(1);
                set2.add(new Index("index_playlist_track_playlist_id", false, Arrays.asList("playlist_id")));
                final TableInfo tableInfo2 = new TableInfo("playlist_track", hashMap2, set, set2);
                final TableInfo read2 = TableInfo.read(db, "playlist_track");
                if(!tableInfo2.equals(read2)) {
                    return new ValidationResult(false, "playlist_track(fr.norrarix.music.core.database.playlists.PlaylistTrack).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // usage_event declares no foreign key, so removing a track leaves its events in
                // place.
                final HashMap<String, Column> hashMap3 = new HashMap<String, Column>(3);
                hashMap3.put("event_uid", new Column("event_uid", "INTEGER", true, 1, null, 1));
                hashMap3.put("track_id", new Column("track_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("event_time", new Column("event_time", "INTEGER", true, 0, null, 1));
                final TableInfo tableInfo3 = new TableInfo("usage_event", hashMap3, new HashSet<ForeignKey>(0), new HashSet<Index>(0));
                final TableInfo read3 = TableInfo.read(db, "usage_event");
                if(!tableInfo3.equals(read3)) {
                    return new ValidationResult(false, "usage_event(fr.norrarix.music.core.database.usage.MediaUsageEvent).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // local_id alone is the key, so a second link for the same local_id cannot coexist
                // with the first.
                final HashMap<String, Column> hashMap4 = new HashMap<String, Column>(3);
                hashMap4.put("local_id", new Column("local_id", "INTEGER", true, 1, null, 1));
                hashMap4.put("remote_id", new Column("remote_id", "TEXT", true, 0, null, 1));
                hashMap4.put("sync_date", new Column("sync_date", "INTEGER", true, 0, null, 1));
                final TableInfo tableInfo4 = new TableInfo("remote_link", hashMap4, new HashSet<ForeignKey>(0), new HashSet<Index>(0));
                final TableInfo read4 = TableInfo.read(db, "remote_link");
                if(!tableInfo4.equals(read4)) {
                    return new ValidationResult(false, "remote_link(fr.norrarix.music.core.database.spotify.SpotifyLink).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Capacity 13 matches the thirteen columns of track_feature; only key is nullable.
                final HashMap<String, Column> hashMap5 = new HashMap<String, Column>(13);
                hashMap5.put("id", new Column("id", "TEXT", true, 1, null, 1));
                hashMap5.put("key", new Column("key", "INTEGER", false, 0, null, 1));
                hashMap5.put("mode", new Column("mode", "INTEGER", true, 0, null, 1));
                hashMap5.put("tempo", new Column("tempo", "REAL", true, 0, null, 1));
                hashMap5.put("time_signature", new Column("time_signature", "INTEGER", true, 0, null, 1));
                hashMap5.put("loudness", new Column("loudness", "REAL", true, 0, null, 1));
                hashMap5.put("acousticness", new Column("acousticness", "REAL", true, 0, null, 1));
                hashMap5.put("danceability", new Column("danceability", "REAL", true, 0, null, 1));
                hashMap5.put("energy", new Column("energy", "REAL", true, 0, null, 1));
                hashMap5.put("instrumentalness", new Column("instrumentalness", "REAL", true, 0, null, 1));
                hashMap5.put("liveness", new Column("liveness", "REAL", true, 0, null, 1));
                hashMap5.put("speechiness", new Column("speechiness", "REAL", true, 0, null, 1));
                hashMap5.put("valence", new Column("valence", "REAL", true, 0, null, 1));
                final TableInfo tableInfo5 = new TableInfo("track_feature", hashMap5, new HashSet<ForeignKey>(0), new HashSet<Index>(0));
                final TableInfo read5 = TableInfo.read(db, "track_feature");
                if(!tableInfo5.equals(read5)) {
                    return new ValidationResult(false, "track_feature(fr.norrarix.music.core.database.spotify.TrackFeature).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Reached only when all five tables matched, so opening continues.
                return new ValidationResult(true, null);
            }
        }, "0ef1951584df65f2be5602e72502e262", "186c59832ef4a801e7b3765455321f67");
        // Builds the underlying helper from the configured factory with the configured file name
        // and openHelper as its callback. Every create, upgrade and open of the file then passes
        // through the Delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views. The array lists the five observed
        // tables, and it must name the tables created above for change notices to reach observers
        // of them.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[] { "playlist", "playlist_track", "usage_event", "remote_link", "track_feature" });
    }

    @Override
    public LibraryApi libraryApi() {
        // This fast path skips locking once the object exists. The second null check inside the
        // lock stops two threads that both saw null from building two instances, so each database
        // keeps one LibraryApiImpl.
        if(this.libraryApi != null) {
            return this.libraryApi;
        }
        synchronized(this) {
            if(this.libraryApi == null) {
                this.libraryApi = new LibraryApiImpl(this);
            }
            return this.libraryApi;
        }
    }

    @Override
    public SpotifyDao spotifyDao() {
        // This uses the same double-checked creation as libraryApi, locking on this instance, so
        // each database builds at most one SpotifyDaoImpl.
        if(this.spotifyDao != null) {
            return this.spotifyDao;
        }
        synchronized(this) {
            if(this.spotifyDao == null) {
                this.spotifyDao = new SpotifyDaoImpl(this);
            }
            return this.spotifyDao;
        }
    }

    @Override
    public MediaStoreConfig mediaStoreConfig() {
        // This uses the same double-checked creation and the same monitor as the other accessors,
        // so each database builds at most one MediaStoreConfigImpl.
        if(this.mediaStoreConfig != null) {
            return this.mediaStoreConfig;
        }
        synchronized(this) {
            if(this.mediaStoreConfig == null) {
                this.mediaStoreConfig = new MediaStoreConfigImpl(this);
            }
            return this.mediaStoreConfig;
        }
    }
}
