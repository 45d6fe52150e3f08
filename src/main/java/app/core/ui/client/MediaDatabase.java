package app.core.ui.client;

import android.content.Context;

import app.core.settings.AppSettings;

/**
 * The screens' client of the media library and player.
 */
public final class MediaDatabase {
    public final Context context;
    public final AppSettings settings;

    public MediaDatabase(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
