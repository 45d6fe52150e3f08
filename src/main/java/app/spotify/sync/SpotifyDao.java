package app.spotify.sync;

import java.util.List;

import p.m_2;

/**
 * Reads and writes links between local track ids and remote feature rows.
 */
public interface SpotifyDao {
    Object getLinks(p.q.d_2<? super List<SpotifyLink>> continuation);

    Object deleteLinks(long[] trackIds, p.q.d_2<? super m_2> continuation);

    Object saveLink(SpotifyLink spotifyLink, TrackFeature trackFeature, p.q.d_2<? super m_2> continuation);

    Object getLinkedFeatures(p.q.d_2<? super List<LinkedFeature>> continuation);
}
