/*
 * Keeps the ContentResolver it is given, unchecked, in its one public final field.
 */
package app.media.provider;

import android.content.ContentResolver;

/**
 * Reads the device's media store.
 */
public final class MediaStoreDataSource {
    public final ContentResolver contentResolver;

    public MediaStoreDataSource(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
