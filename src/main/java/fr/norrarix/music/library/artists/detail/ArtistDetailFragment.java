package fr.norrarix.music.library.artists.detail;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * An artist's screen.
 */
public final class ArtistDetailFragment extends InjectingFragment {
}
