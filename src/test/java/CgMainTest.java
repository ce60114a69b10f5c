/*
 * Runs the program once in this JVM through startProgram and shares its window, GL canvas and
 * static scene state among all tests, so some keys that toggle a value are pressed twice to put it
 * back. Tests send synthetic AWT events on the event thread through dispatch, poll with waitFor
 * for effects that take frames, and run GL work on the canvas's own thread through onGL with the
 * drawable captured at start. The two tests that end the process run this class's main in a child
 * JVM, so its exit does not end the test run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLEventListener;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program once through CgMain.main and drives it with events dispatched to its GL
 * canvas, as AWT hands them on. Needs a display (xvfb-run -a under CI).
 */
public class CgMainTest {

	static Frame frame;
	static GLCanvas canv;
	/** The drawable that the GL canvas hands its JOGL 1.1 listeners. */
	static GLAutoDrawable drawable;

	@BeforeAll
	static void startProgram() throws Exception {
		// MouseEvent is initialized before any window exists: initialized later off the AWT
		// threads, it can deadlock with the X toolkit thread handling a mouse crossing.
		MouseEvent.getMouseModifiersText(0);
		CgMain.main(new String[0]);
		// Takes the first frame as the program's window, since the test JVM opens none of its own.
		frame = Frame.getFrames()[0];
		canv = findGLCanvas(frame);
		// Waits up to ten seconds, so later screen captures and events reach a canvas that is on
		// screen.
		waitFor(() -> canv.isShowing());
		// This listener only records the drawable in init; its display and reshape draw nothing,
		// so the scene stays as the program draws it.
		canv.addGLEventListener(new GLEventListener() {
			public void init(GLAutoDrawable d) {
				drawable = d;
			}

			public void display(GLAutoDrawable d) {
			}

			public void reshape(GLAutoDrawable d, int x, int y, int width, int height) {
			}
		});
		// Drawing once lets the canvas run init on the newly added listener, which fills drawable
		// before any test needs it.
		canv.display();
	}

	@Test
	void startShowsTheWholeScene() throws Exception {
		assertEquals("I love CG!!!", frame.getTitle());
		assertEquals(1000, frame.getWidth());
		assertEquals(700, frame.getHeight());
		Robot robot = new Robot();
		// Retried, because the first frames may not be on screen yet when the capture is taken.
		waitFor(() -> {
			BufferedImage shot = robot.createScreenCapture(
					new java.awt.Rectangle(canv.getLocationOnScreen(), canv.getSize()));
			int ground = 0, trees = 0;
			// Samples every fourth pixel in both directions.
			for (int x = 0; x < shot.getWidth(); x += 4) {
				for (int y = 0; y < shot.getHeight(); y += 4) {
					int rgb = shot.getRGB(x, y), r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
					// Ground is a pixel with more green than red, red over twice the blue and red
					// above 40, such as (100, 120, 40); a tree pixel has green more than 80 above
					// red, such as (30, 150, 30), which fails the ground test since 30 is not over
					// 60.
					if (g > r && r > 2 * b && r > 40) {
						ground++;
					} else if (g > r + 80) {
						trees++;
					}
				}
			}
			// For an 800 by 600 canvas this is 200 * 600 / 4 = 30000 samples, so it needs over
			// 6000 ground and over 1500 tree samples.
			int all = shot.getWidth() / 4 * shot.getHeight() / 4;
			return ground > all / 5 && trees > all / 20;
		});
	}

	@Test
	void clicksStartAndStopTheAnimation() throws Exception {
		// Two rounds check that the animation starts again after it was stopped.
		for (int round = 0; round < 2; round++) {
			click();
			waitFor(() -> CgMain.animator.isAnimating());
			int step = MyScene.balloon.step;
			// A changing balloon step shows that frames are really drawn, not just that the
			// animator runs.
			waitFor(() -> MyScene.balloon.step != step);

			click();
			waitFor(() -> !CgMain.animator.isAnimating());
			int stopped = MyScene.balloon.step;
			// No step change over 300 ms shows that no frame advanced the scene after the stop.
			Thread.sleep(300);
			assertEquals(stopped, MyScene.balloon.step);
		}
	}

