/*
 * Language picker with five items whose list positions are the language indices. Choosing an item
 * reloads the game texts for that language, stores it in OptionsMenu and notifies the app.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.app.TextLoader;
import dormerix.gfx.Renderer;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;

public final class LanguageMenu extends ListMenu
{
	/**
	 * Fixed 190 px menu area ending 30 px above the bottom; with a 320 px screen it starts at y =
	 * 100.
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

	public LanguageMenu()
	{
		hasCaption = false;
		// The item order gives indices 0 to 4, which setLanguage receives directly.
		addItem(App.texts.get(OptionsMenu.language, "TID_ENG"));
		addItem(App.texts.get(OptionsMenu.language, "TID_GER"));
		addItem(App.texts.get(OptionsMenu.language, "TID_FRA"));
		addItem(App.texts.get(OptionsMenu.language, "TID_ITA"));
		addItem(App.texts.get(OptionsMenu.language, "TID_SPA"));
		setSoftKeys(Resources.selectIcon, Resources.selectIconPressed, null, null);
		// Starts on index 0, English.
		setLanguage(0);
	}

	public final void drawFrame()
	{
		// Clears the whole screen to color 0 in place of the base frame.
		Renderer.setColor(0);
		Renderer.fillRect(0, 0, App.screenWidth, App.screenHeight);
	}

	public final void setLanguage(int language)
	{
		// The language already loaded keeps its texts; any other index loads that language from the
		// text file.
		if (language != OptionsMenu.language)
		{
			App.texts = TextLoader.load("/gameTexts.EEE", language);
		}
		OptionsMenu.language = language;
		// Called after the language field is updated, so anything refreshed reads the new index.
		App.onLanguageChanged();
	}

	public final boolean onButton(int id, boolean pressed)
	{
		// menu item buttons carry ids starting at 1000
		if (id >= 1000)
		{
			setLanguage(id - 1000);
			return true;
		}
		// Ids below 1000 go to the base list handling.
		return super.onButton(id, pressed);
	}

	/**
	 * No back key; a language has to be chosen.
	 */
	public final boolean cancel()
	{
		return false;
	}

	/**
	 * Applies the highlighted item, since its index is the language index.
	 */
	public final boolean confirm()
	{
		setLanguage(this.selectedIndex);
		return true;
	}
}
