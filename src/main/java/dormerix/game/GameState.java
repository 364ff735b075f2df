package dormerix.game;

/**
 * The game in play: the level number of its galaxy, and whether a run goes on and is paused.
 */
public final class GameState
{
	/**
	 * GameScreen multiplies the distance by this to get the score.
	 */
	public static int level;
	public static boolean running;
	public static boolean paused;

	/**
	 * Readies a new run: no score yet, and not paused.
	 */
	public static void reset()
	{
		Score.current = 0;
		paused = false;
	}
}
