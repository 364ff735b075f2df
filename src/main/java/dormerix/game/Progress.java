package dormerix.game;

import dormerix.system.OptionsMenu;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The save file in the user's home folder: the sound setting and the ten highscores.
 */
public final class Progress
{
	private static File file()
	{
		return new File(System.getProperty("user.home"), ".dormerix");
	}

	public static void load()
	{
		// Format: one boolean, then ten big-endian ints. load and save must keep this order.
		try (DataInputStream in = new DataInputStream(new FileInputStream(file())))
		{
			OptionsMenu.sound = in.readBoolean();
			for (int index = 0; index < Highscores.scores.length; index++)
			{
				// A file cut short stops here. Scores read so far stay, and the rest keep their
				// values.
				Highscores.scores[index] = in.readInt();
			}
		}
		catch (IOException e)
		{
			// Before the first save there is no file, and the game starts from its defaults.
		}
	}

	public static void save()
	{
		// Rewrites the whole file each time.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file())))
		{
			out.writeBoolean(OptionsMenu.sound);
			for (int index = 0; index < Highscores.scores.length; index++)
			{
				out.writeInt(Highscores.scores[index]);
			}
		}
		catch (IOException e)
		{
			// The game goes on; only the progress is not kept.
			System.err.println("Progress not saved: " + e.getMessage());
		}
	}

	public static void reset()
	{
		// Deletes the file alone. Settings and scores in memory stay as they are.
		file().delete();
	}
}
