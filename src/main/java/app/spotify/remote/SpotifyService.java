/*
 * Takes the same e_2, w and user agent string as SpotifyApiClient, plus that client and the client
 * id and secret strings. It stores all six unchecked as public final fields, and SpotifyRepository
 * holds one of these.
 */
package app.spotify.remote;

import e.a.a.j.e_2;

import m.e.a.w;

/**
 * The Spotify service, over the API client.
 */
public final class SpotifyService {
    public final e_2 httpClientFactory;
    public final w moshi;
    public final SpotifyApiClient apiClient;
    public final String userAgent;
    public final String clientId;
    public final String clientSecret;

    public SpotifyService(e_2 httpClientFactory, w moshi, SpotifyApiClient apiClient, String userAgent, String clientId, String clientSecret) {
        this.httpClientFactory = httpClientFactory;
        this.moshi = moshi;
        this.apiClient = apiClient;
        this.userAgent = userAgent;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
