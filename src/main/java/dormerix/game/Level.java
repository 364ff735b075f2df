package dormerix.game;

import dormerix.app.App;
import dormerix.app.TextLoader;
import dormerix.menu.GameScreen;
import dormerix.ui.Screen;
import java.util.ArrayList;

/**
 * The field of a run: rows of rock '#' and open space '.', made of map files laid end to end.
 */
public final class Level
{
	private final ArrayList<StringBuilder> rows = new ArrayList<StringBuilder>();

	public final void begin()
	{
		rows.clear();
	}

	/**
	 * Appends each row of the map file to the field's row of the same number.
	 */
	public final void loadMap(String path)
	{
		String[] lines = TextLoader.readLines(path);
		for (int index = 0; index < lines.length; index++)
		{
			// Rows are made one at a time, when the first map with that many lines reaches them.
			if (index == rows.size())
			{
				rows.add(new StringBuilder());
			}
			rows.get(index).append(lines[index]);
		}
	}

	/**
	 * Starts a run of the field from its start.
	 */
	public final void start()
	{
		// GameScreen moves only in state 4.
		App.state = 4;
		Screen.setScreen(new GameScreen());
	}

	public final int getRowCount()
	{
		return rows.size();
	}

	public final int getLength()
	{
		// Row 0's length stands for the whole field.
		return rows.get(0).length();
	}

	/**
	 * Tells whether a rock stands at a place; outside the field there is open space.
	 */
	public final boolean isRock(int row, int column)
	{
		// The row must lie in the field. Only the column is checked here.
		return column >= 0 && column < getLength() && rows.get(row).charAt(column) == '#';
	}
}
