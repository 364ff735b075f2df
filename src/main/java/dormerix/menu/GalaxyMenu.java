package dormerix.menu;

import dormerix.app.App;
import dormerix.app.TextRenderer;
import dormerix.game.GameState;
import dormerix.game.Highscores;
import dormerix.gfx.Image;
import dormerix.gfx.ImageCache;
import dormerix.gfx.Renderer;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.ArrowButton;
import dormerix.ui.Control;
import dormerix.ui.Screen;
import dormerix.ui.TextBox;

/**
 * Carousel of three galaxies that the player steps through with two arrow buttons before starting
 * that galaxy's level.
 */
public final class GalaxyMenu extends ButtonScreen
{

	private TextBox galaxyInfo;
	/**
	 * Static, so a newly created menu opens on the galaxy that was last shown.
	 */
	private static int galaxyIndex = 0;
	private boolean galaxyUnlocked = true;
	private Image galaxyImage = null;

	public GalaxyMenu()
	{
		fullScreen = true;
		showHeader = true;
		galaxyUnlocked = true;
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.backIcon, Resources.backIconPressed);
		// Puts the right arrow centered at 90% of the width, moved 5 px inward; with a 240 px
		// screen and a 20 px arrow, x = 216 - 10 - 5 = 201.
		int nextX = 9 * App.screenWidth / 10 - Resources.rightArrow.getWidth() / 2 - 5;
		int buttonY = App.screenHeight / 2 - Resources.rightArrow.getHeight() / 2;
		// Ids 101 (next) and 100 (previous) are the ones matched in onButton, pressNext and
		// pressPrev.
		ArrowButton nextButton = new ArrowButton(nextX, buttonY, Resources.rightArrow, Resources.rightArrowPressed, 101);
		nextButton.setListener(this);
		nextButton.setDirection(1.0f);
		addControl(nextButton);
		// Centers the left arrow at 10% of the width, 5 px inward, using the right arrow's width.
		int prevX = App.screenWidth / 10 - Resources.rightArrow.getWidth() / 2 + 5;
		ArrowButton prevButton = new ArrowButton(prevX, buttonY, Resources.leftArrow, Resources.leftArrowPressed, 100);
		prevButton.setListener(this);
		prevButton.setDirection(-1.0f);
		addControl(prevButton);
		// Runs last, after setSoftKeys, because it looks up the select soft key control and calls
		// setEnabled on it.
		refreshGalaxy();
	}

	public final void resetScroll()
	{
		scrollOffset = 0;
		scrollLimit = areaHeight;
	}

	/**
	 * Recomputes the lock state, image and info text for galaxyIndex. For example, index 2 needs a
	 * best score of 120, so a best of 100 leaves it locked and loads galaxy_3_g.png.
	 */
	private void refreshGalaxy()
	{
		// each further galaxy needs 60 more points of the best score to unlock
		if (Highscores.scores[0] >= galaxyIndex * 60)
		{
			galaxyUnlocked = true;
		}
		else
		{
			galaxyUnlocked = false;
		}
		// Only a locked galaxy other than index 0 uses the _g image. Index 0 needs 0 points.
		if ((!galaxyUnlocked) && (galaxyIndex != 0))
		{
			galaxyImage = ImageCache.load("/menu/galaxy_" + (galaxyIndex + 1) + "_g.png");
		}
		else
		{
			galaxyImage = ImageCache.load("/menu/galaxy_" + (galaxyIndex + 1) + ".png");
		}
		// The info box is created once, positioned from the height of the first image loaded.
		if (galaxyInfo == null)
		{
			galaxyInfo = new TextBox(true, 0, App.screenHeight / 2 + galaxyImage.getHeight() / 2, App.screenWidth, App.screenHeight / 4);
		}
		String lockLabel = App.texts.get(OptionsMenu.language, "TID_LOCKED_" + galaxyIndex) + '\u00ff' + App.font.encode(Highscores.scores[0] + "/" + galaxyIndex * 60);
		galaxyInfo.setText(lockLabel);
		// A locked galaxy cannot be started, because its select key is disabled.
		findControl(Screen.selectButtonId).setEnabled(galaxyUnlocked);
	}

	public final void onTick(float delta)
	{
		super.onTick(delta);
	}

	public final void draw()
	{
		// When half the screen is too short for half the image plus the header and 10 px, the
		// image is placed just under the header instead of centered. The galaxy number is drawn
		// above the image in either layout.
		if (App.screenHeight / 2 < galaxyImage.getHeight() / 2 + Resources.headerImage.getHeight() + 10)
		{
			Renderer.drawImage(galaxyImage, App.screenWidth / 2, galaxyImage.getHeight() / 2 + Resources.headerImage.getHeight() + 10, 3);
			TextRenderer.drawString(App.font.encode(String.valueOf(galaxyIndex + 1)), App.screenWidth / 2, Resources.headerImage.getHeight() + App.font.getHeight(), 33, 0);
		}
		else
		{
			Renderer.drawImage(galaxyImage, App.screenWidth / 2, App.screenHeight / 2, 3);
			TextRenderer.drawString(App.font.encode(String.valueOf(galaxyIndex + 1)), App.screenWidth / 2, App.screenHeight / 2 - (galaxyImage.getHeight() / 2 + App.font.getHeight() / 2), 33, 0);
		}
		if (!galaxyUnlocked)
		{
			galaxyInfo.draw();
		}
	}

	public final boolean cancel()
	{
		// Releases the current galaxy image before leaving for the main menu.
		ImageCache.release(this.galaxyImage);
		Screen.setScreen(new MainMenu());
		return true;
	}

	public final boolean confirm()
	{
		// For a locked galaxy the press is still reported as handled, but nothing starts.
		if (galaxyUnlocked)
		{
			// Galaxy index 0 maps to level 1 and map file /map_1.lrs.
			GameState.level = galaxyIndex + 1;
			App.getLevel().begin();
			App.getLevel().loadMap("/map_" + GameState.level + ".lrs");
			App.getLevel().loadMap("/map_" + GameState.level + ".lrs");
			App.getLevel().loadMap("/map_" + GameState.level + ".lrs");
			App.getLevel().loadMap("/map_" + GameState.level + ".lrs");
			App.getLevel().start();
			GameState.running = true;
			this.closed = true;
		}
		return true;
	}

	public final boolean nextGalaxy()
	{
		// Wraps forward over indices 0 to 2.
		galaxyIndex += 1;
		if (galaxyIndex >= 3)
		{
			galaxyIndex = 0;
		}
		refreshGalaxy();
		return true;
	}

	public final boolean prevGalaxy()
	{
		// Wraps backward, so index 0 goes to 2.
		galaxyIndex -= 1;
		if (galaxyIndex < 0)
		{
			galaxyIndex = 2;
		}
		refreshGalaxy();
		return true;
	}

	public final boolean onAction()
	{
		return confirm();
	}

	/**
	 * Only shows the arrow as pressed. The galaxy changes when the button is released and reported
	 * to onButton.
	 */
	public final boolean pressPrev()
	{
		Control button;
		if ((button = findControl(100)) != null)
		{
			button.setPressed(true);
			return true;
		}
		return false;
	}

	public final boolean pressNext()
	{
		Control button;
		if ((button = findControl(101)) != null)
		{
			button.setPressed(true);
			return true;
		}
		return false;
	}

	public final boolean onButton(int id, boolean pressed)
	{
		if (super.onButton(id, pressed))
		{
			return true;
		}
		// Arrow buttons act on release and play the click sound. Any release not handled by the
		// base class also plays the click sound.
		if (!pressed)
		{
			playClickSound();
			if (id == 100)
			{
				return prevGalaxy();
			}
			if (id == 101)
			{
				return nextGalaxy();
			}
		}
		return false;
	}
}
