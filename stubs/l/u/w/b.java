// Stand-in for Room's DBUtil under its shrunk name; hands on to androidx.room.util.DBUtil.
package l.u.w;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import l.u.i;
import l.u.q_2;

public final class b {
    private b() {
    }

    // runs the query to a cursor
    public static Cursor b(i database, q_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.query, maybeCopy, signal);
    }
}
