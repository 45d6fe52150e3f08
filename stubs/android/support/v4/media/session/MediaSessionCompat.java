// Stand-in for the support library's media session, with its session under a shrunk field name;
// hands on to the framework's android.media.session.MediaSession.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaSession;

public class MediaSessionCompat {
    public final MediaSessionImpl a_4;

    public MediaSessionCompat(Context context, String tag) {
        this.a_4 = new MediaSessionImpl(new MediaSession(context, tag));
    }

    public static final class MediaSessionImpl {
        public final MediaSession session;
        public PendingIntent sessionActivity;

        MediaSessionImpl(MediaSession session) {
            this.session = session;
        }

        // sets the session activity
        public void n(PendingIntent sessionActivity) {
            this.sessionActivity = sessionActivity;
            session.setSessionActivity(sessionActivity);
        }

        // sets the flags
        public void j(int flags) {
            session.setFlags(flags);
        }
    }
}
