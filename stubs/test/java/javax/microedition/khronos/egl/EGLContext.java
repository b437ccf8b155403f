// GL device stand-in (test time only): replaces the EGL entry point on the test classpath so that
// libGDX's real Android backend runs under Robolectric, which has no EGL. Nothing is drawn. See README.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/** Test-classpath override (Robolectric never sandboxes javax.*; the real one's new EGLImpl() hits a real native). */
public abstract class EGLContext {
  public static volatile long swapMillis = 16; // fake vsync in eglSwapBuffers -> realistic getDeltaTime()
  private static final EGLDisplay DISPLAY = new EGLDisplay() {};
  private static final EGLConfig CONFIG = new EGLConfig() {};
  private static final EGLSurface SURFACE = new EGLSurface() {};
  private static final EGLContext CONTEXT = new EGLContext() {
    @Override public GL getGL() { return null; } // unused: GLSurfaceView$EglHelper.createGL() is shadowed
  };
  private static final EGL10 EGL = (EGL10) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
      new Class<?>[] {EGL10.class}, (p, m, a) -> {
    switch (m.getName()) {
      case "eglGetDisplay": case "eglGetCurrentDisplay": return DISPLAY;
      case "eglCreateContext": case "eglGetCurrentContext": return CONTEXT;
      case "eglCreateWindowSurface": case "eglCreatePbufferSurface": case "eglCreatePixmapSurface":
      case "eglGetCurrentSurface": return SURFACE;
      case "eglGetError": return EGL10.EGL_SUCCESS; // GLSurfaceView20.checkEglError loops until EGL_SUCCESS
      case "eglQueryString": return "";
      case "eglChooseConfig": // (display, attribs, configs, configSize, numConfig): one config
        if (a[2] != null && (int) a[3] > 0) ((EGLConfig[]) a[2])[0] = CONFIG;
        ((int[]) a[4])[0] = 1;
        return true;
      case "eglGetConfigAttrib": // RGB565, depth 24, stencil 8: GdxEglConfigChooser's fallback for any config
        int attr = (int) a[2];
        ((int[]) a[3])[0] = attr == EGL10.EGL_RED_SIZE || attr == EGL10.EGL_BLUE_SIZE ? 5 : attr == EGL10.EGL_GREEN_SIZE ? 6
            : attr == EGL10.EGL_DEPTH_SIZE ? 24 : attr == EGL10.EGL_STENCIL_SIZE ? 8 : 0;
        return true;
      case "eglSwapBuffers":
        // With swapMillis at 0 or below, frames follow one another with no wait.
        if (swapMillis > 0) Thread.sleep(swapMillis);
        return true;
      default: // eglInitialize, eglMakeCurrent, eglDestroy*, eglTerminate, eglQueryContext, eglWait*...
        return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
    }
  });

  public static EGL getEGL() {
    return EGL;
  }

  public abstract GL getGL();
}
