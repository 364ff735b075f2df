package dormerix.app;

/**
 * A key pressed or released in the game window; key is the AWT key code.
 */
public final class KeyEvent
{
	/**
	 * The game's keys by name. Any other key still arrives with its own AWT code.
	 */
	public static final int UP = java.awt.event.KeyEvent.VK_UP;
	public static final int DOWN = java.awt.event.KeyEvent.VK_DOWN;
	public static final int LEFT = java.awt.event.KeyEvent.VK_LEFT;
	public static final int RIGHT = java.awt.event.KeyEvent.VK_RIGHT;
	public static final int SELECT = java.awt.event.KeyEvent.VK_ENTER;
	public static final int BACK = java.awt.event.KeyEvent.VK_ESCAPE;
	public static final int FIRE = java.awt.event.KeyEvent.VK_SPACE;

	public final int key;
	public final boolean released;

	public KeyEvent(int key, boolean released)
	{
		this.key = key;
		this.released = released;
	}
}
