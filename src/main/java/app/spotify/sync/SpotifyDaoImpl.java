package app.spotify.sync;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.music.player.data.EnumConverters;
import l.s.m_2;
import l.u.e_2;
import l.u.i;
import l.u.q_2;
import l.w.a.f.f;

/**
 * Backs SpotifyDao with the remote_link and track_feature tables; each method hands its work to
 * l.u.c.b as a Callable along with the continuation.
 */
public final class SpotifyDaoImpl implements SpotifyDao {
    public final i database;
    public final Converters converters = new Converters();
    public final e_2<SpotifyLink> spotifyLinkInsertionAdapter;
    public final e_2<TrackFeature> trackFeatureInsertionAdapter;

    public SpotifyDaoImpl(final i __db) {
        this.database = __db;
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing, so
        // saving again under the same key replaces the old row.
        this.spotifyLinkInsertionAdapter = new e_2<SpotifyLink>(__db) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `remote_link` (`local_id`,`remote_id`,`sync_date`) VALUES (?,?,?)";
            }

            @Override
            public void d(f statement, SpotifyLink spotifyLink) {
                // Bind indices 1 to 3 follow the column order in the SQL above; local_id and
                // sync_date are both longs, so reordering either side stores wrong values without
                // any error.
                statement.f.bindLong(1, spotifyLink.trackId);
                String spotifyId = spotifyLink.spotifyId;
                // A null spotifyId binds NULL, which the NOT NULL remote_id column refuses, so the
                // save fails.
                if (spotifyId == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindString(2, spotifyId);
                }
                statement.f.bindLong(3, spotifyLink.syncDate);
            }
        };
        this.trackFeatureInsertionAdapter = new e_2<TrackFeature>(__db) {
            @Override
            public String b() {
                // Thirteen placeholders; bind indices 1 to 13 below must follow this column list.
                return "INSERT OR REPLACE INTO `track_feature` (`id`,`key`,`mode`,`tempo`,`time_signature`,`loudness`,`acousticness`,`danceability`,`energy`,`instrumentalness`,`liveness`,`speechiness`,`valence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f statement, TrackFeature trackFeature) {
                String id = trackFeature.id;
                if (id == null) {
                    statement.f.bindNull(1);
                } else {
                    statement.f.bindString(1, id);
                }
                // Keys are stored as their pitch index, 0 (C) to 11 (B)
                Key key = trackFeature.key;
                // A null key, or a constant without a case, binds NULL rather than a number.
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
                        default:
                            keyValue = null;
                            break;
                    }
                }
                if (keyValue == null) {
                    statement.f.bindNull(2);
                } else {
                    statement.f.bindLong(2, (long) keyValue.intValue());
                }
                int modeValue;
                // Unlike key, mode has no null branch: a null mode makes this switch throw
                // NullPointerException and the insert fails, so mode must be set before saving.
                switch (trackFeature.mode) {
                    case MINOR:
                        modeValue = 0;
                        break;
                    case MAJOR:
                        modeValue = 1;
                        break;
                    default:
                        throw new p.e_2();
                }
                statement.f.bindLong(3, (long) modeValue);
                // Float to double widening is exact, and getLinkedFeatures narrows back with
                // getFloat, so these values round-trip unchanged.
                statement.f.bindDouble(4, (double) trackFeature.tempo);
                statement.f.bindLong(5, (long) trackFeature.timeSignature);
                statement.f.bindDouble(6, (double) trackFeature.loudness);
                statement.f.bindDouble(7, (double) trackFeature.acousticness);
                statement.f.bindDouble(8, (double) trackFeature.danceability);
                statement.f.bindDouble(9, (double) trackFeature.energy);
                statement.f.bindDouble(10, (double) trackFeature.instrumentalness);
                statement.f.bindDouble(11, (double) trackFeature.liveness);
                statement.f.bindDouble(12, (double) trackFeature.speechiness);
                statement.f.bindDouble(13, (double) trackFeature.valence);
            }
        };
    }

    @Override
    public Object getLinks(p.q.d_2<? super List<SpotifyLink>> continuation) {
        final q_2 query = q_2.c("SELECT * FROM remote_link", 0);
        return l.u.c.b(this.database, false, new Callable<List<SpotifyLink>>() {
            @Override
            public List<SpotifyLink> call() {
                Cursor cursor = l.u.w.b.b(SpotifyDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up once by name, before iterating rows.
                    int columnIndexOrThrow = m_2.s(cursor, "local_id");
                    int columnIndexOrThrow2 = m_2.s(cursor, "remote_id");
                    int columnIndexOrThrow3 = m_2.s(cursor, "sync_date");
                    // The list is presized to the row count.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new SpotifyLink(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.o();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteLinks(final long[] trackIds, p.q.d_2<? super p.m_2> continuation) {
        return l.u.c.b(this.database, true, new Callable<p.m_2>() {
            @Override
            public p.m_2 call() {
                StringBuilder builder = new StringBuilder("DELETE FROM remote_link WHERE local_id IN (");
                // The loop below binds trackIds.length values starting at 1, so the IN list must
                // carry exactly that many placeholders.
                l.u.w.c.a(builder, trackIds.length);
                builder.append(")");
                // The statement is built and bound before c() and outside the try, so a failure
                // here happens before c() and leaves no g() to pair with it.
                f statement = SpotifyDaoImpl.this.database.d(builder.toString());
                int index = 1;
                for (long trackId : trackIds) {
                    statement.f.bindLong(index, trackId);
                    index++;
                }
                SpotifyDaoImpl.this.database.c();
                try {
                    statement.b();
                    // l() is reached only when statement.b() returns normally; g() in the finally
                    // runs either way.
                    SpotifyDaoImpl.this.database.l();
                    return p.m_2.a;
                } finally {
                    SpotifyDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveLink(final SpotifyLink spotifyLink, final TrackFeature trackFeature, p.q.d_2<? super p.m_2> continuation) {
        return l.u.c.b(this.database, true, new Callable<p.m_2>() {
            @Override
            public p.m_2 call() {
                // Both inserts run between c() and g(); l() is reached only if neither throws, so
                // a failing feature insert also skips it even though the link insert already ran.
                SpotifyDaoImpl.this.database.c();
                try {
                    // The link is written before the feature; each replaces any conflicting row.
                    SpotifyDaoImpl.this.spotifyLinkInsertionAdapter.e(spotifyLink);
                    SpotifyDaoImpl.this.trackFeatureInsertionAdapter.e(trackFeature);
                    SpotifyDaoImpl.this.database.l();
                    return p.m_2.a;
                } finally {
                    SpotifyDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLinkedFeatures(p.q.d_2<? super List<LinkedFeature>> continuation) {
        // The inner join keeps only links whose remote_id equals a track_feature id, so links with
        // a NULL remote_id or no saved feature are left out. local_id comes from remote_link and
        // every other column from track_feature.
        final q_2 query = q_2.c("\n        SELECT remote_link.local_id, track_feature.*\n        FROM remote_link \n        INNER JOIN track_feature ON remote_link.remote_id = track_feature.id\n    ", 0);
        return l.u.c.b(this.database, false, new Callable<List<LinkedFeature>>() {
            @Override
            public List<LinkedFeature> call() {
                Cursor cursor = l.u.w.b.b(SpotifyDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = m_2.s(cursor, "local_id");
                    // "id" is track_feature.id, equal to the row's remote_id by the join
                    // condition.
                    int columnIndexOrThrow2 = m_2.s(cursor, "id");
                    int columnIndexOrThrow3 = m_2.s(cursor, "key");
                    int columnIndexOrThrow4 = m_2.s(cursor, "mode");
                    int columnIndexOrThrow5 = m_2.s(cursor, "tempo");
                    int columnIndexOrThrow6 = m_2.s(cursor, "time_signature");
                    int columnIndexOrThrow7 = m_2.s(cursor, "loudness");
                    int columnIndexOrThrow8 = m_2.s(cursor, "acousticness");
                    int columnIndexOrThrow9 = m_2.s(cursor, "danceability");
                    int columnIndexOrThrow10 = m_2.s(cursor, "energy");
                    int columnIndexOrThrow11 = m_2.s(cursor, "instrumentalness");
                    int columnIndexOrThrow12 = m_2.s(cursor, "liveness");
                    int columnIndexOrThrow13 = m_2.s(cursor, "speechiness");
                    int columnIndexOrThrow14 = m_2.s(cursor, "valence");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long trackId = cursor.getLong(columnIndexOrThrow);
                        TrackFeature trackFeature = null;
                        // A row whose feature columns are all null carries no feature
                        if (cursor.isNull(columnIndexOrThrow2) && cursor.isNull(columnIndexOrThrow3) && cursor.isNull(columnIndexOrThrow4) && cursor.isNull(columnIndexOrThrow5) && cursor.isNull(columnIndexOrThrow6) && cursor.isNull(columnIndexOrThrow7) && cursor.isNull(columnIndexOrThrow8) && cursor.isNull(columnIndexOrThrow9) && cursor.isNull(columnIndexOrThrow10) && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14)) {
                            trackFeature = null;
                        } else {
                            // Arguments follow the TrackFeature constructor order; a NULL key
                            // becomes a null Integer before EnumConverters.toKey, while mode is
                            // read with getInt and has no null check.
                            trackFeature = new TrackFeature(cursor.getString(columnIndexOrThrow2), EnumConverters.toKey(cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3))), EnumConverters.toMode(cursor.getInt(columnIndexOrThrow4)), cursor.getFloat(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6), cursor.getFloat(columnIndexOrThrow7), cursor.getFloat(columnIndexOrThrow8), cursor.getFloat(columnIndexOrThrow9), cursor.getFloat(columnIndexOrThrow10), cursor.getFloat(columnIndexOrThrow11), cursor.getFloat(columnIndexOrThrow12), cursor.getFloat(columnIndexOrThrow13), cursor.getFloat(columnIndexOrThrow14));
                        }
                        arrayList.add(new LinkedFeature(trackId, trackFeature));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.o();
                }
            }
        }, continuation);
    }
}
