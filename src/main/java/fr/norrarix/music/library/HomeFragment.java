package fr.norrarix.music.library;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The home screen, the first that HomeActivity shows.
 */
public final class HomeFragment extends InjectingFragment {
}
