// GL device stand-in (test time only): the GLES20 answers that libGDX needs beyond Robolectric's own shadow.
package gldevice;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** Keeps Robolectric's ShadowGLES20 (ids for textures/shaders/programs); adds what libGDX's AndroidGL20 needs. */
@Implements(GLES20.class)
public class ShadowGLES20Ext extends ShadowGLES20 {
  @Implementation // null -> NPE in AndroidGraphics.supportsExtension (Texture.load -> anisotropic filter)
  protected static String glGetString(int name) {
    return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 robolectric" : name == GLES20.GL_EXTENSIONS ? "" : "robolectric";
  }

  @Implementation // ShaderProgram uses the IntBuffer overloads; 0 -> "Error compiling shader" in new SpriteBatch()
  protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
    // Every shader compiles here; real GL reports the actual result.
    params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
  }

  @Implementation // LINK_STATUS 1; 0 active attributes/uniforms (locations are then looked up lazily, get 0)
  protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
    params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
  }
}
