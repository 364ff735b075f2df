package dormerix.game;

import java.util.Arrays;

/**
 * The ten best scores, best first, with their names.
 */
public final class Highscores
{
	public static final int[] scores = new int[10];
	public static final String[] names = new String[10];

	static
	{
		reset();
	}

	/**
	 * Empties the table.
	 */
	public static void reset()
	{
		Arrays.fill(scores, 0);
		Arrays.fill(names, "");
	}

	/**
	 * Puts a score in at its rank, moving the lower ones down; one that beats none stays out.
	 */
	public static void add(int score)
	{
		for (int index = 0; index < scores.length; index++)
		{
			// Strict, so an equal score goes below the one already there, and 0 never enters an
			// empty table.
			if (score > scores[index])
			{
				// Shifts the rest down and drops the tenth: 40 into 50, 30 gives 50, 40, 30.
				System.arraycopy(scores, index, scores, index + 1, scores.length - index - 1);
				System.arraycopy(names, index, names, index + 1, names.length - index - 1);
				scores[index] = score;
				names[index] = "";
				return;
			}
		}
	}
}
