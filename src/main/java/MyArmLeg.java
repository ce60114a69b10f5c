/*
 * Draws a two-segment limb as sphere joints joined by cylinders, with each segment bent about the
 * x axis. Angles, radius, length and offset are static, so every instance shares them and the last
 * setter call wins; only the colors belong to each object. draw pushes no matrix, so its
 * transforms carry over to whatever the caller draws next.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyArmLeg {
		
	float color[] = {0.47f, 0.53f, 0.6f, 1.0f};//给颜色
	float silver[] = {0.5f, 0.5f, 0.5f, 1.0f};//同上
	
	/**
	 * Angles are in tenths of a degree, because draw multiplies them by 0.1.
	 */
	static int angle1=0, angle2=0;
	static double radius=0, length=0;//半径，长度
	static double translateX, translateY, translateZ;//平移量
	
	public void setA1 (int ang) { angle1 = ang; }
	public void setA2 (int ang) { angle2 = ang; }
	public void setR (double rad) { radius = rad; }
	public void setHeight (double len) { length = len; }
	public void setTranslate(double x, double y, double z1, double z2) {
			translateX = x;
			translateY = y + 1;
			translateZ = z1 + z2;
	}
		
	public void setColor(double r, double g, double b) {
		color[0] = (float)r;
		color[1] = (float)g;
		color[2] = (float)b;
		color[3] = 1.0f;
	}
		
	public void draw(GLAutoDrawable drawable) {
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();
		gl.glTranslated(translateX, translateY, translateZ);//重新安排坐标
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);//材质结合光
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, silver, 0);//材质结合光
		glut.glutSolidSphere(radius, 30, 20);//画一个肩部

		// The extra 90 degrees turns the cylinder's +z axis to point down along -y; an angle1 of
		// 300 gives a 120 degree turn.
		gl.glRotated(90.0 + angle1 * 0.1, 1.0, 0.0, 0.0);//旋转	
		glut.glutSolidCylinder(radius, length, 30, 20);//画一个上臂大腿
		gl.glTranslated(0.0, 0.0, length);//重新安排坐标
		glut.glutSolidSphere(radius, 30, 20);//画一个肘部
		gl.glRotated(angle2 * 0.1, 1.0, 0.0, 0.0);
		glut.glutSolidCylinder(radius, length, 30, 20);//画一个小臂大腿
		gl.glTranslated(0.0, 0.0, length);//重新安排坐标
		glut.glutSolidSphere(radius, 30, 20);//画一个手腕膝盖
	
	}
	
}
