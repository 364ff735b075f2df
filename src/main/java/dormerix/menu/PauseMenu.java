/*
 * In-game pause list with Resume, Restart, Options and Quit. Opening it forces the game paused and
 * saves the previous pause flag, which Resume restores. The other items open a dialog whose parent
 * is this menu, then close the menu.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.game.GameState;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class PauseMenu extends ListMenu
{
	/**
	 * Same fixed 190 px area, ending 30 px above the bottom, as the language menu.
	 */
	public final void layoutButtons()
	{
		menuHeight = 190;
		int y = App.screenHeight - 30 - menuHeight;
		areaX = 0;
		areaY = y;
		areaWidth = App.screenWidth;
		areaHeight = menuHeight;
	}

	/**
	 * Pause flag from before the menu opened, put back on Resume.
	 */
	private boolean wasPaused;

	public PauseMenu()
	{
		this.hasCaption = false;
		this.wasPaused = GameState.paused;
		GameState.paused = true;
		addItem(App.texts.get(OptionsMenu.language, "TID_RESUME"));
		addItem(App.texts.get(OptionsMenu.language, "TID_RESTART"));
		addItem(App.texts.get(OptionsMenu.language, "TID_OPTIONS"));
		addItem(App.texts.get(OptionsMenu.language, "TID_QUIT"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, null, null);
	}

	/**
	 * Each time it is shown, the highlight goes back to Resume.
	 */
	public final void onShow()
	{
		super.onShow();
		this.selectedIndex = 0;
	}

	public final void runMenuOption(int option)
	{
		switch (option)
		{
			case 0:
				// Without a parent, a new GameScreen becomes the parent, giving the closed menu a
				// screen behind it.
				if (getParent() == null)
				{
					setParent(new GameScreen());
				}
				Screen.setDialog(null);
				closed = true;
				GameState.paused = this.wasPaused;
				break;
			case 1:
				Screen.setDialog(new AbortGameScreen());
				// Set after setDialog so that getDialog returns the new dialog.
				Screen.getDialog().setParent(this);
				this.closed = true;
				break;
			case 2:
				Screen.setDialog(new OptionsMenu());
				Screen.getDialog().setParent(this);
				this.closed = true;
				break;
			case 3:
				Screen.setDialog(new QuitConfirmScreen());
				Screen.getDialog().setParent(this);
				this.closed = true;
				break;
		}
	}

	public final boolean onButton(int id, boolean pressed)
	{
		// Presses and ids below 1000 go to the base class; item buttons act only on release.
		if (pressed || id < 1000)
		{
			return super.onButton(id, pressed);
		}
		// menu item buttons carry ids starting at 1000
		runMenuOption(id - 1000);
		return true;
	}

	public final boolean confirm()
	{
		runMenuOption(this.selectedIndex);
		return true;
	}
}
