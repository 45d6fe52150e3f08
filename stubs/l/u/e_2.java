// Stand-in for Room's insertion adapter under its shrunk name; hands on to androidx.room's
// EntityInsertionAdapter.
package l.u;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import l.w.a.f.f;

public abstract class e_2<T> {
    private final EntityInsertionAdapter<T> adapter;

    public e_2(i database) {
        this.adapter = new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T item) {
                d(new f(statement), item);
            }
        };
    }

    // the INSERT statement
    public abstract String b();

    // binds the item's values to the statement
    public abstract void d(f statement, T item);

    // inserts the item
    public final void e(T item) {
        adapter.insert(item);
    }
}
