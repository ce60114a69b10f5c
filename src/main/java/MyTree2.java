/*
 * Draws a tree made of a brown trunk, a sphere crown at the trunk top, and a slanted branch with a
 * small leaf sphere at its tip. Every size is scaled by the per-instance height, while the
 * position fields are static and shared by all instances. calculateHeight steps height through a
 * rise-and-fall cycle of 100 calls.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyTree2 {
	/* Class fields. */
	float color[] = { 0.0f, 0.0f, 0.0f, 1.0f };
	float green[] = { 0.0f, 0.6f, 0.0f, 1.0f };
	float brown[] = { 0.55f, 0.51f, 0.3f, 1.0f };
	static double transform_x=0;
	static double transform_y=0;
	static double transform_z=0;
	double height=1.8;

	/* Sets a color. */
	public void setColor(double cr, double cg, double cb) {
		this.color[0] = (float) cr;
		this.color[1] = (float) cg;
		this.color[2] = (float) cb;
		this.color[3] = 1.0f;
	}

	public void setHeight(double h){
		height=h;
	}
	
	public void setTransform(double tx,double ty,double tz){
		MyTree2.transform_x=tx;
		MyTree2.transform_y=ty;
		MyTree2.transform_z=tz;
	}
	int i=0;
	double dis=0.1;
	/**
	 * Calls 0 to 49 add 0.1 and calls 50 to 99 subtract it. i then wraps to 0, so height peaks 5.0
	 * above its start and comes back.
	 */
	public void calculateHeight(){
		if(i<50){
			height+=dis;
			i++;
		}
		else if(i<100){
			height-=dis;
			i++;
			if(i==100)
				i=0;
		}
	}

	/* Draws the tree. */
	public void draw(GLAutoDrawable drawable) {
		GL gl1 = drawable.getGL();
		GLUT glut = new GLUT();
		gl1.glTranslated(transform_x, transform_y, transform_z);
		gl1.glRotated(-90, 1,0,0);
		//树干
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.brown, 0);
		glut.glutSolidCylinder(0.03*height, 0.7*height, 20, 30);
		//树冠
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.green, 0);
		// With height 1.8 the trunk is 1.26 long, and the crown, of radius 0.36, is centred at its
		// top.
		gl1.glTranslated(0, 0, height*0.7);	//将坐标原点移到0.7处
		glut.glutSolidSphere(0.2*height, 20, 30);
		
		//树干延伸
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.brown, 0);
		// Moves back down to mid-trunk (0.35 * height) as the branch root. The two rotations then
		// tilt the branch 45 degrees about X and -30 degrees about Y.
		gl1.glTranslated(0, 0, -height*0.35);
		gl1.glRotated(45, 1, 0, 0);
		gl1.glRotated(-30, 0, 1, 0);
		glut.glutSolidCylinder(0.01*height, 0.3*height, 20, 30);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.green, 0);
		//树叶
		gl1.glTranslated(0, 0, height*0.3);
		glut.glutSolidSphere(0.05*height, 20, 30);
		
	}
}