	@Test
	void keysChangeTheSceneAndShowAtOnce() throws Exception {
		// Starts r far above velocity so the assertion shows that S brought it down.
		MyRobot.r = 1000;
		key(KeyEvent.VK_S);
		assertTrue(MyRobot.r <= MyRobot.velocity);

		key(KeyEvent.VK_J);
		assertEquals(-1, MyScene.jump);
		// R sets rest to -1 and also puts jump back to 1.
		key(KeyEvent.VK_R);
		assertEquals(-1, MyScene.rest);
		assertEquals(1, MyScene.jump);
		key(KeyEvent.VK_R);
		assertEquals(1, MyScene.rest);

		int beta = MyScene.beta;
		key(KeyEvent.VK_B);
		assertEquals(-beta, MyScene.beta);
		// Second press restores beta for the other tests.
		key(KeyEvent.VK_B);

		double nose = MyScene.robot.y;
		key(KeyEvent.VK_G);
		// The frame drawn at once counts the hesitation down by one.
		assertEquals(49, MyScene.robot.hesitate);
		assertTrue(MyScene.robot.y > nose);
		double lied = MyScene.robot.y;
		key(KeyEvent.VK_N);
		// N starts to_normal at 50 and lowers the robot again, while its frame counts hesitate on
		// to 48.
		assertEquals(50, MyScene.robot.to_normal);
		assertEquals(48, MyScene.robot.hesitate);
		assertTrue(MyScene.robot.y < lied);

		int move = MyTree.move;
		key(KeyEvent.VK_M);
		assertEquals(-move, MyTree.move);
		// Second press restores MyTree.move.
		key(KeyEvent.VK_M);

		key(KeyEvent.VK_L);
		assertEquals(4.0f, CgDrawer.eyeX);
		assertEquals(1.5f, CgDrawer.eyeY);
		// H puts the eye back at the values CgDrawer starts with.
		key(KeyEvent.VK_H);
		assertEquals(9.0f, CgDrawer.eyeX);
		assertEquals(4.5f, CgDrawer.eyeY);
	}

	@Test
	void dragTurnsTheScene() throws Exception {
		double before = MyScene.angle_y;
		dispatch(new MouseEvent(canv, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 100, 100, 1, false));
		// A drag of 250 pixels to the right from the press point must lower angle_y by exactly 90.
		dispatch(new MouseEvent(canv, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 350, 100, 0, false));
		assertEquals(before - 90.0, MyScene.angle_y, 1e-9);
		// Release must leave the angle where the drag put it.
		dispatch(new MouseEvent(canv, MouseEvent.MOUSE_RELEASED, 0, 0, 350, 100, 1, false));
		assertEquals(before - 90.0, MyScene.angle_y, 1e-9);
	}

	@Test
	void limbsTurnWithTheirAngles() {
		MyArmLeg leg = new MyArmLeg();
		float[] straight = new float[16], bent = new float[16];
		onGL(() -> {
			// The limb's sizes and angles are static, and the scene's own frame sets them too.
			leg.setR(0.05);
			leg.setHeight(0.2);
			leg.setA2(0);
			leg.setA1(0);
			// Element 13 of the column-major matrix is its y translation, that is where the
			// drawing left the origin.
			drawAndRead(() -> leg.draw(drawable), straight);
			leg.setA1(300);
			drawAndRead(() -> leg.draw(drawable), bent);
		});
		// At angle1 = 0 the limb hangs down: its far end lies 0.4 below the shoulder.
		assertEquals(-0.4f, straight[13], 1e-5f);
		assertNotEquals(straight[13], bent[13]);
	}

	@Test
	void walkersSwingOneLimbAtATime() {
		onGL(() -> {
			// The joint angles are static; this runs between the scene's frames, from rest.
			MyRobot.ll1 = MyRobot.rl1 = MyRobot.la1 = MyRobot.ra1 = 0;
			MyRobot robot = new MyRobot();
			// After 18 calls the expected angles match 40 per call for ll1 and 20 per call for
			// ra1, while rl1 and la1 stay 0.
			robot.setALSpeed(20, 40);
			for (int frame = 0; frame < 18; frame++) {
				robot.armleg_calculateMovement();
			}
			assertEquals(-720, MyRobot.ll1);
			assertEquals(0, MyRobot.rl1);
			assertEquals(-360, MyRobot.ra1);
			assertEquals(0, MyRobot.la1);

			MyRobot_mini.ll = MyRobot_mini.rl = MyRobot_mini.la = MyRobot_mini.ra = 0;
			MyRobot_mini mini = new MyRobot_mini();
			for (int frame = 0; frame < 5; frame++) {
				mini.armleg_calculateMovement();
			}
			assertEquals(1000, MyRobot_mini.ll);
			assertEquals(0, MyRobot_mini.rl);
			assertEquals(1000, MyRobot_mini.ra);
			assertEquals(0, MyRobot_mini.la);
		});
	}

