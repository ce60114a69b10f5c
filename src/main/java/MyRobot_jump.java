/*
 * Draws a jumping variant of the same robot: the figure bobs up and down and pumps its limbs,
 * while its place on the circle stays wherever setR and setTransform put it. draw places the
 * figure, then builds the head, body, face, wheel and limbs by successive translations. After that
 * it advances the jump height and the second limb joints for the next frame. The rotation, offset,
 * height, counter and joint fields are static and shared by all instances.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyRobot_jump {
	float color[] = {0.47f,0.53f,0.6f,1.0f};
	float silver[] = {0.6f,0.6f,0.6f,1.0f};
	float black[] = {0.0f, 0.0f, 0.0f, 1.0f};
	float blue[] = {0.12f, 0.56f, 1f, 1.0f};
	float red[] = {1f, 0.3f, 0.3f, 1.0f};
	static int r = 0;
	public static double transform = 0;
	/**
	 * Nose length, set only by setY.
	 */
	double y = .1;
	MyBox nose = null;
	MyBox mouth = null;
	
	int leg = 100;
	int arm = 100;
	static int i = 0;
	static double height = 0.0;
	
	/**
	 * The first joints keep these starting values; only the second joints change.
	 */
	static int ll1 = -100;
	static int ll2 = -1000;
	
	static int rl1 = -100;
	static int rl2 = 0;
	
	static int la1 = 1200;
	static int la2 = 500;
	
	static int ra1 = 1200;
	static int ra2 = 0;
	
	MyArmLeg lLeg = null;
	MyArmLeg rLeg = null;
	MyArmLeg lArm = null;
	MyArmLeg rArm = null;

	
	
	public void init(){
		 
		 nose	= new MyBox();
		 mouth	= new MyBox();
		 lLeg	= new MyArmLeg();
		 rLeg	= new MyArmLeg();
		 lArm	= new MyArmLeg();
		 rArm	= new MyArmLeg();
	}
	public void setColor(double r, double g , double b){
		color[0] = (float)r;
		color[1] = (float)g;
		color[2] = (float)b;
		color[3] = 1.0f;	
	}
	public void setTransform(double t){
		transform = t;
	}
	
	public void setR(int r){
		MyRobot_jump.r = r;
	}
	public void setY(double y){
		this.y = y;
	}
	/**
	 * i counts frames in the jump: for i from 0 to 9 height rises by 0.05 each step, and for 10 to
	 * 19 it falls by the same amount. i then resets at 20, so one jump takes 20 frames and peaks
	 * at 0.5.
	 */
	static void calculateMovement(){
		
				
		if(i<10){
			height = height+0.05;
			i++;
		}else if(i<20){
			height = height-0.05;
			i++;
			if(i==20){
				i = 0;
			}
		}			
	}	
	int l = 1;
	int a = 1;
	/**
	 * Each step raises ll2 and ra2 by arm and lowers rl2 and la2 by arm. Starting with arm at 100,
	 * after 5 steps ll2 is -500, rl2 -500, la2 0 and ra2 500, and ra2 == arm*5 flips arm to -100.
	 * After 5 more steps the values are back at their start, and ra2 == 0 flips arm again. A swing
	 * cycle is 10 frames, two per jump.
	 */
	void armleg_calculateMovement(){
	
		if(l == -1){
			ll2 += arm;
			rl2 -= arm;
		}
		else if(l == 1){
			ll2 += arm;
			rl2 -=  arm;
		}
		
		if(a == -1){
			la2 -= arm;
			ra2 += arm;
		}
		else if(a == 1){
			la2 -= arm;
			ra2 += arm;
		}
		
		if( ( ll2 == arm*5 ) || ( rl2 == arm*5 ) ){
			leg = 0 - leg;
			l *= -1;
		}
		else if( ( la2 == 0 ) || ( ra2 == 0) ){
			leg = 0- leg;
			l *= -1;
		}
		
		if((la2 == arm*5) || (ra2 == arm*5)){
			arm = 0-arm;
			a *= -1;
		}
		else if((la2 == 0) || (ra2  == 0)){
			arm = 0- arm;
			a *=  -1;
		}
		
	
		
	}
	
	public void draw(GLAutoDrawable drawable){
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, silver, 0);
	
		gl.glRotated(150, 0, 1, 0);
		gl.glRotated(r*.1 , 0, 1, 0);
		// height lifts the whole figure, so every part rises and falls together.
		gl.glTranslated(-transform, 1+height, 0);
		
		gl.glRotated(-180, 0, 1, 0);
	
		gl.glRotated(-90, 1, 0, 0);
		
		/*head*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, blue, 0);
		gl.glPushMatrix();
		glut.glutSolidCone(0.11, 0.2, 20, 30); 
		gl.glPopMatrix();
		gl.glTranslated(0, 0, -0.17);
		
		/*body*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		gl.glPushMatrix();
		glut.glutSolidCylinder(0.1,0.17, 20, 30); 
		gl.glPopMatrix();
		
		
		/*eyes*/
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, black, 0);
		gl.glTranslated(0.04, 0.089, 0.13);
		gl.glPushMatrix();
		glut.glutSolidSphere(0.01,30,20);
		gl.glPopMatrix();
		gl.glTranslated(-0.04, -0.089, -0.13);
		
		gl.glTranslated(-0.04, 0.089, 0.13);
		gl.glPushMatrix();
		glut.glutSolidSphere(0.01,30, 20);
		gl.glPopMatrix();
		gl.glTranslated(0.04, -0.089, -0.13);
		
		/*nose*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		gl.glTranslated(0.0, 0.1, 0.1);
		nose.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		nose.setSize(0.018, y, 0.018);
		nose.draw(drawable);
		gl.glPopMatrix();
		gl.glTranslated(0.0, -0.1, -0.1);
		
		/*mouth*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, red, 0);
		gl.glTranslated(0.0, 0.099, 0.06);
		gl.glPushMatrix();
		mouth.setSize(0.04, 0.001, 0.02);
		mouth.draw(drawable);
		gl.glPopMatrix();
		gl.glTranslated(0.0, -0.12, -0.06);
		
		/*wheel*/
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		
		gl.glTranslated(0.0, 0.02, -0.4);
		gl.glPushMatrix();
		glut.glutSolidCylinder(0.14,0.4, 20, 30);
		gl.glPopMatrix();
	
		
		/*arm and leg*/
		gl.glRotated(90, 1,0,0);
		
		
			lLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(0.04, 0.035, -0.01);
			gl.glPushMatrix();	
			lLeg.setA1(ll1);
			lLeg.setA2(ll2);
			lLeg.setR(0.05);
			lLeg.setHeight(0.22);
			lLeg.draw(drawable);
			gl.glPopMatrix();
			
			rLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(-0.12, 0.0, 0.01);
			gl.glPushMatrix();	
			rLeg.setA1(rl1);
			rLeg.setA2(rl2);
			rLeg.setR(0.05);
			rLeg.setHeight(0.22);
			rLeg.draw(drawable);
			gl.glPopMatrix();
			
			rArm.setColor(color[0], color[1], color[2]);
			gl.glTranslated(-0.08, 0.35, 0.0);
			gl.glPushMatrix();	
			rArm.setA1(ra1);
			rArm.setA2(ra2);
			rArm.setR(0.04);
			rArm.setHeight(0.18);
			rArm.draw(drawable);
			gl.glPopMatrix();
			
			lArm.setColor(color[0], color[1], color[2]);
			gl.glTranslated(0.32, 0.0, 0.0);
			gl.glPushMatrix();	
			lArm.setA1(la1);
			lArm.setA2(la2);
			lArm.setR(0.04);
			lArm.setHeight(0.18);
			lArm.draw(drawable);
			gl.glPopMatrix();
			// Height and joints are advanced after drawing, so the changes appear on the next
			// frame.
			calculateMovement();
			armleg_calculateMovement();
	
	}
}
