package fr.norrarix.music.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import app.core.ui.viewmodel.ViewModelFactory;

import fr.norrarix.music.OdeonApplication;

/**
 * An activity that injects itself through the application's injectorMap when created, and shows
 * its first fragment.
 */
public abstract class InjectingActivity extends Activity {
    public n.a.c<Object> injectorMap;
    public ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((OdeonApplication) getApplication()).injectorMap.a(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, createFragment()).commit();
        }
    }

    protected abstract Fragment createFragment();
}
