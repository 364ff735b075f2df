/*
 * Dialog that asks whether to leave the application, exiting on accept and going back to a new
 * main menu on decline.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class ExitConfirmScreen extends DialogScreen
{
	public ExitConfirmScreen()
	{
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, false);
		resetScroll();
		setText(App.texts.get(OptionsMenu.language, "TID_SURE_EXIT"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	/**
	 * Replaces the current screen with a new MainMenu instead of closing back to a parent.
	 */
	public final boolean cancel()
	{
		Screen.setScreen(new MainMenu());
		return true;
	}

	public final boolean confirm()
	{
		App.exitApp();
		return true;
	}
}
