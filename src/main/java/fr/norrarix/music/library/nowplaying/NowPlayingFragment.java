package fr.norrarix.music.library.nowplaying;

import fr.norrarix.music.ui.InjectingFragment;

/**
 * The now playing screen.
 */
public final class NowPlayingFragment extends InjectingFragment {
}
