/*
 * Its fragment casts its context to InjectingActivity when attached, which this activity
 * satisfies; createFragment returns a new MainPreferenceFragment.
 */
package fr.norrarix.music.ui.settings;

import android.app.Fragment;

import fr.norrarix.music.ui.InjectingActivity;

/**
 * Hosts MainPreferenceFragment.
 */
public final class SettingsActivity extends InjectingActivity {
    @Override
    protected Fragment createFragment() {
        return new MainPreferenceFragment();
    }
}
