package fr.norrarix.music.library.search;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The search screen.
 */
public final class SearchFragment extends InjectingFragment {
}
