package app.ui.browse;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The folder browser.
 */
public final class BrowseFragment extends InjectingFragment {
}
