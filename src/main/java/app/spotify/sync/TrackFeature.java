/*
 * Immutable snapshot of one track's audio features, keyed by the string id that
 * remote_link.remote_id points at. SpotifyDaoImpl binds each field to a track_feature column on
 * save and rebuilds instances from its joined query, so the fields here and the column list there
 * must stay in step. equals, hashCode and toString cover all thirteen fields.
 */
package app.spotify.sync;

import kotlin.jvm.internal.Intrinsics;

public final class TrackFeature {
    public final float acousticness;
    public final float danceability;
    public final float energy;
    /**
     * Matched against remote_link.remote_id by the join in getLinkedFeatures.
     */
    public final String id;
    public final float instrumentalness;
    /**
     * May be null; the DAO then stores NULL instead of a pitch index.
     */
    public final Key key;
    public final float liveness;
    public final float loudness;
    /**
     * Must not be null when saved, because the DAO's mode switch has no null case.
     */
    public final Mode mode;
    public final float speechiness;
    public final float tempo;
    /**
     * The only integer feature; every other numeric feature is a float that the DAO binds as a
     * double.
     */
    public final int timeSignature;
    public final float valence;

    public TrackFeature(String id, Key key, Mode mode, float tempo, int timeSignature, float loudness, float acousticness, float danceability, float energy, float instrumentalness, float liveness, float speechiness, float valence) {
        this.id = id;
        this.key = key;
        this.mode = mode;
        this.tempo = tempo;
        this.timeSignature = timeSignature;
        this.loudness = loudness;
        this.acousticness = acousticness;
        this.danceability = danceability;
        this.energy = energy;
        this.instrumentalness = instrumentalness;
        this.liveness = liveness;
        this.speechiness = speechiness;
        this.valence = valence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackFeature) {
                TrackFeature trackFeature = (TrackFeature) obj;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
                // -0.0f, unlike ==. id, key and mode are compared null-safely.
                if (!Intrinsics.areEqual(this.id, trackFeature.id) || !Intrinsics.areEqual(this.key, trackFeature.key) || !Intrinsics.areEqual(this.mode, trackFeature.mode) || Float.compare(this.tempo, trackFeature.tempo) != 0 || this.timeSignature != trackFeature.timeSignature || Float.compare(this.loudness, trackFeature.loudness) != 0 || Float.compare(this.acousticness, trackFeature.acousticness) != 0 || Float.compare(this.danceability, trackFeature.danceability) != 0 || Float.compare(this.energy, trackFeature.energy) != 0 || Float.compare(this.instrumentalness, trackFeature.instrumentalness) != 0 || Float.compare(this.liveness, trackFeature.liveness) != 0 || Float.compare(this.speechiness, trackFeature.speechiness) != 0 || Float.compare(this.valence, trackFeature.valence) != 0) {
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
        int idHash;
        String id = this.id;
        int keyHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        int withId = idHash * 31;
        Key key = this.key;
        if (key != null) {
            keyHash = key.hashCode();
        }
        int withKey = (withId + keyHash) * 31;
        Mode mode = this.mode;
        // Folds the fields with a multiplier of 31 in constructor order: id, key, mode, tempo,
        // timeSignature, then the floats through valence. floatToIntBits agrees with Float.compare
        // on what counts as equal, and enum hashes are identity-based, so the value can differ
        // between processes.
        return Float.floatToIntBits(this.valence) + ((Float.floatToIntBits(this.speechiness) + ((Float.floatToIntBits(this.liveness) + ((Float.floatToIntBits(this.instrumentalness) + ((Float.floatToIntBits(this.energy) + ((Float.floatToIntBits(this.danceability) + ((Float.floatToIntBits(this.acousticness) + ((Float.floatToIntBits(this.loudness) + ((((Float.floatToIntBits(this.tempo) + ((withKey + (mode != null ? mode.hashCode() : 0)) * 31)) * 31) + this.timeSignature) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TrackFeature(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", tempo=");
        builder.append(this.tempo);
        // The label here is signature, not timeSignature.
        builder.append(", signature=");
        builder.append(this.timeSignature);
        builder.append(", loudness=");
        builder.append(this.loudness);
        builder.append(", acousticness=");
        builder.append(this.acousticness);
        builder.append(", danceability=");
        builder.append(this.danceability);
        builder.append(", energy=");
        builder.append(this.energy);
        builder.append(", instrumentalness=");
        builder.append(this.instrumentalness);
        builder.append(", liveness=");
        builder.append(this.liveness);
        builder.append(", speechiness=");
        builder.append(this.speechiness);
        builder.append(", valence=");
        builder.append(this.valence);
        builder.append(")");
        return builder.toString();
    }
}
