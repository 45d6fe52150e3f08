/*
 * Keeps the MusicService and its session. The name matches android.app.NotificationManager, so a
 * file that uses both must fully qualify one of them.
 */
package app.service.notification;

import android.support.v4.media.session.MediaSessionCompat;

import fr.norrarix.music.service.MusicService;

/**
 * Shows the service's playback notification.
 */
public final class NotificationManager {
    public final MusicService service;
    public final MediaSessionCompat mediaSession;

    public NotificationManager(MusicService service, MediaSessionCompat mediaSession) {
        this.service = service;
        this.mediaSession = mediaSession;
    }
}
