import java.awt.Canvas;

import javax.media.opengl.GLCanvas;

/**
 * The wrapper around the GL canvas that shows the scene; CgDrawer is the GL canvas's listener.
 */
@SuppressWarnings("serial")
public class CgCanvas extends Canvas {

	GLCanvas glCanvas;

	public CgCanvas(int width, int height) {
		this.setSize(width, height);
		glCanvas = new GLCanvas();
		glCanvas.setFocusable(true);
		glCanvas.addGLEventListener(new CgDrawer());
	}

	public GLCanvas getGLCanvas() {
		return glCanvas;
	}

	/**
	 * Redraws the GL canvas at once.
	 */
	public void display() {
		glCanvas.display();
	}
}
