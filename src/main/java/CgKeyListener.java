/*
 * Maps key presses to scene actions: each handled key calls one static MyScene method or sets the
 * CgDrawer viewpoint, then calls canvas.display() so the change is drawn at once, even while the
 * animator is stopped.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class CgKeyListener implements KeyListener{
	
	CgCanvas canvas;
	
	public CgKeyListener(CgCanvas canvas){
		this.canvas = canvas;
	}

	@Override
	public void keyPressed(KeyEvent event) {
		// Keys not listed fall to default and do nothing; Q ends the program without redrawing.
		switch (event.getKeyCode()) {
		case KeyEvent.VK_S:
			MyScene.resetMovement();//重新设置人的移动
			canvas.display();
			break;
		case KeyEvent.VK_R://下蹲
			MyScene.Rest();
			canvas.display();
			break;
		case KeyEvent.VK_B://站起来
			MyScene.Beta();
			canvas.display();
			break;
		case KeyEvent.VK_N:
			MyScene.Normal();//正常站着
			canvas.display();
			break;
		case KeyEvent.VK_G:
			MyScene.Lie();//躺着
			canvas.display();
			break;
		case KeyEvent.VK_J:
			MyScene.Jump();//跳
			canvas.display();
			break;
		case KeyEvent.VK_M:
			MyScene.moveTree();//移动树
			canvas.display();
			break;
		case KeyEvent.VK_H:
			// H and L differ only in the first two viewpoint arguments, switching between a far
			// view and a near view.
			CgDrawer.setViewPoint(9.0f, 4.5f, 0.0f); // 设置step比较大的视角，场景看起来小
			canvas.display();
			break;
		case KeyEvent.VK_L:
			CgDrawer.setViewPoint(4.0f, 1.5f, 0.0f); // 设置step比较小的视角，场景看起来大
			canvas.display();
			break;
		case KeyEvent.VK_Q://退出仿真
			System.exit(0);
			break;
		default:
			break;
		}
		

	}

	@Override
	public void keyReleased(KeyEvent event) {
		

	}

	@Override
	public void keyTyped(KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.VK_Q:
			System.exit(0);
			break;

		default:
			break;
		}

	}

}
