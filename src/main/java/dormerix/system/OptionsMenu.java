package dormerix.system;

import dormerix.app.App;
import dormerix.game.Progress;
import dormerix.menu.ListMenu;
import dormerix.menu.ResetGameConfirmScreen;
import dormerix.ui.Screen;

/**
 * Options dialog with the sound on or off and a reset of the game, in that order; runMenuOption
 * depends on this order. Also holds the settings: the language picked at start, and the sound.
 */
public final class OptionsMenu extends ListMenu
{
	/**
	 * Starts at 0, the language that App.start loads.
	 */
	public static int language;
	public static boolean sound = true;

	public OptionsMenu()
	{
		fullScreen = true;
		// Row 0 gets its text from showSound.
		addItem("");
		addItem(App.texts.get(language, "TID_RESETGAME"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, Resources.backIcon, Resources.backIconPressed);
	}

	/**
	 * Puts the settings back as a new game has them.
	 */
	public static void resetSettings()
	{
		sound = true;
	}

	public final void onShow()
	{
		super.onShow();
		// A reset may have turned the sound back on while this menu stood behind its dialog.
		showSound();
	}

	private void showSound()
	{
		items.set(0, App.texts.get(language, sound ? "TID_SOUND_ON" : "TID_SOUND_OFF"));
	}

	public final void runMenuOption(int option)
	{
		if (option == 0)
		{
			sound = !sound;
			// Saved at once, with the highscores, since the file holds both.
			Progress.save();
			showSound();
		}
		else if (option == 1)
		{
			Screen.setDialog(new ResetGameConfirmScreen());
			Screen.getDialog().setParent(this);
		}
	}

	public final boolean cancel()
	{
		// Closes always, even when there is no return screen.
		closed = true;
		return true;
	}
}
