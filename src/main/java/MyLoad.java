/*
 * Draws a thin flat plate as two stacked discs, a wider outer disc in one color and an inner disc
 * in another. The setters give both radii and colors before draw. The rotation that stands the
 * discs on the y axis is left applied.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyLoad {
	
	float[] l_color = {0.47f, 0.53f, 0.6f, 1.0f};
	float[] g_color = {0.47f, 0.53f, 0.6f, 1.0f};
	
	double inside = 0, outside = 0;
	
	public void setLoad(double in, double out) {
		inside = in; outside = out;
	}
	
	public void setLColor(double r, double g, double b) {
		l_color[0] = (float)r;
		l_color[1] = (float)g;
		l_color[2] = (float)b;
		l_color[3] = 1.0f;	
	}
	
		public void setGColor(double r, double g, double b) {
		g_color[0] = (float)r;
		g_color[1] = (float)g;
		g_color[2] = (float)b;
		g_color[3] = 1.0f;
	}
	
	
	public void draw(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();		
		//画一个负荷的盘子
		gl.glRotated(-90.0, 1.0, 0.0, 0.0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, l_color, 0);
		glut.glutSolidCylinder(outside, 0.001, 30, 40);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, g_color, 0);
		// The inner disc is twice as thick, so its top sits above the outer disc and stays
		// visible.
		glut.glutSolidCylinder(inside, 0.002, 30, 40);
	}
}