	@Test
	void boxKeepsTheCallersMaterialUntilColored() {
		MyBox box = new MyBox();
		box.setSize(0.04, 0.001, 0.02);
		float[] red = { 1f, 0.3f, 0.3f, 1f }, kept = new float[4], colored = new float[4];
		onGL(() -> {
			GL2 gl = GLContext.getCurrentGL().getGL2();
			gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_DIFFUSE, red, 0);
			drawAndRead(() -> box.draw(drawable), new float[16]);
			// Read from GL_FRONT, since glGetMaterial takes one face, not GL_FRONT_AND_BACK;
			// drawAndRead keeps the box's translate and scale off the matrix.
			gl.glGetMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, kept, 0);
			box.setColor(0.2, 0.4, 0.6);
			drawAndRead(() -> box.draw(drawable), new float[16]);
			gl.glGetMaterialfv(GL2.GL_FRONT, GL2.GL_DIFFUSE, colored, 0);
		});
		// The green component tells red's 0.3 from the new colour's 0.4.
		assertEquals(red[1], kept[1], 1e-6f);
		assertEquals(0.4f, colored[1], 1e-6f);
	}

	@Test
	void qEndsTheProcess() throws Exception {
		assertEquals(0, runChild("q"));
	}

	@Test
	void closingTheWindowStopsTheAnimatorAndEndsTheProcess() throws Exception {
		assertEquals(0, runChild("close"));
	}

	/** The child program for the two tests that end the process; exits with 3 if nothing ends it. */
	public static void main(String[] args) throws Exception {
		// Runs in the child JVM, so the exit code tells runChild whether the program ended itself.
		startProgram();
		if (args[0].equals("q")) {
			key(KeyEvent.VK_Q);
		} else {
			// Clicking first starts the animator, so closing must also stop a running animation.
			click();
			Thread.sleep(500);
			dispatch(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		}
		Thread.sleep(20000);
		// Exit code 3 marks that neither q nor closing ended the process within 20 seconds.
		System.exit(3);
	}

	static int runChild(String what) throws Exception {
		// Starts the child with the same Java and class path as this JVM; inheritIO shows its
		// output here.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "CgMainTest", what)
				.inheritIO().start();
		boolean ended = child.waitFor(60, TimeUnit.SECONDS);
		// Kills a child still running after 60 seconds; the assertion then fails before exitValue
		// is asked of a live process.
		child.destroyForcibly();
		assertTrue(ended);
		return child.exitValue();
	}

	/** Draws from an identity modelview and reads the matrix that the drawing leaves. */
	static void drawAndRead(Runnable draw, float[] matrix) {
		// Needs a current GL context, so it is called only inside onGL; push and pop leave the
		// caller's matrix as it was.
		GL2 gl = GLContext.getCurrentGL().getGL2();
		gl.glPushMatrix();
		gl.glLoadIdentity();
		draw.run();
		gl.glGetFloatv(GL2.GL_MODELVIEW_MATRIX, matrix, 0);
		gl.glPopMatrix();
	}

	static void onGL(Runnable job) {
		// Runs the job on the canvas's GL thread with its context current and waits for it to
		// finish.
		canv.invoke(true, d -> {
			job.run();
			return true;
		});
	}

	static void click() throws Exception {
		dispatch(new MouseEvent(canv, MouseEvent.MOUSE_CLICKED, 0, 0, 50, 50, 1, false));
	}

	static void key(int code) throws Exception {
		// Sends only KEY_PRESSED, with no typed or released event.
		dispatch(new KeyEvent(canv, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	static void dispatch(AWTEvent event) throws Exception {
		// invokeAndWait returns only after the program's handlers have run on the event thread, so
		// the test can check their effect at once.
		SwingUtilities.invokeAndWait(() -> ((Component) event.getSource()).dispatchEvent(event));
	}

	/**
	 * Depth-first search that returns the first GLCanvas found, or null if there is none.
	 */
	static GLCanvas findGLCanvas(Container container) {
		for (Component c : container.getComponents()) {
			GLCanvas found = c instanceof GLCanvas ? (GLCanvas) c
					: c instanceof Container ? findGLCanvas((Container) c) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Unlike a Supplier, a check may throw checked exceptions such as the AWTException of a Robot.
	 */
	interface Check {
		boolean holds() throws Exception;
	}

	static void waitFor(Check check) throws Exception {
		// Polls every 50 ms and fails with "timed out" once ten seconds have passed.
		long end = System.currentTimeMillis() + 10000;
		while (!check.holds()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(50);
		}
	}
}
