/*
 * Keeps a j0 scope, the MediaCoordinator, an m0, the PlaybackManager and AppSettings as public
 * final fields. Its m0 is the type that ExoPlayerFactory.create returns, and MusicPlayer takes a
 * PlaybackBinder along with its other service objects.
 */
package app.service.session;

import app.core.media.MediaCoordinator;
import app.core.settings.AppSettings;
import app.service.playback.PlaybackManager;

import j.a.j0;

import m.d.a.a.m0;

/**
 * Binds the player to the coordinator and the play queue.
 */
public final class PlaybackBinder {
    public final j0 scope;
    public final MediaCoordinator mediaCoordinator;
    public final m0 player;
    public final PlaybackManager playbackManager;
    public final AppSettings settings;

    public PlaybackBinder(j0 scope, MediaCoordinator mediaCoordinator, m0 player, PlaybackManager playbackManager, AppSettings settings) {
        this.scope = scope;
        this.mediaCoordinator = mediaCoordinator;
        this.player = player;
        this.playbackManager = playbackManager;
        this.settings = settings;
    }
}
