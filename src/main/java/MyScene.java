/*
 * Holds every scene object in static fields and draws them all on each frame. init must run before
 * draw and before any toggle method, because those dereference the fields. draw first applies the
 * view angles and then draws the ground and the loading platform. Next it draws one of three robot
 * variants, chosen by the rest and jump flags, followed by an optional mini robot, a balloon and
 * two rings of trees. The static toggle methods flip the flags. While the normal robot is shown,
 * draw records its angle and height so the other variants pick up the same pose.
 */
import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyScene {
	static  MyGround ground = null;
	static  MyRobot robot = null;
	static  MyRobot_rest r_robot = null;
	static  MyRobot_mini mini = null;
	static  MyRobot_jump j_robot = null;
	static  MyBalloon balloon = null;
	static  MyLoad load = null;
	
	static MyTree tree = null;
	static MyTree tree1 = null,tree1_1=null,tree1_2=null,tree1_3=null,tree1_4=null,tree1_5=null,tree1_6=null,tree1_7=null,tree1_8=null,tree1_9=null,tree1_10=null,tree1_11=null;
	static MyTree2 tree2 = null,tree2_1=null,tree2_2=null,tree2_3=null,tree2_4=null,tree2_5=null,tree2_6=null,tree2_7=null;
/*
 * 为了切换正常状态与休息和跳跃状态相互切换所添加的状态参数
 */
	static int rest=1;//休息状态确定
	static int jump=1;//跳跃状态确定
	/**
	 * Only refreshed while the normal robot is drawn, so it holds the last walking value during
	 * rest or jump.
	 */
	static int now_angle=0;//记录两个状态的模型的当前转角角度，不在相互转换中卡怪
	static double now_y=0;//记录切换时的机器人高度（即翘腿高度）
	/**
	 * -1 hides the mini robot and 1 shows it; Beta flips it.
	 */
	static int beta=-1;//是否有标

	/**
	 * Every robot-like object gets colour 0.41 grey. All of them except the rest robot get
	 * transform 1.3; the rest robot gets 0.7.
	 */
	public static void init() {
		ground = new MyGround();
		load=new MyLoad();
		robot = new MyRobot();
		robot.init();
		
		robot.setTransform(1.3);
		robot.setColor(0.41, 0.41, 0.41);
		robot.setVelocity(7);
		robot.setALSpeed(20, 40);

		r_robot = new MyRobot_rest();
		r_robot.init();
		r_robot.setTransform(0.7);
		r_robot.setColor(0.41, 0.41, 0.41);
		
		mini = new MyRobot_mini();
		mini.init();
		mini.setColor(0.41, 0.41, 0.41);
		mini.setTransform(1.3);
		mini.setVelocity(7);
		
		j_robot = new MyRobot_jump();
		j_robot.init();
		j_robot.setTransform(1.3);
		j_robot.setColor(0.41, 0.41, 0.41);
		
		balloon = new MyBalloon();
		balloon.setTransform(1.3);
		balloon.setHeight(2);
		
		tree = new MyTree();
		tree1 = new MyTree();
		tree1_1=new MyTree();
		tree1_2=new MyTree();
		tree1_3=new MyTree();
		tree1_4=new MyTree();
		tree1_5=new MyTree();
		tree1_6=new MyTree();
		tree1_7=new MyTree();
		tree1_8=new MyTree();
		tree1_9=new MyTree();
		tree1_10=new MyTree();
		tree1_11=new MyTree();
		
		tree2 = new MyTree2();
		tree2_1=new MyTree2();
		tree2_2=new MyTree2();
		tree2_3=new MyTree2();
		tree2_4=new MyTree2();
		tree2_5=new MyTree2();
		tree2_6=new MyTree2();
		tree2_7=new MyTree2();

	}
	/**
	 * View rotation in degrees, written by setAngle and applied first in draw so that the whole
	 * scene turns together.
	 */
	static double angle_x=0;
	static double angle_y=0;

	public static void draw(GLAutoDrawable drawable) {
		if (drawable == null) {
			return;
		}
		GL gl1 = drawable.getGL();
		
		gl1.glRotated(angle_x, 1, 0, 0);
		gl1.glRotated(angle_y, 0, 1, 0);


		// draw the ground
		ground.setColor(0.8, 1, 0.2);
		// Every object is wrapped in push/pop because each draw method leaves its own translations
		// on the matrix.
		gl1.glPushMatrix();
		if (ground != null) {
			ground.draw(drawable);
		}
		gl1.glPopMatrix();
		
		// 装卸台的绘制
		load.setLoad(1.1, 1.5);
		load.setLColor(0.96, 0.87, 0.7);
		load.setGColor(0.8, 1, 0.2);
		gl1.glPushMatrix();
		if (load != null) {
			load.draw(drawable);
		}
		gl1.glPopMatrix();
		
////////////////////////////////////////////////////////////////////////////////////////////////

		// draw the robot
		//首先判断状态
		if (rest == 1&&jump==1) {//正常状态，这时更新now_angle&now_y
			gl1.glPushMatrix();
			if (robot != null) {
				robot.draw(drawable);
			}
			gl1.glPopMatrix();
			// Here the rest and jump poses get their state. For example, if returnR gives 450, the
			// rest robot is then drawn turned 45 degrees, because MyRobot_rest uses r * 0.1.
			now_angle=robot.returnR();
			now_y=robot.returnY();
		}
		else if(rest==-1){//休息状态
			r_robot.setR(now_angle);
			r_robot.setY(now_y);
			gl1.glPushMatrix();
			if (r_robot != null) {
				r_robot.draw(drawable);
			}
			gl1.glPopMatrix();
			//不更新
		}
		else if(jump==-1){//跳跃状态
			j_robot.setR(now_angle);
			j_robot.setY(now_y);
			gl1.glPushMatrix();
			if (j_robot != null) {
				j_robot.draw(drawable);
			}
			gl1.glPopMatrix();
			//不更新
		}
		
		
		
		
		//如果有标，迷你模型
	    if(beta==1){//有标
			// The mini robot is drawn at the recorded angle minus 200, so it stays offset from the
			// main robot.
			mini.setR(now_angle-200);
			gl1.glPushMatrix();
			if (mini != null) {
				mini.draw(drawable);
			}
			gl1.glPopMatrix();
			//不更新
		}
		
		//气球
				MyBalloon.setR(now_angle-150);
				gl1.glPushMatrix();
				if (balloon != null) {
					balloon.draw(drawable);
				}
				gl1.glPopMatrix();
		
//		树木
		//新树木1
		tree.setTransform(0, 0, 0);
		tree.setHeight(3);
		gl1.glPushMatrix();
		if(tree!=null){
			tree.draw(drawable);
		}
		gl1.glPopMatrix();
		
		// The twelve MyTree trees form a ring of radius about 4 around the origin, at (-4,0),
		// (-3,-2), (-2,-3), (0,-4) and so on round to (-3,2). Their heights alternate between 2
		// and 1.8.
		tree1.setTransform(-4, 0, 0);
		tree1.setHeight(2);
		gl1.glPushMatrix();
		if(tree1!=null){
			tree1.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_1.setTransform(-3, 0, -2);
		tree1_1.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_1!=null){
			tree1_1.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_2.setTransform(-2, 0, -3);
		tree1_2.setHeight(2);
		gl1.glPushMatrix();
		if(tree1_2!=null){
			tree1_2.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_3.setTransform(0, 0, -4);
		tree1_3.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_3!=null){
			tree1_3.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_4.setTransform(2, 0, -3);
		tree1_4.setHeight(2);
		gl1.glPushMatrix();
		if(tree1_4!=null){
			tree1_4.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_5.setTransform(3, 0, -2);
		tree1_5.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_5!=null){
			tree1_5.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_6.setTransform(4, 0, 0);
		tree1_6.setHeight(2);
		gl1.glPushMatrix();
		if(tree1_6!=null){
			tree1_6.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_7.setTransform(3, 0, 2);
		tree1_7.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_7!=null){
			tree1_7.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_8.setTransform(2, 0, 3);
		tree1_8.setHeight(2);
		gl1.glPushMatrix();
		if(tree1_8!=null){
			tree1_8.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_9.setTransform(0, 0, 4);
		tree1_9.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_9!=null){
			tree1_9.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_10.setTransform(-2, 0, 3);
		tree1_10.setHeight(2);
		gl1.glPushMatrix();
		if(tree1_10!=null){
			tree1_10.draw(drawable);
		}
		gl1.glPopMatrix();
		tree1_11.setTransform(-3, 0, 2);
		tree1_11.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree1_11!=null){
			tree1_11.draw(drawable);
		}
		gl1.glPopMatrix();
		
		//新树木2
		tree2.setTransform(-3, 0, -1);
		tree2.setHeight(1.6);
		gl1.glPushMatrix();
		if(tree2!=null){
			tree2.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_1.setTransform(-1, 0, -3);
		tree2_1.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree2_1!=null){
			tree2_1.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_2.setTransform(1, 0, -3);
		tree2_2.setHeight(1.6);
		gl1.glPushMatrix();
		if(tree2_2!=null){
			tree2_2.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_3.setTransform(3, 0, -1);
		tree2_3.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree2_3!=null){
			tree2_3.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_4.setTransform(3, 0, 1);
		tree2_4.setHeight(1.6);
		gl1.glPushMatrix();
		if(tree2_4!=null){
			tree2_4.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_5.setTransform(1, 0, 3);
		tree2_5.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree2_5!=null){
			tree2_5.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_6.setTransform(-1, 0, 3);
		tree2_6.setHeight(1.6);
		gl1.glPushMatrix();
		if(tree2_6!=null){
			tree2_6.draw(drawable);
		}
		gl1.glPopMatrix();
		tree2_7.setTransform(-3, 0, 1);
		tree2_7.setHeight(1.8);
		gl1.glPushMatrix();
		if(tree2_7!=null){
			tree2_7.draw(drawable);
		}
		gl1.glPopMatrix();
	}
///////////////////////////////////////////////////////////////////////////////////////////////////
	public static void Beta(){
		// Multiplying by -1 switches between 1 and -1.
		beta=beta*(-1);
	}
	/**
	 * Switching rest also forces jump back to 1, so the two alternate poses never stack.
	 */
	public static void Rest(){//同时取消跳跃
		rest=rest*(-1);
		jump=1;
		mini.stop();
	}
	public static void Jump(){
		jump=jump*(-1);
		rest=1;
		mini.stop();
	}
	public static void Lie(){
		robot.Lie();
	}
	public static void Normal(){
		robot.Normal();
	}
	/**
	 * MyTree.move is static, so these thirteen calls flip the same flag thirteen times. An odd
	 * count gives a net single flip. MyTree2 instances are not touched.
	 */
	public static void moveTree(){//树木开始跳动
		tree.moveTree();
		
		tree1.moveTree();
		tree1_1.moveTree();
		tree1_2.moveTree();
		tree1_3.moveTree();
		tree1_4.moveTree();
		tree1_5.moveTree();
		tree1_6.moveTree();
		tree1_7.moveTree();
		tree1_8.moveTree();
		tree1_9.moveTree();
		tree1_10.moveTree();
		tree1_11.moveTree();
		
	}
	public static void setAngle(double x,double y){
		angle_x=x;
		angle_y=y;
	}
	public static void resetMovement(){
		robot.resetMovement();
		
	}


}
