/*
 * Dialog that asks whether to quit the running game. Accepting stops the game and shows the main
 * menu; declining uses the inherited dialog behavior.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.game.GameState;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class QuitConfirmScreen extends DialogScreen
{

	public QuitConfirmScreen()
	{
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, false);
		resetScroll();
		setText(App.texts.get(OptionsMenu.language, "TID_SURE_QUIT"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	public final boolean confirm()
	{
		// Clears the current screen and sets App.state to 3, clears the pause and running flags,
		// stops the game, then shows the main menu.
		Screen.setScreen(null);
		App.state = 3;
		GameState.paused = false;
		GameState.running = false;
		App.stopGame();
		App.showMainMenu();
		return true;
	}
}
