/*
 * Yes/no dialog for abandoning the current game. Accepting clears the game state and restarts play
 * on a new game screen. Declining closes the dialog only when there is a screen to return to.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.game.GameState;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class AbortGameScreen extends DialogScreen
{

	public AbortGameScreen()
	{
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, false);
		resetScroll();
		setText(App.texts.get(OptionsMenu.language, "ABORT_GAME_TEXT"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	/**
	 * Without a return screen this returns false, which leaves the cancel press unhandled and the
	 * dialog open.
	 */
	public final boolean cancel()
	{
		if (this.returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}

	public final boolean confirm()
	{
		// GameState is reset before the new GameScreen is created, and App.state (set to 4) and
		// the running flag are set only after the screen switch.
		GameState.reset();
		Screen.setScreen(new GameScreen());
		App.state = 4;
		GameState.running = true;
		this.closed = true;
		return true;
	}
}
