// Plain stand-in for the device-side media player under its shrunk name; not rebuilt.
package m.d.a.a;

import android.content.Context;

public final class m0 {
    public final Context context;

    public m0(Context context) {
        this.context = context;
    }
}
