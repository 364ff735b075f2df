package dormerix.app;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The game's texts in one language. The texts file holds one block per language, in the language
 * picker's order, each opened by a line in brackets and holding ID=text lines.
 */
public final class TextLoader
{
	private final HashMap<String, String> texts = new HashMap<String, String>();

	public static TextLoader load(String path, int language)
	{
		TextLoader loader = new TextLoader();
		// Lines before the first bracket line fall in block -1 and are skipped. A language past
		// the last block loads no texts, so every id shows as itself.
		int block = -1;
		for (String line : readLines(path))
		{
			if (line.startsWith("["))
			{
				block++;
			}
			else if (block == language && line.indexOf('=') > 0)
			{
				// Splits at the first '=', so the text may hold more: "TID_PLAY=Play" maps
				// TID_PLAY to Play. A repeated id keeps its last text.
				loader.texts.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		}
		return loader;
	}

	/**
	 * Returns the lines of a UTF-8 text file on the classpath.
	 */
	public static String[] readLines(String path)
	{
		try (InputStream in = App.class.getResourceAsStream(path))
		{
			// Takes both \n and \r\n line ends. split drops trailing empty lines.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n");
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns the loaded language's text of an id; an id the file lacks shows as itself.
	 */
	public final String get(int language, String id)
	{
		return texts.getOrDefault(id, id);
	}
}
