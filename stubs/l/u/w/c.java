// Stand-in for Room's StringUtil under its shrunk name; hands on to androidx.room.util.StringUtil.
package l.u.w;

import androidx.room.util.StringUtil;

public final class c {
    private c() {
    }

    // appends count comma-separated placeholders
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
