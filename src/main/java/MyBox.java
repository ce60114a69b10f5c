import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

/**
 * A solid box, centred on the current origin in x and z and rising from it in y by its height.
 * Until setColor is called it keeps the material that the caller set.
 */
public class MyBox {

	float color[] = null;
	double sizeX = 0, sizeY = 0, sizeZ = 0;

	public void setColor(double r, double g, double b) {
		color = new float[] { (float) r, (float) g, (float) b, 1.0f };
	}

	public void setSize(double x, double y, double z) {
		sizeX = x;
		sizeY = y;
		sizeZ = z;
	}

	/**
	 * Leaves the matrix moved, so the caller pushes and pops around it.
	 */
	public void draw(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();
		if (color != null) {
			gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		}
		gl.glTranslated(0.0, sizeY / 2, 0.0);
		gl.glScaled(sizeX, sizeY, sizeZ);
		glut.glutSolidCube(1.0f);
	}
}
