/*
 * Holds a j0 scope, the PlaybackManager and the MediaCoordinator as public final fields.
 * MusicService implements j0, so the service can serve as the scope.
 */
package app.service;

import app.core.media.MediaCoordinator;
import app.service.playback.PlaybackManager;

import j.a.j0;

/**
 * Carries out the screens' playback commands in the service.
 */
public final class PlayerController {
    public final j0 scope;
    public final PlaybackManager playbackManager;
    public final MediaCoordinator mediaCoordinator;

    public PlayerController(j0 scope, PlaybackManager playbackManager, MediaCoordinator mediaCoordinator) {
        this.scope = scope;
        this.playbackManager = playbackManager;
        this.mediaCoordinator = mediaCoordinator;
    }
}
