package app.music.core.data.db.mediastore;

/**
 * The stored settings of the media store scan.
 */
public interface MediaStoreConfig {
}
