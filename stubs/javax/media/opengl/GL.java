/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GL, with the constants and calls that the project
 * uses; GLCanvas hands each call on to JOGL 2.6's GL2 method of the same name and parameters.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

public interface GL {
	int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
	int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
	int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
	int GL_DIFFUSE = GL2.GL_DIFFUSE;
	int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
	int GL_LIGHT0 = GL2.GL_LIGHT0;
	int GL_LIGHTING = GL2.GL_LIGHTING;
	int GL_MODELVIEW = GL2.GL_MODELVIEW;
	int GL_NORMALIZE = GL2.GL_NORMALIZE;
	int GL_POLYGON = GL2.GL_POLYGON;
	int GL_PROJECTION = GL2.GL_PROJECTION;
	int GL_SHININESS = GL2.GL_SHININESS;
	int GL_SPECULAR = GL2.GL_SPECULAR;

	void glBegin(int mode);

	void glClear(int mask);

	void glEnable(int cap);

	void glEnd();

	void glLoadIdentity();

	void glMaterialfv(int face, int pname, float[] params, int offset);

	void glMatrixMode(int mode);

	void glNormal3d(double x, double y, double z);

	void glPopMatrix();

	void glPushMatrix();

	void glRotated(double angle, double x, double y, double z);

	void glScaled(double x, double y, double z);

	void glTranslated(double x, double y, double z);

	void glVertex3dv(double[] v, int offset);

	void glViewport(int x, int y, int width, int height);
}
