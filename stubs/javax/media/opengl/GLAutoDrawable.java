/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLAutoDrawable; hands on to JOGL 2.6 through
 * GLCanvas, which passes one of these to its JOGL 1.1 listeners.
 */
package javax.media.opengl;

public interface GLAutoDrawable {
	GL getGL();
}
