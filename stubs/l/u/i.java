// Stand-in for Room's database class under its shrunk name; hands on to androidx.room's RoomDatabase.
package l.u;

import androidx.room.RoomDatabase;

import l.w.a.f.f;

public abstract class i extends RoomDatabase {
    // begins a transaction
    public void c() {
        beginTransaction();
    }

    // marks the current transaction successful
    public void l() {
        setTransactionSuccessful();
    }

    // ends the current transaction, committing it only if it was marked successful
    public void g() {
        endTransaction();
    }

    // compiles a statement
    public f d(String sql) {
        return new f(compileStatement(sql));
    }
}
