/*
 * Scrolling help dialog whose text depends on whether the device has touch input, with only a back
 * key.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.system.Layout;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;

public final class HelpScreen extends DialogScreen
{
	public HelpScreen()
	{
		super(0, Layout.dialogY, App.screenWidth, Layout.dialogHeight, true, 0, false, null);
		resetScroll();
		// Touch devices get the touch help text. Both branches set the same soft keys.
		if (App.hasTouch)
		{
			setText(App.texts.get(OptionsMenu.language, "TID_HELP_TEXT_JAVA_TOUCH"));
			setSoftKeys(null, null, Resources.backIcon, Resources.backIconPressed);
			return;
		}
		setText(App.texts.get(OptionsMenu.language, "TID_HELP_TEXT_JAVA"));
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

	public final boolean confirm()
	{
		return false;
	}
}
