/*
 * Static-only factory: create builds a new m0 from the given Context on each call.
 */
package app.service;

import android.content.Context;

import m.d.a.a.m0;

/**
 * Creates the service's media player.
 */
public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static m0 create(Context context) {
        return new m0(context);
    }
}
