package app.ui.player;

import app.core.ui.client.MediaDatabase;

/**
 * View model of the player's state.
 */
public final class PlayerStateViewModel {
    public final MediaDatabase mediaDatabase;

    public PlayerStateViewModel(MediaDatabase mediaDatabase) {
        this.mediaDatabase = mediaDatabase;
    }
}
