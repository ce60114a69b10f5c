/*
 * Stand-in for JOGL 1.1's com.sun.opengl.util.GLUT; hands on to JOGL 2.6's GLUT.
 */
package com.sun.opengl.util;

public class GLUT extends com.jogamp.opengl.util.gl2.GLUT {
}
