/*
 * Bundles seven objects of the service's playback: a j0 scope, the session, an m0, the binder, the
 * session connector, the session helper and the audio focus manager. The constructor stores each
 * one unchecked as a public final field. PlaybackBinder also holds an m0 and MediaSessionConnector
 * holds a session, so a caller can pass the same instances to all three.
 */
package app.service;

import android.support.v4.media.session.MediaSessionCompat;

import app.service.audio.AudioFocusManager;
import app.service.session.MediaSessionConnector;
import app.service.session.PlaybackBinder;
import app.service.session.SessionHelper;

import j.a.j0;

import m.d.a.a.m0;

/**
 * The service's player, with its session and audio focus.
 */
public final class MusicPlayer {
    /**
     * MusicService implements j0, so the service itself can be passed here.
     */
    public final j0 scope;
    public final MediaSessionCompat mediaSession;
    public final m0 player;
    public final PlaybackBinder playbackBinder;
    public final MediaSessionConnector mediaSessionConnector;
    public final SessionHelper sessionHelper;
    public final AudioFocusManager audioFocusManager;

    public MusicPlayer(j0 scope, MediaSessionCompat mediaSession, m0 player, PlaybackBinder playbackBinder, MediaSessionConnector mediaSessionConnector, SessionHelper sessionHelper, AudioFocusManager audioFocusManager) {
        this.scope = scope;
        this.mediaSession = mediaSession;
        this.player = player;
        this.playbackBinder = playbackBinder;
        this.mediaSessionConnector = mediaSessionConnector;
        this.sessionHelper = sessionHelper;
        this.audioFocusManager = audioFocusManager;
    }
}
