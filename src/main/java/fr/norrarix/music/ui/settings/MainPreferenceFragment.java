package fr.norrarix.music.ui.settings;

import android.content.Context;
import android.preference.PreferenceFragment;

import fr.norrarix.music.ui.InjectingActivity;

/**
 * The settings screen; it injects itself through its activity's injectorMap when attached.
 */
public final class MainPreferenceFragment extends PreferenceFragment {
    @Override
    public void onAttach(Context context) {
        ((InjectingActivity) context).injectorMap.a(this);
        super.onAttach(context);
    }
}
