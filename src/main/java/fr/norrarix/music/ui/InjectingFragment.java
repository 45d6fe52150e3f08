package fr.norrarix.music.ui;

import android.app.Activity;
import android.app.Fragment;

import app.core.ui.viewmodel.ViewModelFactory;

/**
 * A fragment that injects itself through its activity's injectorMap when attached.
 */
public abstract class InjectingFragment extends Fragment {
    public n.a.c<Object> injectorMap;
    public ViewModelFactory viewModelFactory;

    // onAttach(Context) is called only from API 23; this form is called on every level.
    @Override
    public void onAttach(Activity activity) {
        ((InjectingActivity) activity).injectorMap.a(this);
        super.onAttach(activity);
    }
}
