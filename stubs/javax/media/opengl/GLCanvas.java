/*
 * Stand-in for JOGL 1.1's javax.media.opengl.GLCanvas: a JOGL 2.6 AWT GLCanvas that takes JOGL 1.1
 * listeners and hands them a drawable whose GL passes each call on to JOGL 2.6's GL2.
 */
package javax.media.opengl;

import com.jogamp.opengl.GL2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class GLCanvas extends com.jogamp.opengl.awt.GLCanvas {

	private static final Map<Method, Method> GL2_METHODS = new HashMap<>();
	static {
		for (Method method : GL.class.getMethods()) {
			try {
				GL2_METHODS.put(method, GL2.class.getMethod(method.getName(), method.getParameterTypes()));
			} catch (NoSuchMethodException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	private final GL gl = (GL) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] { GL.class },
			(proxy, method, args) -> {
				try {
					return GL2_METHODS.get(method).invoke(getGL(), args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			});

	/**
	 * Listeners get this drawable, which offers only getGL, while JOGL 1.1's GLCanvas hands
	 * listeners the canvas itself as their GLAutoDrawable.
	 */
	private final GLAutoDrawable drawable = () -> gl;

	public void addGLEventListener(final GLEventListener listener) {
		addGLEventListener(new com.jogamp.opengl.GLEventListener() {
			@Override
			public void init(com.jogamp.opengl.GLAutoDrawable d) {
				listener.init(drawable);
			}

			@Override
			public void display(com.jogamp.opengl.GLAutoDrawable d) {
				listener.display(drawable);
			}

			@Override
			public void reshape(com.jogamp.opengl.GLAutoDrawable d, int x, int y, int width, int height) {
				listener.reshape(drawable, x, y, width, height);
			}

			@Override
			public void dispose(com.jogamp.opengl.GLAutoDrawable d) {
			}
		});
	}
}
