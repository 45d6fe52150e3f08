/*
 * Pairs a local track id with its joined feature, which is null when every feature column was
 * null.
 */
package app.spotify.sync;

public final class LinkedFeature {
    public final long trackId;
    public final TrackFeature feature;

    public LinkedFeature(long trackId, TrackFeature feature) {
        this.trackId = trackId;
        this.feature = feature;
    }
}
