// Stand-in for the compiled SQLite statement under its shrunk name; hands on to androidx.sqlite's
// SupportSQLiteStatement.
package l.w.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f {
    public final SupportSQLiteStatement f;

    public f(SupportSQLiteStatement statement) {
        this.f = statement;
    }

    // executes an UPDATE or DELETE, returning the number of rows changed
    public int b() {
        return f.executeUpdateDelete();
    }
}
