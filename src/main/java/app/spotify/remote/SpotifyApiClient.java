/*
 * Stores the e_2, the w and the user agent string it is given, unchecked, as public final fields.
 */
package app.spotify.remote;

import e.a.a.j.e_2;

import m.e.a.w;

/**
 * The client of the Spotify web API.
 */
public final class SpotifyApiClient {
    public final e_2 httpClientFactory;
    public final w moshi;
    public final String userAgent;

    public SpotifyApiClient(e_2 httpClientFactory, w moshi, String userAgent) {
        this.httpClientFactory = httpClientFactory;
        this.moshi = moshi;
        this.userAgent = userAgent;
    }
}
