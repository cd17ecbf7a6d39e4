/*
 * Overrides five base-class methods: a does nothing, while b, c, d and e each log one fixed line
 * under tag MyApp, with b ignoring its boolean.
 */
package app.ads;

import android.util.Log;

public final class VideoEventLogger extends c.e.b.a.a.s.a_2 {

    @Override
    public void a() {}

    @Override
    public void b(boolean muted) {
        Log.d("MyApp", "Video Muted");
    }

    @Override
    public void c() {
        Log.d("MyApp", "Video Paused");
    }

    @Override
    public void d() {
        Log.d("MyApp", "Video Played");
    }

    @Override
    public void e() {
        Log.d("MyApp", "Video Started");
    }
}
