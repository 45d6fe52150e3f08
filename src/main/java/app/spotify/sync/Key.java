/*
 * Twelve pitch classes in semitone order, so each ordinal equals the index the DAO stores.
 */
package app.spotify.sync;

public enum Key {
    C,
    D_FLAT,
    D,
    E_FLAT,
    E,
    F,
    F_SHARP,
    G,
    A_FLAT,
    A,
    B_FLAT,
    B
}
