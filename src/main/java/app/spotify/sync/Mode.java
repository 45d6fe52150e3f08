/*
 * Minor or major; the DAO stores MINOR as 0 and MAJOR as 1.
 */
package app.spotify.sync;

public enum Mode {
    MINOR,
    MAJOR
}
