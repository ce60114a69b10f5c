/*
 * Draws a robot figure in a fixed resting pose out of GLUT cones, cylinders and spheres plus MyBox
 * and MyArmLeg parts. init must run before draw, since draw dereferences every part field. The
 * setters only store values: r and transform are static and so shared by all instances, while y
 * sets the nose length. draw builds one chain of glTranslated and glRotated calls, so each part is
 * placed relative to the one before it. Each primitive sits inside a push/pop pair, so only the
 * explicit translations carry forward to the next part.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyRobot_rest {
	/* Class fields. */
	float color[] = { 0.47f, 0.53f, 0.6f, 1.0f };
	float silver[] = { 0.6f, 0.6f, 0.6f, 1.0f };
	float black[] = { 0.0f, 0.0f, 0.0f, 1.0f };
	float blue[] = { 0.12f, 0.56f, 1.0f, 1.0f };
	float red[] = { 1.0f, 0.3f, 0.3f, 1.0f };

	/**
	 * Static, so shared by every instance. draw turns it into degrees as r * 0.1, so r = 900 turns
	 * the figure 90 degrees about Y.
	 */
	static int r = 0;
	/**
	 * Static and shared. It is applied as a -X translation after the two Y rotations, so it sets
	 * the distance from the rotation centre rather than moving along a fixed world axis.
	 */
	public static double transform = 0;
	/**
	 * Used as the nose box's Y size in draw; MyScene copies it from the walking robot.
	 */
	double y=0.1;
	MyBox nose = null;
	MyBox mouth = null;
	MyArmLeg lLeg = null;
	MyArmLeg rLeg = null;
	MyArmLeg lArm = null;
	MyArmLeg rArm = null;

	/* Creates the parts of the robot. */
	public void init() {
		this.nose = new MyBox();
		this.mouth = new MyBox();
		this.lLeg = new MyArmLeg();
		this.rLeg = new MyArmLeg();
		this.lArm = new MyArmLeg();
		this.rArm = new MyArmLeg();
	}

	/* Sets a color. */
	public void setColor(double cr, double cg, double cb) {
		this.color[0] = (float) cr;
		this.color[1] = (float) cg;
		this.color[2] = (float) cb;
		this.color[3] = 1.0f;
	}

	public void setTransform(double transform) {
		MyRobot_rest.transform = transform;
	}

	public void setR(int r) {
		MyRobot_rest.r = r;
	}
	public void setY(double y){
		this.y=y;
	}

	/* Just draws the robot. */
	public void draw(GLAutoDrawable drawable) {
		GL gl1 = drawable.getGL();
		GLUT glut = new GLUT();

		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.color, 0);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_SPECULAR, this.silver, 0);
		// Rotating before translating makes the figure circle the origin at radius transform as r
		// changes, instead of spinning in place.
		gl1.glRotated(150, 0, 1, 0);
		gl1.glRotated(r * 0.1, 0, 1, 0);
		gl1.glTranslated(-transform, 0.65, 0);
		// After these two turns, local +Z points up. GLUT cylinders and cones grow along +Z, so
		// the head parts stack vertically and the body lies in -Z.
		gl1.glRotated(90, 0, 1, 0);
		gl1.glRotated(-90, 1, 0, 0);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.blue, 0);

	
		// 上耳朵
		gl1.glPushMatrix();
		glut.glutSolidCone(0.11, 0.2, 20, 30);
		gl1.glPopMatrix();
		// 脑袋
		gl1.glTranslated(0, 0, -0.17);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.color, 0);
		gl1.glPushMatrix();
		glut.glutSolidCylinder(0.1, 0.17, 20, 30);
		gl1.glPopMatrix();
		// 眼睛
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.black, 0);
		// Each eye offset is followed by its exact negative, which returns the origin to the head
		// base. The second eye mirrors X (0.04 and then -0.04).
		gl1.glTranslated(0.04, 0.089, 0.13);
		gl1.glPushMatrix();
		glut.glutSolidSphere(0.01, 30, 20);
		gl1.glPopMatrix();
		gl1.glTranslated(-0.04, -0.089, -0.13);
		gl1.glTranslated(-0.04, 0.089, 0.13);
		gl1.glPushMatrix();
		glut.glutSolidSphere(0.01, 30, 20);
		gl1.glPopMatrix();
		gl1.glTranslated(0.04, -0.089, -0.13);
		// 鼻子
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.color, 0);
		gl1.glTranslated(0, 0.1, 0.1);
		// The nose is recoloured every frame, so a later setColor also reaches it.
		nose.setColor(color[0], color[1], color[2]);
		gl1.glPushMatrix();
		nose.setSize(0.018,y, 0.018);
		nose.draw(drawable);
		gl1.glPopMatrix();	
		// Undoes the nose offset so the mouth is placed from the head base.
		gl1.glTranslated(0, -0.1, -0.1);
		
		// 嘴巴
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.red, 0);
		gl1.glTranslated(0, 0.099, 0.06);
		gl1.glPushMatrix();
		mouth.setSize(0.04, 0.001, 0.02);
		mouth.draw(drawable);
		gl1.glPopMatrix();

		// 身体
		gl1.glTranslated(0, -0.12, -0.06);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.color, 0);
		gl1.glTranslated(0, 0, -0.4);
		gl1.glPushMatrix();
		glut.glutSolidCylinder(0.14, 0.4, 20, 30);
		gl1.glPopMatrix();
		// A quarter turn about X changes the frame that every limb below is drawn in.
		gl1.glRotated(90, 1, 0, 0);
		
		// 左腿-------------------------------------------------------------------------------------
		
		lLeg.setColor(this.color[0], this.color[1], this.color[2]);
		// The limb offsets add up: left leg at x = 0.04, right leg at 0.04 - 0.12 = -0.08, right
		// arm at -0.16, left arm at -0.16 + 0.32 = 0.16. The result is symmetric about the body
		// axis, with the arms 0.35 higher in Y.
		gl1.glTranslated(0.04, 0.035, -0.01);
		gl1.glPushMatrix();
		// The joint values are constants set on every frame, so the limbs always hold the same
		// pose.
		lLeg.setA1(1100);
		lLeg.setA2(-600);
		lLeg.setR(0.05);
		lLeg.setHeight(0.30);
		lLeg.draw(drawable);
		gl1.glPopMatrix(); // The origin is shown below body!!!!

		// 右腿-------------------------------------------------------------------------------------
		
		rLeg.setColor(this.color[0], this.color[1], this.color[2]);
		gl1.glTranslated(-0.12, 0, 0.01);
		gl1.glPushMatrix();
		rLeg.setA1(1100);
		rLeg.setA2(-600);
		rLeg.setR(0.05);
		rLeg.setHeight(0.30);
		rLeg.draw(drawable);
		gl1.glPopMatrix(); // The origin is shown below body!!!!
		
		// 右臂------------------------------------------------------------------------------------
		
		rArm.setColor(this.color[0], this.color[1], this.color[2]);
		gl1.glTranslated(-0.08, 0.35, 0);
		gl1.glPushMatrix();
		rArm.setA1(300);
		rArm.setA2(300);
		rArm.setR(0.04);
		rArm.setHeight(0.2);
		rArm.draw(drawable);
		gl1.glPopMatrix(); // The origin is shown below body!!!!
		
		// 左臂--------------------------------------------------------------------------------------
		lArm.setColor(this.color[0], this.color[1], this.color[2]);
		gl1.glTranslated(0.32, 0, 0);
		gl1.glPushMatrix();
		lArm.setA1(300);
		lArm.setA2(300);
		lArm.setR(0.04);
		lArm.setHeight(0.2);
		lArm.draw(drawable);
		gl1.glPopMatrix(); // The origin is shown below body!!!
	}
}
