/*
 * Scrolling dialog that shows the localized credits text and offers only a back key, which closes
 * it.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Screen;

public final class CreditsScreen extends DialogScreen
{
	public CreditsScreen(boolean closable, int index, boolean visible, Screen listener)
	{
		// Only the listener argument reaches the base dialog; the other values passed up are fixed
		// here.
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, true, 0, false, listener);
		resetScroll();
		setText(App.texts.get(OptionsMenu.language, "TID_CREDITS_TEXT"));
		setSoftKeys(null, null, Resources.backIcon, Resources.backIconPressed);
	}

	/**
	 * Closes only when a return screen is set; otherwise returns false.
	 */
	public final boolean cancel()
	{
		if (returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}

	/**
	 * There is no select soft key, so confirming is never handled.
	 */
	public final boolean confirm()
	{
		return false;
	}
}
