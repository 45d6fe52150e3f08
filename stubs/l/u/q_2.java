// Stand-in for Room's pooled query under its shrunk name; hands on to androidx.room's RoomSQLiteQuery.
package l.u;

import androidx.room.RoomSQLiteQuery;

public final class q_2 {
    public final RoomSQLiteQuery query;

    private q_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    // acquires a query for the SQL with that many arguments
    public static q_2 c(String sql, int argCount) {
        return new q_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    // releases the query back to the pool
    public void o() {
        query.release();
    }
}
