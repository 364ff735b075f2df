package dormerix.app;

/**
 * A mouse button in the game window: type 0 is a press and 1 a release, at window coordinates.
 */
public final class PointerEvent
{
	/**
	 * GameWindow makes these from mouse presses and releases.
	 */
	public final int type;
	public final int x;
	public final int y;

	public PointerEvent(int type, int x, int y)
	{
		this.type = type;
		this.x = x;
		this.y = y;
	}
}
