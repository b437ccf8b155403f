// GL device stand-in (test time only): an empty GLImpl, since the real one's static init is native.
package com.google.android.gles_jni;

/** Test-classpath override: EGL10.<clinit> -> new EGLContextImpl(0) -> new GLImpl(); the real one's <clinit> is native. */
public class GLImpl implements javax.microedition.khronos.opengles.GL {}
