/*
 * Tests the app database's link DAO and its schema under Robolectric, against the database that
 * AppComponent's databaseProvider opens. The DAO methods take a coroutine continuation as their
 * last argument, so each call goes through await, which runs it inside runBlocking on the test
 * thread; save, links and linkedFeatures are thin wrappers over it. The database field is opened
 * per test instance and closed after each test, and one test swaps in a freshly opened instance to
 * check that data and foreign keys survive a reopen. Features are built with fixed numbers, so
 * they differ only by id, key and mode.
 */
package app.spotify.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.AppComponent;

import fr.norrarix.music.core.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpotifyDaoTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Not final because the reopen test closes this instance and assigns a new one, which close()
     * then closes after that test.
     */
    private AppDatabase database = new AppComponent(context).databaseProvider.get();

    @After
    public void close() {
        database.close();
    }

    private static TrackFeature feature(String id, Key key, Mode mode) {
        // Every numeric field is the same in each feature built here, so comparisons between them
        // turn on id, key and mode alone.
        return new TrackFeature(id, key, mode, 121.5f, 4, -7.25f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f);
    }

    // runs a DAO call as a coroutine would, and waits for its result
    @SuppressWarnings("unchecked")
    private static <T> T await(Function<Continuation<Object>, Object> call) throws InterruptedException {
        // The block's continuation goes straight to the DAO method; if it suspends, runBlocking
        // waits on this thread until it resumes, rethrows any exception, and its result is cast
        // unchecked to T.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.apply((Continuation<Object>) continuation));
    }

    private void save(SpotifyLink link, TrackFeature feature) throws InterruptedException {
        // saveLink writes the link and its feature in one DAO call; its result is discarded.
        await(continuation -> database.spotifyDao().saveLink(link, feature, continuation));
    }

    private List<SpotifyLink> links() throws InterruptedException {
        // A method reference fits because getLinks takes only the continuation.
        return await(database.spotifyDao()::getLinks);
    }

    private List<LinkedFeature> linkedFeatures() throws InterruptedException {
        return await(database.spotifyDao()::getLinkedFeatures);
    }

    private static long count(SupportSQLiteDatabase db, String table) {
        // The table name is concatenated into the SQL text because SQLite parameters cannot stand
        // for identifiers.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void openCreatesSchemaThatReopensWithForeignKeysOn() throws InterruptedException {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        HashSet<String> tables = new HashSet<>();
        // sqlite_master also lists tables that SQLite and Room add themselves, which is why the
        // check below uses containsAll rather than equality.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.containsAll(Arrays.asList("playlist", "playlist_track", "usage_event", "remote_link", "track_feature")));
        // Raw inserts bypass the DAOs to build a playlist with two tracks for the delete check
        // after the reopen.
        db.execSQL("INSERT INTO playlist (id, title, date_created) VALUES (?, ?, ?)", new Object[] { 1, "Road", 10 });
        db.execSQL("INSERT INTO playlist_track (position, playlist_id, music_id) VALUES (?, ?, ?)", new Object[] { 0, 1, 7 });
        db.execSQL("INSERT INTO playlist_track (position, playlist_id, music_id) VALUES (?, ?, ?)", new Object[] { 1, 1, 8 });
        save(new SpotifyLink(7, "sp7", 70), feature("sp7", Key.C, Mode.MAJOR));
        // Closing and opening through a new AppComponent makes the asserts below run against a
        // reopened database.
        database.close();

        database = new AppComponent(context).databaseProvider.get();
        db = database.getOpenHelper().getWritableDatabase();
        assertEquals(Arrays.asList(new SpotifyLink(7, "sp7", 70)), links());
        assertEquals(2, count(db, "playlist_track"));
        // The two track rows can only vanish if the reopened connection enforces foreign keys with
        // a cascading delete from playlist.
        db.execSQL("DELETE FROM playlist WHERE id = ?", new Object[] { 1 });
        assertEquals(0, count(db, "playlist_track"));
    }

    @Test
    public void saveLinkStoresBothAndReplacesTheTracksLink() throws InterruptedException {
        save(new SpotifyLink(1, "old", 100), feature("old", Key.D, Mode.MINOR));
        // Same track id 1 as the first save, so this link must replace it rather than add a second
        // row.
        save(new SpotifyLink(1, "new", 200), feature("new", Key.E, Mode.MAJOR));
        assertEquals(Arrays.asList(new SpotifyLink(1, "new", 200)), links());
        List<LinkedFeature> linked = linkedFeatures();
        // One linked feature, and it is the new one, so the old feature is no longer reachable
        // through any link.
        assertEquals(1, linked.size());
        assertEquals(1, linked.get(0).trackId);
        assertEquals(feature("new", Key.E, Mode.MAJOR), linked.get(0).feature);
    }

    @Test
    public void getLinksReturnsEveryLinkAsSaved() throws InterruptedException {
        // The first link's last value is larger than any int, so equality shows it comes back
        // unchanged as a long.
        List<SpotifyLink> saved = Arrays.asList(new SpotifyLink(1, "a", 0x100000005L), new SpotifyLink(2, "b", 20),
                new SpotifyLink(3, "c", 30));
        for (SpotifyLink link : saved) {
            // The key is null here, so a missing key must not stop the save.
            save(link, feature(link.spotifyId, null, Mode.MINOR));
        }
        // Compared as sets because the order getLinks returns is not asserted.
        assertEquals(new HashSet<>(saved), new HashSet<>(links()));
    }

    @Test
    public void getLinkedFeaturesReadsEveryKeyAndModeBackAndLeavesUnfeaturedLinksOut() throws InterruptedException {
        List<TrackFeature> saved = new ArrayList<>();
        // Index 0 holds the null-key feature; each Key constant then follows, with even ordinals
        // MAJOR and odd ones MINOR.
        saved.add(feature("none", null, Mode.MINOR));
        for (Key key : Key.values()) {
            saved.add(feature("key" + key.ordinal(), key, key.ordinal() % 2 == 0 ? Mode.MAJOR : Mode.MINOR));
        }
        for (int i = 0; i < saved.size(); i++) {
            // The track id and the last link value are both the index into saved, which the check
            // below uses to find the expected feature.
            save(new SpotifyLink(i, saved.get(i).id, i), saved.get(i));
        }
        // a link whose Spotify id has no stored feature
        save(new SpotifyLink(99, "lonely", 1), feature("other", Key.A, Mode.MAJOR));

        List<LinkedFeature> linked = linkedFeatures();
        // The extra link points at an id with no feature row, so it must be left out and the count
        // stays at saved.size(), not one more.
        assertEquals(saved.size(), linked.size());
        for (LinkedFeature entry : linked) {
            // trackId is the index into saved; had track 99 come back, this lookup would be out of
            // range.
            assertEquals(saved.get((int) entry.trackId), entry.feature);
        }
    }

    @Test
    public void deleteLinksRemovesExactlyThoseTracks() throws InterruptedException {
        for (long id = 1; id <= 4; id++) {
            save(new SpotifyLink(id, "s" + id, id), feature("s" + id, Key.G, Mode.MAJOR));
        }
        // Tracks 1 and 3 are deleted by id, and only 2 and 4 must remain, unchanged.
        await(continuation -> database.spotifyDao().deleteLinks(new long[] { 1, 3 }, continuation));
        assertEquals(new HashSet<>(Arrays.asList(new SpotifyLink(2, "s2", 2), new SpotifyLink(4, "s4", 4))),
                new HashSet<>(links()));
    }

    @Test
    public void featureWithoutModeFailsAndLeavesNoLink() throws InterruptedException {
        try {
            // A null mode makes saveLink throw NullPointerException, which runBlocking rethrows
            // here; fail() runs only if nothing is thrown.
            save(new SpotifyLink(5, "s5", 5), feature("s5", Key.B, null));
            fail();
        } catch (NullPointerException expected) {
        }
        // Even though the link itself had no null field, the failed save must leave no link
        // behind.
        assertEquals(0, links().size());
    }

    @Test
    public void callbacksHearTheSchemaCreatedAndDroppedForAVersionWithoutMigration() throws InterruptedException {
        List<String> heard = new ArrayList<>();
        RoomDatabase.Callback callback = new RoomDatabase.Callback() {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                heard.add("create");
            }

            @Override
            public void onDestructiveMigration(SupportSQLiteDatabase db) {
                heard.add("drop");
            }
        };
        // Each pass opens the same named file with fallbackToDestructiveMigration: the first pass
        // creates the schema, then the version is overwritten, so the second open finds a version
        // it cannot migrate from and drops the schema.
        for (int open = 0; open < 2; open++) {
            AppDatabase built = Room.databaseBuilder(context, AppDatabase.class, "callbacks.db")
                    .addCallback(callback).fallbackToDestructiveMigration().build();
            // Room keeps the schema version in SQLite's user_version, so overwriting it makes the
            // next open see a different version.
            built.getOpenHelper().getWritableDatabase().execSQL("PRAGMA user_version = 4");
            built.close();
        }
        // One create from the first open, then one drop from the second, and nothing else.
        assertEquals(Arrays.asList("create", "drop"), heard);
    }
}
