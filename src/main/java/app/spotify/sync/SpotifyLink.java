/*
 * Immutable record of one link: a local track id, the remote id it maps to and a sync timestamp,
 * with value-based equality over all three.
 */
package app.spotify.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SpotifyLink {
    public final long trackId;
    public final String spotifyId;
    public final long syncDate;

    public SpotifyLink(long trackId, String spotifyId, long syncDate) {
        this.trackId = trackId;
        this.spotifyId = spotifyId;
        this.syncDate = syncDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpotifyLink) {
                SpotifyLink spotifyLink = (SpotifyLink) obj;
                // Compares all three fields; Intrinsics.areEqual treats two null spotifyIds as
                // equal.
                if (this.trackId != spotifyLink.trackId || !Intrinsics.areEqual(this.spotifyId, spotifyLink.spotifyId) || this.syncDate != spotifyLink.syncDate) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String spotifyId = this.spotifyId;
        // Example: trackId 1, spotifyId null and syncDate 2 give (1*31+0)*31 + 2 = 963. The last
        // term folds syncDate the same way Long.hashCode does.
        int result = ((Long.hashCode(this.trackId) * 31) + (spotifyId != null ? spotifyId.hashCode() : 0)) * 31;
        long date = this.syncDate;
        return result + ((int) (date ^ (date >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpotifyLink(trackId=");
        builder.append(this.trackId);
        builder.append(", spotifyId=");
        builder.append(this.spotifyId);
        builder.append(", syncDate=");
        builder.append(this.syncDate);
        builder.append(")");
        return builder.toString();
    }
}
