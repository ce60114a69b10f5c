/*
 * Draws a tree as a brown cylinder trunk under a green cone, both scaled by height. Position,
 * height, the animation flag and the step counter are all static, so every MyTree instance shares
 * them. When move is -1, each draw first steps height by one animation step.
 */
import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public class MyTree {
	/* Class fields. */
	float color[] = { 0.0f, 0.0f, 0.0f, 1.0f };
	float green[] = { 0.0f, 0.6f, 0.0f, 1.0f };
	float brown[] = { 0.55f, 0.51f, 0.3f, 1.0f };
	static double transform_x=0;	//起始坐标
	static double transform_y=0;	//起始坐标
	static double transform_z=0;	//起始坐标
	static double height=2.5;		//绑定树木高度，树干为0.4绑定高度，树叶为0.7绑定高度
	/**
	 * Holds 1 or -1. draw animates only while it is -1.
	 */
	static int move=1;   			//树木跳动的控制变量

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
	
	public void moveTree(){//树木跳动控制函数
		move=move*(-1);
		
	}

	static int i = 0;//控制跳动次数
	static double dis = 0.02;
	/**
	 * A counter-driven cycle: calls 0 to 49 add dis and calls 50 to 99 subtract it. i then wraps
	 * to 0, so height rises by 50 * 0.02 = 1.0 and returns to where it started.
	 */
	static void calculateHeight() {//通过迭代的方式不断更新树的高度实现动画效果
		if (i < 50) {
			height += dis;
			i++;
		} else if (i < 100) {
			height -= dis;
			i++;
			if (i == 100) {
				i = 0;
			}
		}
	}
	
	public void setTransform(double tx,double ty,double tz){//设置树木起始坐标位置
		MyTree.transform_x=tx;
		MyTree.transform_y=ty;
		MyTree.transform_z=tz;
	}

	/* Draws the tree. */
	public void draw(GLAutoDrawable drawable) {
		GL gl1 = drawable.getGL();
		GLUT glut = new GLUT();
		if(move==-1){//判断是否跳动
			calculateHeight();
		}
		gl1.glTranslated(transform_x, transform_y, transform_z);
		gl1.glRotated(-90, 1,0,0);
		
		//树干
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.brown, 0);
		// With height 2 the trunk has radius 0.12 and length 0.8. The cone then starts at 0.6,
		// overlapping the trunk top by 0.2, and reaches 2.0.
		glut.glutSolidCylinder(0.06*height, 0.4*height, 20, 30);
		gl1.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_DIFFUSE, this.green, 0);
		gl1.glTranslated(0, 0, height*0.3);
		//树冠
		glut.glutSolidCone(0.24*height, 0.7*height, 20, 30);
		
		
	}
}
