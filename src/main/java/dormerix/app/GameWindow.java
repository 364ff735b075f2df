/*
 * Each timer tick passes the seconds since the last tick to App.frame and then asks Swing to
 * repaint, whose paint call draws through App.paint; the tick, key, mouse and paint calls all run
 * one after another on the Swing event thread.
 */
package dormerix.app;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The desktop window: shows the game at its screen size, turns the window's keys and mouse buttons
 * into the game's events and runs about 30 frames a second on the Swing timer.
 */
final class GameWindow extends JPanel implements ActionListener
{
	private final JFrame frame = new JFrame("Dormerix");
	/**
	 * Set at construction, so the first tick's delta also counts the time spent showing the
	 * window.
	 */
	private long lastFrame = System.nanoTime();

	GameWindow()
	{
		setPreferredSize(new Dimension(App.screenWidth, App.screenHeight));
		setFocusable(true);
		// Without these masks the process methods below would not receive key and mouse events, as
		// no listeners are added.
		enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.add(this);
		frame.pack();
		frame.setVisible(true);
		// Key events reach only the focused component, hence setFocusable and this request.
		requestFocusInWindow();
		new Timer(33, this).start();
	}

	public final void actionPerformed(ActionEvent event)
	{
		long now = System.nanoTime();
		// Nanoseconds become seconds: a gap of 33,000,000 ns gives a delta of 0.033.
		App.frame((now - lastFrame) / 1.0E9F);
		lastFrame = now;
		repaint();
	}

	protected final void paintComponent(Graphics graphics)
	{
		App.paint((Graphics2D) graphics);
	}

	protected final void processKeyEvent(java.awt.event.KeyEvent event)
	{
		// Typed events are dropped, so each keystroke reaches the game as one press and one
		// release.
		if (event.getID() != java.awt.event.KeyEvent.KEY_TYPED)
		{
			App.key(new KeyEvent(event.getKeyCode(), event.getID() == java.awt.event.KeyEvent.KEY_RELEASED));
		}
	}

	protected final void processMouseEvent(MouseEvent event)
	{
		if (event.getID() == MouseEvent.MOUSE_PRESSED || event.getID() == MouseEvent.MOUSE_RELEASED)
		{
			// Only presses (type 0) and releases (type 1) pass; moves, drags and clicks are
			// ignored.
			App.pointer(new PointerEvent(event.getID() == MouseEvent.MOUSE_PRESSED ? 0 : 1, event.getX(), event.getY()));
		}
	}

	final void close()
	{
		frame.dispose();
		System.exit(0);
	}
}
