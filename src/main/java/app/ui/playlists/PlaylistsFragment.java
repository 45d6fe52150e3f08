package app.ui.playlists;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The playlists screen.
 */
public final class PlaylistsFragment extends InjectingFragment {
}
