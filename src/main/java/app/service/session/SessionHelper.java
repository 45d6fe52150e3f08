package app.service.session;

import android.content.Context;

/**
 * Helps the media session with the app's context.
 */
public final class SessionHelper {
    public final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }
}
