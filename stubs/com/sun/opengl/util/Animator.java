/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.Animator; hands on to JOGL 2.6's Animator, which
 * redraws the canvas on its own thread between start() and stop(), and may start again.
 */
package com.sun.opengl.util;

import javax.media.opengl.GLCanvas;

public class Animator extends com.jogamp.opengl.util.Animator {
	public Animator(GLCanvas canvas) {
		super(canvas);
	}
}
