/*
 * Builds the window and wires the program together. init creates the canvas and its GL surface, an
 * Animator that drives that surface, and the panel layout. It then attaches one shared key
 * listener and one shared mouse listener, and runs MyScene.init once. main puts the applet in a
 * JFrame of the same size, calls init and start itself, and on window close stops the animator
 * before exiting. The animator is not started here; mouse clicks start and stop it.
 */
import com.sun.opengl.util.Animator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.GLCanvas;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class CgMain extends JApplet {
	
	/**
	 * The window size; CgMouseListener scales drags by it too.
	 */
	static int width = 1000;
	static int height = 700;

	/**
	 * Static so the window-closing handler in main can reach the Animator that init creates.
	 */
	static Animator animator;

	@Override
	public void init() {
		this.setSize(new Dimension(width, height));// 设置面板的尺寸

		CgCanvas canvas = new CgCanvas(width, height);

		canvas.requestFocus();
        GLCanvas canv = canvas.getGLCanvas();

        animator = new Animator(canv);
		JPanel cv = new JPanel();// 新建一个面板对象
		cv.setLayout(new BorderLayout());// 设置面板的布局方式为BorderLayout
		cv.add(canv, BorderLayout.CENTER);

		Container contentPane = this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(cv, BorderLayout.CENTER);

		CgKeyListener keyListener = new CgKeyListener(canvas);// 新建一个类对象
		// Listeners are added to both the wrapper and its GL surface, so events on either one
		// reach them.
		canvas.addKeyListener(keyListener);// 为canvas添加键盘事件监听
		canv.addKeyListener(keyListener);// 为canv添加键盘事件监听

		CgMouseListener mouseListener = new CgMouseListener(canvas, animator);//鼠标事件监听对象。
		canvas.addMouseListener(mouseListener);
		canv.addMouseListener(mouseListener);
		canvas.addMouseMotionListener(mouseListener);
		canv.addMouseMotionListener(mouseListener);
		
		MyScene.init();// 只做一次初始化
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
	}


	// 主函数入口
	public static void main(String[] args) {
		JFrame frame = new JFrame("I love CG!!!");
		
		frame.setSize(width, height);		
		CgMain panel = new CgMain();//新建一个类对象
		panel.init();
		
		frame.getContentPane().add(panel);// "发生器"与输出窗口连接

		frame.setVisible(true);// 显示主界面
		panel.start();

		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// The stop and exit run on a new thread, not on the AWT event thread that
				// delivered windowClosing.
				new Thread(new Runnable() {
					@Override
					public void run() {
						animator.stop();
						System.exit(0);
					}
				}).start();
			}
		});
	}
}
