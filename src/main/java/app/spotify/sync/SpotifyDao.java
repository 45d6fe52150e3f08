/*
 * Kotlin suspend-style access to track links and features: each method takes a Continuation and
 * returns Object, which is either the result or a suspension marker.
 */
package app.spotify.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SpotifyDao {
    Object getLinks(Continuation<? super List<SpotifyLink>> continuation);

    Object deleteLinks(long[] trackIds, Continuation<? super Unit> continuation);

    Object saveLink(SpotifyLink spotifyLink, TrackFeature trackFeature, Continuation<? super Unit> continuation);

    Object getLinkedFeatures(Continuation<? super List<LinkedFeature>> continuation);
}
