package fr.norrarix.music.spotify;

import app.spotify.manager.SpotifyRepository;

/**
 * Background work that links library tracks to Spotify.
 */
public final class SpotifySyncWorker {
    /**
     * Creates the worker; each worker takes a new SpotifyRepository from the provider.
     */
    public static final class Factory {
        public final o.a.a<SpotifyRepository> repositoryProvider;

        public Factory(o.a.a<SpotifyRepository> repositoryProvider) {
            this.repositoryProvider = repositoryProvider;
        }
    }
}
