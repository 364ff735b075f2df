package dormerix.game;

/**
 * The score of the current run.
 */
public final class Score
{
	/**
	 * GameScreen sets this each tick, as the column reached times GameState.level.
	 */
	public static int current;
}
