/*
 * Maps SpotifyLink and TrackFeature objects to and from the remote_link and track_feature SQLite
 * tables through Room. Writes go through two insertion adapters built once in the constructor. In
 * each adapter, the SQL column list and the bind positions must stay in the same order. Reads
 * acquire a RoomSQLiteQuery before their Callable runs and release it, with the cursor, in a
 * finally block, so each call uses its own query object. saveLink is the only method that inserts
 * into either table, and getLinkedFeatures reads both tables back, joined where remote_id equals
 * track_feature id.
 */
package app.spotify.sync;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.music.player.data.EnumConverters;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Backs SpotifyDao with the remote_link and track_feature tables; each method hands its work to
 * CoroutinesRoom.execute as a Callable along with the continuation.
 */
public final class SpotifyDaoImpl implements SpotifyDao {
    /**
     * Room database that both adapters, the delete statement and both queries run against.
     */
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    /**
     * Used only by saveLink, inside the transaction it opens there.
     */
    public final EntityInsertionAdapter<SpotifyLink> spotifyLinkInsertionAdapter;
    public final EntityInsertionAdapter<TrackFeature> trackFeatureInsertionAdapter;

    /**
     * Stores the database and builds both adapters around it.
     */
    public SpotifyDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.spotifyLinkInsertionAdapter = new EntityInsertionAdapter<SpotifyLink>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a save whose key conflicts with an existing row replace that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `remote_link` (`local_id`,`remote_id`,`sync_date`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SpotifyLink spotifyLink) {
                // Placeholders are 1-based and follow the column list above: local_id, remote_id,
                // sync_date.
                statement.bindLong(1, spotifyLink.trackId);
                String spotifyId = spotifyLink.spotifyId;
                // A null spotifyId binds NULL, which the NOT NULL remote_id column refuses, so the
                // save fails.
                if (spotifyId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, spotifyId);
                }
                statement.bindLong(3, spotifyLink.syncDate);
            }
        };
        this.trackFeatureInsertionAdapter = new EntityInsertionAdapter<TrackFeature>(__db) {
            @Override
            public String createQuery() {
                // Thirteen columns and thirteen placeholders; bind fills them in exactly this
                // order, so a column added here needs a matching bind call at the same position.
                return "INSERT OR REPLACE INTO `track_feature` (`id`,`key`,`mode`,`tempo`,`time_signature`,`loudness`,`acousticness`,`danceability`,`energy`,`instrumentalness`,`liveness`,`speechiness`,`valence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TrackFeature trackFeature) {
                // id fills column 1, and a null id binds NULL.
                String id = trackFeature.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Keys are stored as their pitch index, 0 (C) to 11 (B)
                Key key = trackFeature.key;
                Integer keyValue;
                if (key == null) {
                    keyValue = null;
                } else {
                    switch (key) {
                        case C:
                            keyValue = 0;
                            break;
                        case D_FLAT:
                            keyValue = 1;
                            break;
                        case D:
                            keyValue = 2;
                            break;
                        case E_FLAT:
                            keyValue = 3;
                            break;
                        case E:
                            keyValue = 4;
                            break;
                        case F:
                            keyValue = 5;
                            break;
                        case F_SHARP:
                            keyValue = 6;
                            break;
                        case G:
                            keyValue = 7;
                            break;
                        case A_FLAT:
                            keyValue = 8;
                            break;
                        case A:
                            keyValue = 9;
                            break;
                        case B_FLAT:
                            keyValue = 10;
                            break;
                        case B:
                            keyValue = 11;
                            break;
                        // Reached only for a constant not listed above; it then binds NULL, as a
                        // null key does.
                        default:
                            keyValue = null;
                            break;
                    }
                }
                // Example: F_SHARP maps to 6 and binds 6, while a null key binds NULL, which
                // getLinkedFeatures later reads back as a null Integer.
                if (keyValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, keyValue);
                }
                int modeValue;
                // mode has no null branch. A null mode makes this switch throw
                // NullPointerException, and an unlisted constant throws
                // NoWhenBranchMatchedException, so either one aborts the save.
                switch (trackFeature.mode) {
                    case MINOR:
                        modeValue = 0;
                        break;
                    case MAJOR:
                        modeValue = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindLong(3, modeValue);
                // Float fields go through bindDouble. Widening float to double is exact, so
                // getFloat on read recovers the same value; for example, 120.5f is stored as
                // 120.5.
                statement.bindDouble(4, trackFeature.tempo);
                // time_signature is the only integer feature column and is bound as a long.
                statement.bindLong(5, trackFeature.timeSignature);
                statement.bindDouble(6, trackFeature.loudness);
                statement.bindDouble(7, trackFeature.acousticness);
                statement.bindDouble(8, trackFeature.danceability);
                statement.bindDouble(9, trackFeature.energy);
                statement.bindDouble(10, trackFeature.instrumentalness);
                statement.bindDouble(11, trackFeature.liveness);
                statement.bindDouble(12, trackFeature.speechiness);
                statement.bindDouble(13, trackFeature.valence);
            }
        };
    }

    @Override
    public Object getLinks(Continuation<? super List<SpotifyLink>> continuation) {
        // The query takes no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM remote_link", 0);
        // false means CoroutinesRoom does not wrap this read in a transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<SpotifyLink>>() {
            @Override
            public List<SpotifyLink> call() {
                // false and null mean the cursor is not copied and no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query(SpotifyDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, which throws if one is missing, so the column
                    // order of SELECT * does not matter.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "sync_date");
                    // The list is sized to the row count; an empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // remote_id is read with getString, matching how bind stored spotifyId.
                        arrayList.add(new SpotifyLink(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even when a column lookup
                    // throws. release hands the query back to Room's pool, so it must not be used
                    // afterwards.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLinks(final long[] trackIds, Continuation<? super Unit> continuation) {
        // true asks CoroutinesRoom to run the Callable inside a transaction; the Callable also
        // opens its own.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Example: trackIds {5, 9} gives DELETE ... IN (?,?), with 5 bound at index 1 and
                // 9 at index 2.
                StringBuilder builder = new StringBuilder("DELETE FROM remote_link WHERE local_id IN (");
                StringUtil.appendPlaceholders(builder, trackIds.length);
                builder.append(")");
                // The statement is built and bound before beginTransaction() and outside the try,
                // so a failure here leaves no endTransaction() to pair with it.
                SupportSQLiteStatement statement = SpotifyDaoImpl.this.database.compileStatement(builder.toString());
                int index = 1;
                for (long trackId : trackIds) {
                    statement.bindLong(index, trackId);
                    index++;
                }
                SpotifyDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only when the delete returns normally;
                    // endTransaction() in the finally runs either way.
                    SpotifyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SpotifyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveLink(final SpotifyLink spotifyLink, final TrackFeature trackFeature, Continuation<? super Unit> continuation) {
        // true again asks CoroutinesRoom for a transaction around the Callable, which opens its
        // own as well.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Both inserts run in one transaction, marked successful only if neither throws, so
                // a failing feature insert also skips it even though the link insert already ran.
                SpotifyDaoImpl.this.database.beginTransaction();
                try {
                    SpotifyDaoImpl.this.spotifyLinkInsertionAdapter.insert(spotifyLink);
                    // The feature row is keyed by its own id. getLinkedFeatures pairs the two rows
                    // again only when spotifyLink.spotifyId equals trackFeature.id.
                    SpotifyDaoImpl.this.trackFeatureInsertionAdapter.insert(trackFeature);
                    SpotifyDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SpotifyDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLinkedFeatures(Continuation<? super List<LinkedFeature>> continuation) {
        // The INNER JOIN drops links whose remote_id has no track_feature row and gives one row
        // per matching pair. local_id is selected alongside track_feature.* so that each row
        // carries the local track id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT remote_link.local_id, track_feature.*\n        FROM remote_link \n        INNER JOIN track_feature ON remote_link.remote_id = track_feature.id\n    ", 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<LinkedFeature>>() {
            @Override
            public List<LinkedFeature> call() {
                Cursor cursor = DBUtil.query(SpotifyDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "local_id");
                    // id, key and the other feature columns come from track_feature.*, so these
                    // names must match its columns.
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "tempo");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "time_signature");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "loudness");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "acousticness");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "danceability");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentalness");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "liveness");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "speechiness");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "valence");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long trackId = cursor.getLong(columnIndexOrThrow);
                        TrackFeature trackFeature = null;
                        // A row whose feature columns are all null carries no feature
                        if (cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3) && cursor.isNull(columnIndexOrThrow4) && cursor.isNull(columnIndexOrThrow5) && cursor.isNull(columnIndexOrThrow6) && cursor.isNull(columnIndexOrThrow7) && cursor.isNull(columnIndexOrThrow8) && cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10) && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14)) {
                            trackFeature = null;
                        } else {
                            // key goes through a nullable Integer, so a NULL column reaches
                            // EnumConverters.toKey as null rather than 0; mode is read with getInt
                            // and has no such null path. getFloat narrows the stored doubles back
                            // to float.
                            trackFeature = new TrackFeature(cursor.getString(columnIndexOrThrow2), EnumConverters.toKey(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3))), EnumConverters.toMode(cursor.getInt(columnIndexOrThrow4)), cursor.getFloat(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getFloat(columnIndexOrThrow7), cursor.getFloat(columnIndexOrThrow8), cursor.getFloat(columnIndexOrThrow9), cursor.getFloat(columnIndexOrThrow10), cursor.getFloat(columnIndexOrThrow11), cursor.getFloat(columnIndexOrThrow12), cursor.getFloat(columnIndexOrThrow13), cursor.getFloat(columnIndexOrThrow14));
                        }
                        // The entry is added even when trackFeature is null, so the list holds one
                        // element per joined row.
                        arrayList.add(new LinkedFeature(trackId, trackFeature));
                    }
                    return arrayList;
                } finally {
                    // Cleanup mirrors getLinks: the cursor is closed and the pooled query released
                    // whatever happens in the loop.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
