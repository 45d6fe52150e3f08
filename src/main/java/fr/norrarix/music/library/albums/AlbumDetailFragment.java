package fr.norrarix.music.library.albums;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * An album's screen.
 */
public final class AlbumDetailFragment extends InjectingFragment {
}
