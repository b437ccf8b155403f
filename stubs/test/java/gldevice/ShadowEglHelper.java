// GL device stand-in (test time only): a Robolectric shadow that hands GLSurfaceView a GL10 that draws nothing.
package gldevice;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** EGLContext.getGL() can't be linked from the sandbox (opengles.GL is the one javax class Robolectric sandboxes). */
@Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
public class ShadowEglHelper {
  /**
   * GL10 calls with primitive results throw here, since a null cannot unbox.
   */
  private static final GL10 GL = (GL10) Proxy.newProxyInstance(ShadowEglHelper.class.getClassLoader(),
      new Class<?>[] {GL10.class}, (p, m, a) -> !m.getName().equals("glGetString") ? null // glViewport etc.
          : (int) a[0] == GL10.GL_VERSION ? "OpenGL ES 2.0 robolectric" : (int) a[0] == GL10.GL_EXTENSIONS ? "" : "robolectric");

  @Implementation
  protected GL createGL() { // AndroidGraphics.setupGL parses GLVersion from gl.glGetString(GL_VERSION)
    return GL;
  }
}
