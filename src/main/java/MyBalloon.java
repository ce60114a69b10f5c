/*
 * Draws a balloon that spins about the vertical axis and bobs up and down. Every draw call renders
 * it at its current height and then moves the bob forward one step, so the speed of the motion
 * depends on how often the scene is drawn. The spin is static and shared by all balloons; color,
 * horizontal offset and height belong to each one.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyBalloon {
	
	float color[] = {1.0f, 0.76f, 0.76f, 1.0f};
	float black[] = {0.0f, 0.0f, 0.0f, 1.0f};
	
	double transform = 0;
	static int spin = 0;//气球的自转
	int velocity = 0;
	double height = 0;
	
	public void setColor(double r, double g, double b) {
		color[0] = (float)r;
		color[1] = (float)g;
		color[2] = (float)b;
		color[3] = 1.0f;
	}
	
	public void setTransform(double z) { transform = z; }
	
	public void setHeight(double z) { height = z; }
	
	public static void setR(int s) { spin = s; }

	int step = 0;//气球上下飘动的计数
	double stepSize = 0.01;
	/**
	 * Repeats every 100 calls: 50 rises of 0.01 lift the balloon 0.5, then 50 falls bring it back
	 * to its start height, and step resets to 0.
	 */
	public void calculateMovement() {
		if(step < 50) { height += stepSize; step++; }
		else if(step < 100) { height -= stepSize; step++; if(step == 100) { step = 0; }}
	}
	
	public void draw(GLAutoDrawable drawable) {		
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();				
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);//粉色气球体			
		gl.glRotated(spin*0.1, 0.0, 1.0, 0.0);//气球自转
		gl.glTranslated(transform, height, 0.0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, black, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		glut.glutSolidSphere(0.1, 20, 30);

		gl.glTranslated(0.0, -0.05, 0.0);
		glut.glutSolidSphere(0.1, 20, 30);//画一个球
		gl.glRotated(-90.0, 1.0, 0.0, 0.0);
		glut.glutSolidCylinder(0.1, 0.05, 20, 30);//画一个圆柱体
		gl.glTranslated(0.0, 0.0, -0.13);
		glut.glutSolidCone(0.02, 0.03, 20, 30);//小小的画一个绳子结
		gl.glTranslated(0.0, 0.0, -0.3);//转移到气球绳的后端
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, black, 0);
		glut.glutSolidCylinder(0.003, 0.3, 20, 30);//画气球绳
		//Calculates the next step of the balloon's movement
		calculateMovement();
	}

}
