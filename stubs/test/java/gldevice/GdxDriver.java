// GL device stand-in (test time only): plays the device's part: shows the surface, steps frames, taps.
package gldevice;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import java.util.concurrent.CountDownLatch;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/** Test helpers: make the GLSurfaceView's surface appear, step frames, send touches. */
public final class GdxDriver {
  private GdxDriver() {}

  private static volatile Throwable glThreadError;

  /**
   * Call before buildActivity(): sign the app's package; Robolectric's MediaPlayer refuses unknown data sources, so let every
   * Gdx.audio.newMusic() succeed (1 s long); and record exceptions that kill the GL thread (create()/render()).
   */
  public static void install() {
    // an installed app is signed: the device hands its package a certificate
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {0x30, 0x01, 0x02})};
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    glThreadError = null;
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> glThreadError = e);
  }

  /** Fires surfaceCreated + surfaceChanged on the GLSurfaceView; returns after create()+resize() and one render(). */
  public static void showSurface(int width, int height) throws InterruptedException {
    View view = ((AndroidGraphics) Gdx.graphics).getView();
    ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((android.view.SurfaceView) view).getFakeSurfaceHolder();
    for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
    holder.emitSurfaceChanged(PixelFormat.RGBA_8888, width, height); // may return before the GL thread has an EGL context
    awaitFrames(1); // runnables only run once AndroidGraphics is 'running', i.e. after create()
  }

  /**
   * Blocks until the GL thread has started {@code n} more frames (posted runnables run at the start of
   * onDrawFrame, before frameId++ and render(): the n-th frame's render() may still be running on return).
   */
  public static void awaitFrames(int n) throws InterruptedException {
    long start = System.nanoTime();
    CountDownLatch latch = new CountDownLatch(n);
    Runnable[] step = new Runnable[1];
    step[0] = () -> {
      latch.countDown();
      if (latch.getCount() > 0) Gdx.app.postRunnable(step[0]);
    };
    Gdx.app.postRunnable(step[0]);
    while (!latch.await(50, MILLISECONDS)) {
      if (glThreadError != null) throw new AssertionError("GL thread died", glThreadError);
      if (System.nanoTime() - start > 20_000_000_000L) throw new AssertionError("no " + n + " frames in 20 s");
    }
  }

  /**
   * Runs {@code c} on the GL thread at the start of the next frame (after the previous render() finished)
   * and returns its result: the way to read game state consistently.
   */
  public static <T> T onGlThread(java.util.concurrent.Callable<T> c) throws Exception {
    java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(c);
    Gdx.app.postRunnable(task);
    long start = System.nanoTime();
    while (true) {
      try {
        return task.get(50, MILLISECONDS);
      } catch (java.util.concurrent.TimeoutException e) {
        if (glThreadError != null) throw new AssertionError("GL thread died", glThreadError);
        if (System.nanoTime() - start > 20_000_000_000L) throw new AssertionError("GL thread did not run the task");
      }
    }
  }

  /** A real Android tap on the GLSurfaceView (screen coords, y down) -> AndroidInput -> Gdx InputProcessor. */
  public static void tap(float x, float y) throws InterruptedException {
    View view = ((AndroidGraphics) Gdx.graphics).getView();
    // Both events share downTime t, and up claims to come 50 ms later whatever time awaitFrames
    // takes.
    long t = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
    view.dispatchTouchEvent(down);
    awaitFrames(1);
    view.dispatchTouchEvent(up);
    awaitFrames(2); // queued touch events are processed at the start of the next frame
    down.recycle();
    up.recycle();
  }
}
