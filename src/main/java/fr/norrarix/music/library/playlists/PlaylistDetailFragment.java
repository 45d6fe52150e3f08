package fr.norrarix.music.library.playlists;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * A playlist's screen.
 */
public final class PlaylistDetailFragment extends InjectingFragment {
}
