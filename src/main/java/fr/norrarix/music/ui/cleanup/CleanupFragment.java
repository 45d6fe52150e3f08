package fr.norrarix.music.ui.cleanup;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The cleanup screen, that CleanupActivity shows.
 */
public final class CleanupFragment extends InjectingFragment {
}
