/*
 * Draws a robot with a cone head, cylinder body, box nose and mouth, a cylinder wheel and four
 * jointed limbs, and advances its animation on each draw call. draw first places the whole figure
 * on a circle around the Y axis, turning it by r tenths of a degree at distance transform, then
 * builds each part by translating from the previous one. While hesitate and to_normal are both
 * zero, the limbs swing and r advances. Lie and Normal start 50-frame countdowns that hold the
 * legs straight, pose the arms and lengthen or shorten the nose through y. The rotation, speed,
 * offset and joint fields are static, so all instances share them.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyRobot {
	float color[] = {0.47f,0.53f,0.6f,1.0f};
	float silver[] = {0.6f,0.6f,0.6f,1.0f};
	float black[] = {0.0f, 0.0f, 0.0f, 1.0f};
	float blue[] = {0.12f, 0.56f, 1f, 1.0f};
	float red[] = {1f, 0.3f, 0.3f, 1.0f};
	/**
	 * Rotation around the Y axis in tenths of a degree: draw turns by r*0.1, so 900 gives 90
	 * degrees.
	 */
	static int r = 0;
	public static double transform = 0;
	static int velocity = 0;
	static int ll1 = 0;
	static int  ll2 = 0;
	static int rl1 = 0;
	static int rl2 = 0;
	static int la1 = 0;
	static int la2 = 0;
	static int ra1 = 0;
	static int ra2 =0;
	/**
	 * Frames left in the pose started by Lie; while this is above zero the walk is paused.
	 */
	int hesitate = 0;
	/**
	 * Arm values used while hesitating. hesitate_arm moves them by the same step in opposite
	 * directions, so their sum stays 450.
	 */
	int h_r = 300;
	int h_l = 150;
	/**
	 * Frames left in the pose started by Normal; while this is above zero the figure also sits
	 * 0.03 higher.
	 */
	int to_normal = 0;

	int leg = 0;
	int arm =0; 
	/**
	 * Length of the nose box. Lie, Normal and the per-frame hesitate and recovery steps change it.
	 */
	double y = 0.02;
	MyBox nose = null;
	MyBox mouth = null;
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
	public void setVelocity(int v){
		velocity = v;
	}
	/**
	 * Advances the shared rotation by velocity and wraps it to 0 once it reaches 3600, one full
	 * turn; with velocity 30 a turn takes 120 frames.
	 */
	static void calculateMovement(){
		r+=velocity;
		if(r>=3600){
			r = 0;
		}
	}	
	public int returnR(){
		return r;
	}
	public double returnY(){
		return y;
	}
	
	/**
	 * Stores both speeds negated, so a positive argument starts each joint moving in the negative
	 * direction.
	 */
	public void setALSpeed(int a, int l){
		leg = -l;
		arm = -a;
	}
	
	int l = 1;
	int a = 1;
	/**
	 * l picks which leg swings and a picks which arm. A joint reverses after 18 steps of its
	 * speed, and when it is back at 0 it reverses again and hands the motion to the other limb.
	 * For example, with leg -10, ll1 runs from 0 to -180 and back. The tests are exact equalities,
	 * the hand-off only on the moving limb, so the values must stay multiples of the current speed.
	 */
	void armleg_calculateMovement(){
	
		if(l == 1){
			ll1 += leg;
			// The lower leg joint mirrors the upper one, so an upper value of -60 gives a lower
			// value of 60.
			ll2 = 0-ll1;
		}
		else if(l == -1){
			rl1 += leg;
			rl2 = 0-rl1;
		}
		
		if(a == -1){
			la1 += arm;
			// The second arm joint keeps a fixed offset of 100 from the first.
			la2 = la1 + 100;
		}
		else if(a == 1){
			ra1 += arm;
			ra2 = ra1 +100;
		}
		
		if( ( ll1 == leg*18 ) || ( rl1 == leg*18 ) ){
			leg = 0 - leg;
		}
		else if( ( l == 1 && ll1 == 0 ) || ( l == -1 && rl1 == 0) ){
			leg = 0- leg;
			l *= -1;
		}
		
		if((la1 == arm*18) || (ra1 == arm*18)){
			arm = 0-arm;
		}
		else if((a == -1 && la1 == 0) || (a == 1 && ra1  == 0)){
			arm = 0- arm;
			a *=  -1;
		}
		
	
		
	}
	public void Lie(){
		// Each call lengthens the nose by 0.1 and restarts the 50-frame hesitation.
		y = y+0.1;
		hesitate = 50;
	}
	
	public void Normal(){
		// The nose only shrinks while it is longer than its starting 0.02, so a call at rest
		// starts no countdown.
		if(y>0.02){
		y = y-0.1;
		to_normal = 50;
		}
	}
	
	public void resetMovement(){
		r=0;
	}
	int dis = 0;
	/**
	 * One frame of the hesitation pose: it counts down, swings the arms by dis and lengthens the
	 * nose by 0.01. dis starts at 0 and becomes 50 on the first call because h_l is 150. It flips
	 * to -50 when h_l reaches 600, so h_l runs 150, 200, … 600 and back every 18 frames.
	 */
	public void hesitate_arm(){
		hesitate = hesitate-1;
		h_l += dis;
		h_r -= dis;
		y += 0.01;
		if(h_l == 150){
			dis = 50;
		}
		else if(h_l == 600){
			dis = -50;
		}
	}
	/**
	 * One frame of the return pose: it counts down and shortens the nose by 0.01 while the nose is
	 * longer than 0.01.
	 */
	public void cal_to_normal(){
		to_normal = to_normal-1;
		if(y > 0.01){
			y = y-0.01;
		}	
	}
	
	public void draw(GLAutoDrawable drawable){
		GL gl = drawable.getGL();
		GLUT glut = new GLUT();
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, silver, 0);
	
		// Rotating before translating moves the figure around the Y axis at distance transform,
		// rather than spinning it in place.
		gl.glRotated(150, 0, 1, 0);
		gl.glRotated(r*.1 , 0, 1, 0);
		if(to_normal==0){
			gl.glTranslated(-transform, 1, 0);
		}
		else if(to_normal>0){
			gl.glTranslated(-transform, 1.03, 0);		
		}
		
		gl.glRotated(180, 0, 1, 0);
	
		// After this turn local +Z points up, so the cone head points upward and the parts below
		// it are placed at negative Z.
		gl.glRotated(-90, 1, 0, 0);

		/*head*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, blue, 0);
		gl.glPushMatrix();
		glut.glutSolidCone(0.11, 0.2, 20, 30); 
		gl.glPopMatrix();
		if(to_normal == 0){
			gl.glTranslated(0, 0, -0.17);		
		}
		else if(to_normal>0){
			gl.glTranslated(0, 0, -0.20);
		}
		
		/*body*/
		
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		gl.glPushMatrix();
		glut.glutSolidCylinder(0.1,0.17, 20, 30); 
		gl.glPopMatrix();
		
		
		/*eyes*/
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, black, 0);
		// The eyes are placed by translating out and back instead of pushing and popping, so each
		// pair of translations must cancel for later parts to line up.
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
		gl.glTranslated(0.0, -0.099, -0.06);
		/*wheel*/
		gl.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, color, 0);
		
		gl.glTranslated(0.0, 0.0, -0.4);
		gl.glPushMatrix();
		glut.glutSolidCylinder(0.14,0.4, 20, 30);
		gl.glPopMatrix();
		
		/*arm and leg*/
		gl.glRotated(90, 1,0,0);
		
		if(hesitate == 0 && to_normal == 0)	{
			lLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(0.04, 0.0, -0.01);
			gl.glPushMatrix();	
			lLeg.setA1(ll1);
			lLeg.setA2(ll2);
			lLeg.setR(0.05);
			lLeg.setHeight(0.2);
			lLeg.draw(drawable);
			gl.glPopMatrix();
			
			rLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(-0.12, 0.0, 0.01);
			gl.glPushMatrix();	
			rLeg.setA1(rl1);
			rLeg.setA2(rl2);
			rLeg.setR(0.05);
			rLeg.setHeight(0.2);
			rLeg.draw(drawable);
			gl.glPopMatrix();
			
			rArm.setColor(color[0], color[1], color[2]);
			gl.glTranslated(-0.08, 0.35, 0.0);
			gl.glPushMatrix();	
			rArm.setA1(ra1);
			rArm.setA2(ra2);
			rArm.setR(0.04);
			rArm.setHeight(0.2);
			rArm.draw(drawable);
			gl.glPopMatrix();
			
			lArm.setColor(color[0], color[1], color[2]);
			gl.glTranslated(0.32, 0.0, 0.0);
			gl.glPushMatrix();	
			lArm.setA1(la1);
			lArm.setA2(la2);
			lArm.setR(0.04);
			lArm.setHeight(0.2);
			lArm.draw(drawable);
			gl.glPopMatrix();
			
			// Motion is advanced only after drawing, so the new joint values appear on the next
			// frame.
			armleg_calculateMovement();
			calculateMovement();
		}
		
		
		
		// Both countdowns hold the legs at 0; for the arms, hesitate takes priority over
		// to_normal.
		if(hesitate>0||to_normal>0){
			lLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(0.04, 0.0, -0.01);
			gl.glPushMatrix();	
			lLeg.setA1(0);
			lLeg.setA2(0);
			lLeg.setR(0.05);
			lLeg.setHeight(0.2);
			lLeg.draw(drawable);
			gl.glPopMatrix();
			
			rLeg.setColor(color[0], color[1], color[2]);
			gl.glTranslated(-0.12, 0.0, 0.01);
			gl.glPushMatrix();	
			rLeg.setA1(0);
			rLeg.setA2(0);
			rLeg.setR(0.05);
			rLeg.setHeight(0.2);
			rLeg.draw(drawable);
			gl.glPopMatrix();
			
			
			
			if(hesitate>0){
				rArm.setColor(color[0], color[1], color[2]);
				gl.glTranslated(-0.08, 0.35, 0.0);
				gl.glPushMatrix();	
				rArm.setA1(h_r);
				rArm.setA2(150);
				rArm.setR(0.04);
				rArm.setHeight(0.2);
				rArm.draw(drawable);
				gl.glPopMatrix();
				
				lArm.setColor(color[0], color[1], color[2]);
				gl.glTranslated(0.32, 0.0, 0.0);
				gl.glPushMatrix();	
				lArm.setA1(h_l);
				lArm.setA2(150);
				lArm.setR(0.04);
				lArm.setHeight(0.2);
				lArm.draw(drawable);
				gl.glPopMatrix();	
				hesitate_arm();
			}else{
				rArm.setColor(color[0], color[1], color[2]);
				gl.glTranslated(-0.08, 0.35, 0.0);
				gl.glPushMatrix();	
				rArm.setA1(450);
				rArm.setA2(150);
				rArm.setR(0.04);
				rArm.setHeight(0.2);
				rArm.draw(drawable);
				gl.glPopMatrix();
				
				lArm.setColor(color[0], color[1], color[2]);
				gl.glTranslated(0.32, 0.0, 0.0);
				gl.glPushMatrix();	
				lArm.setA1(450);
				lArm.setA2(150);
				lArm.setR(0.04);
				lArm.setHeight(0.2);
				lArm.draw(drawable);
				gl.glPopMatrix();
				cal_to_normal();
			}
			
		
	}
		
				
		
		
		
	}
}
