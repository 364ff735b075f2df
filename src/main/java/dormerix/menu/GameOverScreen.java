/*
 * End-of-game summary that shows the last score and the best score, then asks whether to retry.
 * Its texts are built once when the screen is created, and the game stays paused while it is
 * shown. Retry resets the state and restarts the level; cancel ends the game and returns to the
 * main menu.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.app.TextRenderer;
import dormerix.game.GameState;
import dormerix.game.Highscores;
import dormerix.game.Score;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;

public final class GameOverScreen extends ButtonScreen
{

	/**
	 * Encoded once in the constructor, so drawFrame only draws them.
	 */
	private String newScoreText = null;
	private String scoreText = null;
	private String hiscoreText = null;
	private String hiscoreValue = null;
	private String retryText = null;

	public GameOverScreen()
	{
		resetScroll();
		this.newScoreText = App.texts.get(OptionsMenu.language, "TID_SCORE_NEW");
		this.scoreText = App.font.encode(String.valueOf(Score.current));
		this.hiscoreText = App.texts.get(OptionsMenu.language, "TID_HISCORE");
		this.hiscoreValue = App.font.encode(String.valueOf(Highscores.scores[0]));
		this.retryText = App.texts.get(OptionsMenu.language, "TID_RETRY") + App.font.encode("?");
		// Pauses play while the summary is on screen.
		GameState.paused = true;
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	public final void onTick(float delta)
	{
		super.onTick(delta);
	}

	/**
	 * Draws five centered lines from just below the header. With a 40 px header and 16 px font
	 * they sit at y = 48, 64, 80 and 96, and the retry prompt, after a 1.5-line gap, at 120.
	 */
	public final void drawFrame()
	{
		super.drawFrame();
		int y = Resources.headerImage.getHeight() + App.font.getHeight() / 2;
		TextRenderer.drawString(this.newScoreText, App.screenWidth / 2, y, 17, 0);
		y += App.font.getHeight();
		TextRenderer.drawString(this.scoreText, App.screenWidth / 2, y, 17, 0);
		y += App.font.getHeight();
		TextRenderer.drawString(this.hiscoreText, App.screenWidth / 2, y, 17, 0);
		y += App.font.getHeight();
		TextRenderer.drawString(this.hiscoreValue, App.screenWidth / 2, y, 17, 0);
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

	/**
	 * Restarts the current level with start() alone; no map is loaded here.
	 */
	public final boolean confirm()
	{
		GameState.reset();
		App.getLevel().start();
		GameState.running = true;
		this.closed = true;
		return true;
	}

	/**
	 * The action key behaves like select and retries.
	 */
	public final boolean onAction()
	{
		return confirm();
	}
}
