package app.ui.albums;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The albums screen.
 */
public final class AlbumsFragment extends InjectingFragment {
}
