/*
 * InjectingActivity calls createFragment only when there is no saved state, and this supplies a
 * new CleanupFragment.
 */
package fr.norrarix.music.ui.cleanup;

import android.app.Fragment;

import fr.norrarix.music.ui.InjectingActivity;

/**
 * Hosts CleanupFragment.
 */
public final class CleanupActivity extends InjectingActivity {
    @Override
    protected Fragment createFragment() {
        return new CleanupFragment();
    }
}
