package app.ui;

import app.core.ui.client.MediaDatabase;

/**
 * View model of the player controls.
 */
public final class PlayerBridge {
    public final MediaDatabase mediaDatabase;

    public PlayerBridge(MediaDatabase mediaDatabase) {
        this.mediaDatabase = mediaDatabase;
    }
}
