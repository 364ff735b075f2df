package dormerix.menu;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.app.PointerEvent;
import dormerix.app.TextRenderer;
import dormerix.game.GameState;
import dormerix.game.Highscores;
import dormerix.game.Level;
import dormerix.game.Progress;
import dormerix.game.Score;
import dormerix.gfx.Renderer;
import dormerix.system.Resources;
import dormerix.ui.Screen;

/**
 * One run across the level's field: the ship flies right on its own and changes rows with Up and
 * Down, or a press above or below the field's middle. A rock or the field's end ends the run.
 */
public final class GameScreen extends ButtonScreen
{
	private static final int cellSize = 16;
	private static final float columnsPerSecond = 4.0F;
	/**
	 * How far the ship has flown, in columns.
	 */
	private float distance;
	private int row;

	public GameScreen()
	{
		// The ship starts on the middle row: 7 rows give row 3.
		row = App.getLevel().getRowCount() / 2;
		setSoftKeys(null, null, Resources.backIcon, Resources.backIconPressed);
	}

	private boolean playing()
	{
		return App.state == 4 && GameState.running && !GameState.paused;
	}

	public final void onTick(float delta)
	{
		if (!playing())
		{
			return;
		}
		Level level = App.getLevel();
		distance += delta * columnsPerSecond;
		// Clamped so the ship never reads past the field's end. Reaching the end ends the run.
		int column = Math.min((int) distance, level.getLength());
		// Example: 2.5 s at 4 columns a second reaches column 10, and level 3 scores 30.
		Score.current = column * GameState.level;
		if (column == level.getLength() || level.isRock(row, column))
		{
			GameState.running = false;
			// Taken before add, which would already put this score at the top.
			boolean best = Score.current > Highscores.scores[0];
			Highscores.add(Score.current);
			Progress.save();
			Screen.setScreen(best ? new ScoreScreen() : new GameOverScreen());
		}
	}

	private void steer(int rows)
	{
		if (playing())
		{
			// Kept within the field's rows.
			row = Math.max(0, Math.min(App.getLevel().getRowCount() - 1, row + rows));
		}
	}

	public final boolean onInput(KeyEvent event)
	{
		if (!event.released && (event.key == KeyEvent.UP || event.key == KeyEvent.DOWN))
		{
			steer(event.key == KeyEvent.UP ? -1 : 1);
			return true;
		}
		return super.onInput(event);
	}

	public final boolean onPointer(PointerEvent pointer)
	{
		// Presses on a control and every release stop here. Only a press elsewhere steers.
		if (super.onPointer(pointer) || pointer.type != 0)
		{
			return true;
		}
		// The field stands in the middle of the screen.
		steer(pointer.y < App.screenHeight / 2 ? -1 : 1);
		return true;
	}

	public final boolean cancel()
	{
		Screen.setDialog(new PauseMenu());
		Screen.getDialog().setParent(this);
		return true;
	}

	public final void draw()
	{
		Level level = App.getLevel();
		// Centres the field: 10 rows of 16 pixels leave 160, so top is 80.
		int top = (App.screenHeight - level.getRowCount() * cellSize) / 2;
		Renderer.setColor(0x101030);
		Renderer.fillRect(0, top, App.screenWidth, level.getRowCount() * cellSize);
		// The ship flies in the third column of the view.
		int first = (int) distance - 2;
		// The part of a column gone by, in pixels: distance 5.25 gives 4.
		int shift = (int) ((distance - (int) distance) * cellSize);
		Renderer.setColor(0x808080);
		for (int fieldRow = 0; fieldRow < level.getRowCount(); fieldRow++)
		{
			// 240 / 16 + 2 makes 17 columns, so a shifted view still fills the width. Columns
			// before 0 read as open space.
			for (int column = first; column <= first + App.screenWidth / cellSize + 1; column++)
			{
				if (level.isRock(fieldRow, column))
				{
					Renderer.fillRect((column - first) * cellSize - shift, top + fieldRow * cellSize, cellSize, cellSize);
				}
			}
		}
		Renderer.setColor(0x40FF40);
		// Drawn at column 2, matching first = distance - 2. The ship is 8 pixels shorter than a
		// cell.
		Renderer.fillRect(2 * cellSize, top + row * cellSize + 4, cellSize, cellSize - 8);
		// Anchor 17 is HCENTER|TOP.
		TextRenderer.drawString(App.font.encode("" + Score.current), App.screenWidth / 2, 8, 17, 0);
	}
}
