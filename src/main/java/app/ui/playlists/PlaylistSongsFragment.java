package app.ui.playlists;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The songs of a playlist.
 */
public final class PlaylistSongsFragment extends InjectingFragment {
}
