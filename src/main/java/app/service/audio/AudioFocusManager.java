package app.service.audio;

import android.content.Context;

/**
 * Requests and gives up audio focus.
 */
public final class AudioFocusManager {
    public final Context context;

    public AudioFocusManager(Context context) {
        this.context = context;
    }
}
