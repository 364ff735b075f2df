/*
 * Dialog that confirms wiping saved settings, highscores and progress, closing when there is a
 * screen to return to.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.game.Highscores;
import dormerix.game.Progress;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;

public final class ResetGameConfirmScreen extends DialogScreen
{
	public ResetGameConfirmScreen()
	{
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, false);
		// resetScroll runs with smooth scrolling off, and smooth scrolling is turned back on for
		// later scrolling.
		smoothScroll = false;
		resetScroll();
		this.smoothScroll = true;
		setText(App.texts.get(OptionsMenu.language, "TID_SURE_RESETGAME"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.cancelIcon, Resources.cancelIconPressed);
	}

	public final boolean cancel()
	{
		if (this.returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}

	/**
	 * All three resets run before the return-screen check, so the data is wiped even when this
	 * returns false and the dialog stays open.
	 */
	public final boolean confirm()
	{
		OptionsMenu.resetSettings();
		Highscores.reset();
		Progress.reset();
		if (this.returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}
}
