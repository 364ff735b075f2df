package dormerix.ui;

import dormerix.app.KeyEvent;
import dormerix.app.PointerEvent;

/**
 * A screen of the game. Two slots hold what is shown: the screen, and a dialog drawn over it.
 */
public abstract class Screen
{
	public static final int selectButtonId = 1;
	private static Screen screen;
	private static Screen dialog;

	/**
	 * Set when the screen is done; the next frame puts its return screen in its place.
	 */
	public boolean closed;
	public Screen returnScreen;

	/**
	 * Shows a screen, with no dialog over it.
	 */
	public static void setScreen(Screen next)
	{
		// The dialog slot is emptied before onShow runs, so the new screen starts with nothing
		// over it.
		screen = next;
		dialog = null;
		show(next);
	}

	public static void setDialog(Screen next)
	{
		// The screen slot is kept; null only clears the dialog, with no onShow call.
		dialog = next;
		show(next);
	}

	private static void show(Screen next)
	{
		if (next != null)
		{
			next.onShow();
		}
	}

	public static Screen getScreen()
	{
		return screen;
	}

	public static Screen getDialog()
	{
		return dialog;
	}

	public final void setParent(Screen parent)
	{
		returnScreen = parent;
	}

	public final Screen getParent()
	{
		return returnScreen;
	}

	/**
	 * Runs each time the screen is put in a slot; a screen shown again is no longer closed.
	 */
	public void onShow()
	{
		// An override that skips this leaves a reshown screen closed.
		closed = false;
	}

	public void drawFrame()
	{
	}

	public void draw()
	{
	}

	public void onTick(float delta)
	{
	}

	public boolean onInput(KeyEvent event)
	{
		return false;
	}

	public boolean onPointer(PointerEvent pointer)
	{
		return false;
	}

	/**
	 * Told by a control of its press and release.
	 */
	public boolean onButton(int id, boolean pressed)
	{
		return false;
	}
}
