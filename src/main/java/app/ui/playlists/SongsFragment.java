package app.ui.playlists;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The songs screen.
 */
public final class SongsFragment extends InjectingFragment {
}
