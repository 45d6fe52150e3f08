/*
 * Nothing in this class assigns its public fields, so they stay null until the application's
 * injectorMap has processed the service in onCreate. Implementing j0 lets the service itself be
 * the scope that PlayerController, PlaybackBinder and MusicPlayer take.
 */
package fr.norrarix.music.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import app.core.media.MediaCoordinator;
import app.core.settings.AppSettings;
import app.media.artwork.ArtworkRepository;
import app.service.PlayerController;
import app.service.notification.NotificationManager;
import app.service.playback.PlaybackManager;

import fr.norrarix.music.OdeonApplication;

import j.a.j0;

import m.d.a.a.m0;

/**
 * Plays music in the background; it is also the scope of its own work, and injects itself through
 * the application's injectorMap when created.
 */
public final class MusicService extends Service implements j0 {
    public MediaCoordinator mediaCoordinator;
    public PlaybackManager playbackManager;
    public PlayerController playerController;
    public NotificationManager notificationManager;
    public ArtworkRepository artworkRepository;
    public MediaSessionCompat mediaSession;
    public m0 mediaPlayer;
    public AppSettings settings;

    @Override
    public void onCreate() {
        // super.onCreate runs before the injectorMap call. The cast throws ClassCastException if
        // the application is not an OdeonApplication.
        super.onCreate();
        ((OdeonApplication) getApplication()).injectorMap.a(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bindService call gets no IBinder from this service.
        return null;
    }
}
