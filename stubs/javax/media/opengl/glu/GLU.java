/*
 * Stand-in for JOGL 1.1's javax.media.opengl.glu.GLU; hands on to JOGL 2.6's GLU.
 */
package javax.media.opengl.glu;

public class GLU extends com.jogamp.opengl.glu.GLU {
}
