import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;

/**
 * Draws MyScene every frame, seen from the view point and looking at the origin with y up.
 */
public class CgDrawer implements GLEventListener {

	/**
	 * The eye position; the program starts with the far view that H also sets.
	 */
	static float eyeX = 9.0f, eyeY = 4.5f, eyeZ = 0.0f;

	GLU glu = new GLU();

	public static void setViewPoint(float x, float y, float z) {
		eyeX = x;
		eyeY = y;
		eyeZ = z;
	}

	@Override
	public void init(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		gl.glEnable(GL.GL_DEPTH_TEST);
		// Every scene object colours itself with glMaterialfv, so the scene is lit.
		gl.glEnable(GL.GL_LIGHTING);
		gl.glEnable(GL.GL_LIGHT0);
		// The robots' silver specular colour shows as highlights, not over the whole surface.
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, new float[] { 50.0f }, 0);
		// MyBox scales a unit cube, so its normals are normalized again.
		gl.glEnable(GL.GL_NORMALIZE);
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		GL gl = drawable.getGL();
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glLoadIdentity();
		glu.gluPerspective(45.0, (double) width / Math.max(height, 1), 0.1, 100.0);
		gl.glMatrixMode(GL.GL_MODELVIEW);
	}

	@Override
	public void display(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		glu.gluLookAt(eyeX, eyeY, eyeZ, 0, 0, 0, 0, 1, 0);
		// MyScene.draw leaves its rotation on the matrix, so it is restored here.
		gl.glPushMatrix();
		MyScene.draw(drawable);
		gl.glPopMatrix();
	}
}
