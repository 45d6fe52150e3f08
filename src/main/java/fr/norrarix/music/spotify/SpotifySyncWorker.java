package fr.norrarix.music.spotify;

import app.spotify.manager.SpotifyRepository;

import javax.inject.Provider;

/**
 * Background work that links library tracks to Spotify.
 */
public final class SpotifySyncWorker {
    /**
     * Creates the worker; each worker takes a new SpotifyRepository from the provider.
     */
    public static final class Factory {
        public final Provider<SpotifyRepository> repositoryProvider;

        public Factory(Provider<SpotifyRepository> repositoryProvider) {
            this.repositoryProvider = repositoryProvider;
        }
    }
}
