package fr.norrarix.music.ui;

import android.app.Fragment;
import android.content.Context;

import app.core.ui.viewmodel.ViewModelFactory;

/**
 * A fragment that injects itself through its activity's injectorMap when attached.
 */
public abstract class InjectingFragment extends Fragment {
    public n.a.c<Object> injectorMap;
    public ViewModelFactory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        ((InjectingActivity) context).injectorMap.a(this);
        super.onAttach(context);
    }
}
