// Stand-in for Room's CursorUtil under its shrunk name; hands on to androidx.room.util.CursorUtil.
package l.s;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class m_2 {
    private m_2() {
    }

    // the index of the named column, or an error when the cursor has none
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
