/*
 * Builds the main menu's rows from the texts of the loaded language and maps each chosen row to
 * the next screen or dialog.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

/**
 * The main menu with play, highscores, options, help, credits and exit, in that order;
 * runMenuOption depends on this order.
 */
public final class MainMenu extends ListMenu
{
	public MainMenu()
	{
		// Makes ButtonScreen.drawFrame fill the whole screen with the dark backdrop.
		fullScreen = true;
		addItem(App.texts.get(OptionsMenu.language, "TID_PLAY"));
		addItem(App.texts.get(OptionsMenu.language, "TID_HIGHSCORE"));
		addItem(App.texts.get(OptionsMenu.language, "TID_OPTIONS"));
		addItem(App.texts.get(OptionsMenu.language, "TID_HELP"));
		addItem(App.texts.get(OptionsMenu.language, "TID_CREDITS"));
		addItem(App.texts.get(OptionsMenu.language, "TID_EXIT"));
		// No back soft key is added, so the menu keeps ButtonScreen's cancel, which does nothing.
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, null, null);
	}

	public final void runMenuOption(int option)
	{
		switch (option)
		{
			case 0:
				// Play replaces the menu with no parent set.
				Screen.setScreen(new GalaxyMenu());
				break;
			case 1:
				Screen.setScreen(new HighscoreScreen());
				Screen.getScreen().setParent(this);
				break;
			case 2:
				Screen.setDialog(new OptionsMenu());
				// With this menu as parent, the closed dialog's return screen is the screen
				// beneath it, so App.frame just removes the dialog.
				Screen.getDialog().setParent(this);
				break;
			case 3:
				Screen.setDialog(new HelpScreen());
				Screen.getDialog().setParent(this);
				break;
			case 4:
				// The credits dialog receives this menu as its last constructor argument instead
				// of through setParent.
				Screen.setDialog(new CreditsScreen(true, 0, false, this));
				break;
			case 5:
				Screen.setScreen(new ExitConfirmScreen());
				break;
		}
	}
}
