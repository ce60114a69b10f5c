/*
 * Draws the green ground as a flat 20 by 20 square lying just below y = 0, lit with an upward
 * normal.
 */
import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyGround {
	
	float[] color = {0.4f, 0.8f, 0.5f, 1.0f};//绿色
		
	double[][] vertex = {	//矩形的四个顶点
			{10.0, -0.1, -10.0}, 
			{-10.0, -0.1, -10.0}, 
			{-10.0, -0.1, 10.0}, 
			{10.0, -0.1, 10.0}
	};

	public void setColor(double r, double g, double b) {
		color[0] = (float)r;
		color[1] = (float)g;
		color[2] = (float)b;
		color[3] = 1.0f;
	}
		
	public void draw (GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
			
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);

		// One normal set before glBegin applies to all four vertices.
		gl.glNormal3d(0.0, 1.0, 0.0);
		gl.glBegin(GL.GL_POLYGON);
		for(int i = 0; i < 4; i++)
			gl.glVertex3dv(vertex[i],0);
		gl.glEnd();
	}
}
