package fr.norrarix.music;

import android.app.Fragment;

import app.core.concurrency.MainDispatcherProvider;

import fr.norrarix.music.library.HomeFragment;
import fr.norrarix.music.ui.InjectingActivity;

/**
 * The launcher activity; it hosts the library's screens and shows HomeFragment first.
 */
public final class HomeActivity extends InjectingActivity {
    public MainDispatcherProvider mainDispatcherProvider;

    @Override
    protected Fragment createFragment() {
        return new HomeFragment();
    }
}
