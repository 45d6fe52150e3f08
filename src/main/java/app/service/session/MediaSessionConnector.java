/*
 * Holds the session and the AppSettings it is given as public final fields. MusicPlayer takes an
 * instance of it together with a session of the same type.
 */
package app.service.session;

import android.support.v4.media.session.MediaSessionCompat;

import app.core.settings.AppSettings;

/**
 * Connects the media session to the player.
 */
public final class MediaSessionConnector {
    public final MediaSessionCompat mediaSession;
    public final AppSettings settings;

    public MediaSessionConnector(MediaSessionCompat mediaSession, AppSettings settings) {
        this.mediaSession = mediaSession;
        this.settings = settings;
    }
}
