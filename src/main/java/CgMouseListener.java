/*
 * Turns mouse input into animation control and rotation of the scene: a click toggles the
 * Animator, and a press followed by drag or release turns horizontal movement into a yaw angle
 * passed to MyScene.setAngle.
 */
import com.sun.opengl.util.Animator;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class CgMouseListener implements MouseListener, MouseMotionListener {
	CgCanvas canvas;
	Animator animator;

	/**
	 * Stays 0 or 1; 0 means the animator is stopped, so the next click starts it.
	 */
	int count = 0;
	int lastx = 0;
	int lasty = 0;
	int newx = 0;
	int newy = 0;
	double angle_x = 0;
	double angle_y = 0;
	double thetaX, thetaY;
	int width = CgMain.width;
	int height = CgMain.height;

	public CgMouseListener(CgCanvas canvas, Animator animator) {
		this.canvas = canvas;
		this.animator = animator;
	}
	
	@Override
	public void mouseMoved(MouseEvent event) {
	}
	
	@Override
	public void mouseEntered(MouseEvent event) {      
	}

	@Override
	public void mouseExited(MouseEvent event) {    
	}

	@Override
	public void mouseClicked(MouseEvent event) {//单击切换动画的开始和停止
		if (count == 0) {
			animator.start();
			count++;
		} else if (count == 1) {
			animator.stop();
			count--;
		}
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		newx = event.getX();
		newy = event.getY();
		// A drag across the full window width equals 360 degrees; with width 1000, moving 100
		// pixels right gives thetaX 36 and lowers angle_x by 36.
		thetaX = 360.0 * ((float)(newx - lastx) / width);
		thetaY = 360.0 * ((float)(lasty - newy) / height);
		angle_x -= thetaX;
		angle_y += thetaY;
		// Storing the new point makes each drag event add only the movement since the previous
		// event.
		lastx = newx;
		lasty = newy;
		MyScene.setAngle(0.0, angle_x);			
	}

	@Override
	public void mousePressed(MouseEvent event) {
		lastx = event.getX();
		lasty = event.getY();
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		newx = event.getX();
		newy = event.getY();
		thetaX = 360.0 * ((float)(lastx - newx) / width);
		thetaY = 360.0 * ((float)(lasty - newy) / height);
		angle_x -= thetaX;
		angle_y += thetaY;
		lastx = newx;
		lasty = newy;
		MyScene.setAngle(0.0, angle_x);
	}
}
