/*
 * Top-ten highscore table. The constructor formats every row once, and drawFrame lays the rows out
 * around the screen's vertical center with the best spacing that fits.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.app.TextRenderer;
import dormerix.game.Highscores;
import dormerix.gfx.ImageCache;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;

public final class HighscoreScreen extends ButtonScreen
{

	private String title = null;
	/**
	 * Ten labels formatted once, drawn in drawFrame.
	 */
	private String[] scoreLabels = null;
	private String[] scoreNames = null;

	public final void drawFrame()
	{
		super.drawFrame();
		TextRenderer.drawString(title, App.screenWidth / 2, App.font.getHeight(), 17, 0);
		// Starts five lines above the center, so ten single-spaced rows are centered. With a 320
		// px screen and 16 px font, y = 80 and 80 + 240 is not below 320, so single spacing is
		// used.
		int y = App.screenHeight / 2 - 5 * App.font.getHeight();
		boolean spaced = false;
		// use wider line spacing when all ten entries still fit on the screen
		if (App.screenHeight > y + 3 * App.font.getHeight() / 2 * 10)
		{
			spaced = true;
		}
		for (int index = 0; index < 10; index++)
		{
			// Rows are drawn at x = 1 with anchor 20, not centered like the title.
			TextRenderer.drawString(scoreLabels[index], 1, y, 20, 0);
			if (spaced)
			{
				y += 3 * App.font.getHeight() / 2;
			}
			else
			{
				y += App.font.getHeight();
			}
		}
	}

	public HighscoreScreen()
	{
		ImageCache.load("/menu/ac.png");
		showHeader = false;
		title = App.texts.get(OptionsMenu.language, "TID_HIGHSCORE");
		scoreLabels = new String[10];
		scoreNames = new String[10];
		for (int index = 0; index < 10; index++)
		{
			// Slots with a score of zero or less show "---" and an empty name.
			if (Highscores.scores[index] > 0)
			{
				scoreLabels[index] = App.font.encode((index + 1) + ". " + Highscores.scores[index]);
				scoreNames[index] = Highscores.names[index];
			}
			else
			{
				scoreLabels[index] = App.font.encode((index + 1) + ". ---");
				scoreNames[index] = "";
			}
		}
		setSoftKeys(null, null, Resources.backIcon, Resources.backIconPressed);
	}

	/**
	 * Empty because all drawing happens in drawFrame.
	 */
	public final void draw()
	{
	}

	/**
	 * Closes only when a return screen is set; otherwise returns false.
	 */
	public final boolean cancel()
	{
		if (returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}

	public final boolean confirm()
	{
		return false;
	}
}
