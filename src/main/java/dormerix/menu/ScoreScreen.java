/*
 * Shown after a game that set a new highscore. It shows a two-line message box, the score and a
 * retry prompt, and keeps the game paused. Retry resets the state and restarts the level; cancel
 * ends the game and returns to the main menu.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.app.TextRenderer;
import dormerix.game.GameState;
import dormerix.game.Score;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.TextBox;

public final class ScoreScreen extends ButtonScreen
{

	private String scoreMessage = null;
	private String scoreValue = null;
	private String retryText = null;
	private TextBox scoreBox;

	public ScoreScreen()
	{
		resetScroll();
		// Joins the two localized parts with an encoded space.
		this.scoreMessage = App.texts.get(OptionsMenu.language, "TID_SCORE_NEW") + App.font.encode(" ") + App.texts.get(OptionsMenu.language, "TID_SCORE_HISCORE");
		this.scoreValue = App.font.encode(String.valueOf(Score.current));
		this.retryText = App.texts.get(OptionsMenu.language, "TID_RETRY") + App.font.encode("?");
		GameState.paused = true;
		// The box is two font lines tall and starts at the y where drawFrame begins.
		this.scoreBox = new TextBox(false, 0, Resources.headerImage.getHeight() + App.font.getHeight() / 2, App.screenWidth, 2 * App.font.getHeight());
		this.scoreBox.setText(this.scoreMessage);
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	public final void onTick(float delta)
	{
		super.onTick(delta);
	}

	public final void drawFrame()
	{
		super.drawFrame();
		int y = Resources.headerImage.getHeight() + App.font.getHeight() / 2;
		this.scoreBox.draw();
		// Skips the two-line box plus one line. With a 40 px header and 16 px font, the score goes
		// at y = 96 and the retry prompt at 120.
		y += 3 * App.font.getHeight();
		TextRenderer.drawString(this.scoreValue, App.screenWidth / 2, y, 17, 0);
		y += 3 * App.font.getHeight() / 2;
		TextRenderer.drawString(this.retryText, App.screenWidth / 2, y, 17, 0);
	}

	public final boolean cancel()
	{
		// Ends the game and clears the pause and running flags before showing the main menu.
		App.endGame();
		GameState.paused = false;
		GameState.running = false;
		App.showMainMenu();
		this.closed = true;
		return true;
	}

	public final boolean confirm()
	{
		// Restarts the current level with start() after resetting GameState.
		GameState.reset();
		App.getLevel().start();
		GameState.running = true;
		this.closed = true;
		return true;
	}

	/**
	 * The action key retries like select.
	 */
	public final boolean onAction()
	{
		return confirm();
	}
}
