/*
 * Holds no members; SpotifyDaoImpl creates one instance as a field.
 */
package app.spotify.sync;

public final class Converters {
}
