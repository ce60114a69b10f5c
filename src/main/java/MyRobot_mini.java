/*
 * Draws a smaller box-built robot that either walks with swinging limbs or bobs up and down, and
 * advances its animation on each draw. stop toggles wait between 1 and -1. At 1 the body sits at a
 * fixed height and each limb is hinged and rotated by its swing value. At -1 the limbs hang
 * straight and the body follows height. Rotation, height and limb values update every frame in
 * either mode, and like the other static fields they are shared by all instances.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyRobot_mini {
	float color[] = {0.47f,0.53f,0.6f,1.0f};
	float silver[] = {0.6f,0.6f,0.6f,1.0f};
	float black[] = {0.0f, 0.0f, 0.0f, 1.0f};
	float blue[] = {0.12f, 0.56f, 1f, 1.0f};
	float red[] = {1f, 0.3f, 0.3f, 1.0f};
	static int r = 0;
	public static double transform = 0;
	static int velocity = 0;

	MyBox head = null;
	MyBox body = null;
	MyBox lLeg  = null;
	MyBox rLeg  = null;
	MyBox lArm = null;
	MyBox rArm = null;
	
	static int ll = 0;
	static int rl = 0;
	static int la = 0;
	static int ra = 0;
	/**
	 * 1 selects the walking pose and -1 the bobbing pose.
	 */
	static int wait = 1;
	
	static double height = 0.3;
	public void init(){
		 
		  head 	= new MyBox();
		  body	= new MyBox();
		  lLeg	= new MyBox();
		  rLeg	= new MyBox();
		  lArm	= new MyBox();
		  rArm	= new MyBox();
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
	public void setVelocity(int v){
		velocity = v;
	}
	public void setR(int r){
		MyRobot_mini.r = r;
	}
	
	public void stop(){
		wait = wait * (-1);
	}
	static double t = 0.03;
	/**
	 * Moves height by 0.03 each frame and reverses once it passes 0.4 or drops below 0.3, so it
	 * overshoots each bound by up to one step.
	 */
	static void calculateHeight(){
		height+=t;
		if(height>0.4 || height<0.3){
			t= -t;
		}
	}
	static void calculateMovement(){
		r+=velocity;
		if(r>=3600){
			r = 0;
		}
	}	
	int l = 1;
	int a = 1;
	int leg = 200;
	int arm = 200;
	/**
	 * This uses the same swing scheme as MyRobot with a limit of five steps. With leg at 200, ll
	 * climbs to 1000 and back to 0, then the right leg takes over; the right arm moves first
	 * because a starts at 1. draw turns a limb by -180 + value*0.1 degrees, so a swing spans 100
	 * degrees.
	 */
	void armleg_calculateMovement(){
	
		if(l == 1){
			ll += leg;
		}
		else if(l == -1){
			rl += leg;
		}
		
		if(a == -1){
			la += arm;
		}
		else if(a == 1){
			ra += arm;
		}
		
		if( ( ll == leg*5 ) || ( rl == leg*5 ) ){
			leg = 0 - leg;
		}
		else if( ( l == 1 && ll == 0 ) || ( l == -1 && rl == 0) ){
			leg = 0- leg;
			l *= -1;
		}
		
		if((la == arm*5) || (ra == arm*5)){
			arm = 0-arm;
		}
		else if((a == -1 && la == 0) || (a == 1 && ra  == 0)){
			arm = 0- arm;
			a *=  -1;
		}
	}
	
	public void draw(GLAutoDrawable drawable){
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		
		gl.glRotated(150, 0, 1, 0);
		gl.glRotated(r*.1 , 0, 1, 0);
		if(wait == 1){
			gl.glTranslated(-transform, 0.25, 0);
		}
		else if(wait == -1){
			gl.glTranslated(-transform, height, 0);
		}
		
		/*head*/
		
		head.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		head.setSize(0.08, 0.08, 0.08);
		head.draw(drawable);
		gl.glPopMatrix();
		
		/*eyes*/
		gl.glTranslated(0.02, 0.05, 0.0);
		glut.glutSolidSphere(0.01, 20, 30);
		gl.glTranslated(-0.04, 0.0, 0.0);
		glut.glutSolidSphere(0.01, 20, 30);
		gl.glTranslated(0.02, -0.05, 0.0);
		/*body*/
		gl.glTranslated(0.0, -0.15, 0.03);
		
		body.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		body.setSize(0.12, 0.15, 0.12);
		body.draw(drawable);
		gl.glPopMatrix();
		

		/*legs*/
		gl.glTranslated(0.02, -0.1, -0.06);
		// In walking mode the frame is moved to the hinge point and rotated. After drawing, the
		// rotation and the move are undone in reverse order; without that undo, every later limb
		// would inherit this limb's swing.
		if(wait == 1){
			gl.glTranslated(0.0, 0.1, 0.0);
			gl.glRotated(-180+ll*0.1, 1, 0, 0);
		}
		lLeg.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		lLeg.setSize(0.03, 0.1, 0.03);
		lLeg.draw(drawable);
		gl.glPopMatrix();
		if(wait == 1){
			gl.glRotated(-(-180+ll*0.1), 1, 0,0);
			gl.glTranslated(0.0,-0.1,0.0);
		}
		
		// Limb offsets are cumulative, so the right leg sits 0.05 left of the left leg.
		gl.glTranslated(-0.05, 0.0, 0.0);

		if(wait == 1){
			gl.glTranslated(0.0, 0.1, 0.0);
			gl.glRotated(-180+rl*0.1, 1, 0, 0);
			
		}
		rLeg.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		rLeg.setSize(0.03, 0.1, 0.03);
		rLeg.draw(drawable);
		gl.glPopMatrix();
		if(wait == 1){
			gl.glRotated(-(-180+rl*0.1), 1, 0,0);
			gl.glTranslated(0.0,-0.1,0.0);
		}
		
		/*arms*/
		gl.glTranslated(-0.05, 0.15, 0.0);

		if(wait == 1){
			gl.glTranslated(0.0, 0.1, 0.0);
			gl.glRotated(-180+ra*0.1, 1, 0, 0);
		}
		rArm.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		rArm.setSize(0.03, 0.1, 0.03);
		rArm.draw(drawable);
		gl.glPopMatrix();
		if(wait == 1){
			gl.glRotated(-(-180+ra*0.1), 1, 0,0);
			gl.glTranslated(0.0,-0.1,0.0);
		}

		gl.glTranslated(0.16, 0.0, 0.0);

		if(wait == 1){
			gl.glTranslated(0.0, 0.1, 0.0);
			gl.glRotated(-180+la*0.1, 1, 0, 0);
		}
		
		lArm.setColor(color[0], color[1], color[2]);
		gl.glPushMatrix();
		lArm.setSize(0.03, 0.1, 0.03);
		lArm.draw(drawable);
		gl.glPopMatrix();
		if(wait == 1){
			gl.glRotated(-(-180+la*0.1), 1, 0,0);
			gl.glTranslated(0.0,-0.1,0.0);
		}
		
		// All three updates run in both modes, so the limbs keep swinging even while the robot
		// bobs.
		calculateMovement();
		calculateHeight();
		armleg_calculateMovement();
	
	}
}
