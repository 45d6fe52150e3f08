package app.ui.artists;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The artists screen.
 */
public final class ArtistsFragment extends InjectingFragment {
}
