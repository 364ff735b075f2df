package dormerix.menu;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.app.PointerEvent;
import dormerix.gfx.Image;
import dormerix.gfx.Renderer;
import dormerix.system.OptionsMenu;
import dormerix.system.Resources;
import dormerix.ui.Control;
import dormerix.ui.Screen;
import java.awt.Toolkit;
import java.util.ArrayList;

/**
 * A screen of controls, with soft keys at the bottom corners: select on the left, back on the
 * right. Enter, Escape and Space run confirm, cancel and onAction; Left and Right press a control,
 * which acts when the key is released.
 */
public class ButtonScreen extends Screen
{
	private static final int backButtonId = 2;
	protected boolean fullScreen;
	protected boolean showHeader = true;
	protected int scrollOffset;
	protected int scrollLimit;
	protected int areaHeight;
	private final ArrayList<Control> controls = new ArrayList<Control>();

	public final void setSoftKeys(Image select, Image selectPressed, Image back, Image backPressed)
	{
		if (select != null)
		{
			// Placed in the bottom corners from their image sizes. A null image adds no control.
			addControl(new Control(0, App.screenHeight - select.getHeight(), select, selectPressed, selectButtonId));
		}
		if (back != null)
		{
			addControl(new Control(App.screenWidth - back.getWidth(), App.screenHeight - back.getHeight(), back, backPressed, backButtonId));
		}
	}

	/**
	 * Adds a control; one without a listener of its own tells this screen.
	 */
	public final void addControl(Control control)
	{
		if (control.listener == null)
		{
			// A control that has a listener keeps it, and its press and release go there, not to
			// this screen.
			control.setListener(this);
		}
		controls.add(control);
	}

	public final Control findControl(int id)
	{
		for (int index = 0; index < controls.size(); index++)
		{
			if (controls.get(index).id == id)
			{
				return controls.get(index);
			}
		}
		return null;
	}

	public void resetScroll()
	{
		scrollOffset = 0;
	}

	public final void playClickSound()
	{
		if (OptionsMenu.sound)
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Runs confirm or cancel when the select or back soft key is released.
	 */
	public boolean onButton(int id, boolean pressed)
	{
		// Acts on release only. The press just shows the key pressed.
		if (!pressed && id == selectButtonId)
		{
			return confirm();
		}
		if (!pressed && id == backButtonId)
		{
			return cancel();
		}
		return false;
	}

	public boolean cancel()
	{
		return false;
	}

	public boolean confirm()
	{
		return false;
	}

	public boolean onAction()
	{
		return false;
	}

	public boolean pressPrev()
	{
		return false;
	}

	public boolean pressNext()
	{
		return false;
	}

	public boolean onInput(KeyEvent event)
	{
		if (event.released)
		{
			// Any key released releases every pressed control and lets it act. This is how a
			// control pressed by Left or Right acts when the key comes up.
			for (int index = 0; index < controls.size(); index++)
			{
				release(controls.get(index), true);
			}
			return true;
		}
		// Only presses reach here.
		switch (event.key)
		{
			case KeyEvent.SELECT:
				return confirm();
			case KeyEvent.BACK:
				return cancel();
			case KeyEvent.FIRE:
				return onAction();
			case KeyEvent.LEFT:
				return pressPrev();
			case KeyEvent.RIGHT:
				return pressNext();
		}
		return false;
	}

	/**
	 * A press presses the enabled control under it; the release acts only on the control that
	 * the press pressed, and only where it is still over it.
	 */
	public boolean onPointer(PointerEvent pointer)
	{
		for (int index = 0; index < controls.size(); index++)
		{
			Control control = controls.get(index);
			// Controls are tried in the order they were added, and the first hit takes the press.
			if (pointer.type == 0 && control.enabled && control.contains(pointer.x, pointer.y))
			{
				control.setPressed(true);
				control.listener.onButton(control.id, true);
				return true;
			}
			if (pointer.type == 1 && control.pressed)
			{
				// A release away from the control unpresses it without acting.
				release(control, control.contains(pointer.x, pointer.y));
				return true;
			}
		}
		return false;
	}

	private void release(Control control, boolean acts)
	{
		if (control.pressed)
		{
			control.setPressed(false);
			if (acts)
			{
				control.listener.onButton(control.id, false);
			}
		}
	}

	public void drawFrame()
	{
		if (fullScreen)
		{
			Renderer.setColor(0x000030);
			Renderer.fillRect(0, 0, App.screenWidth, App.screenHeight);
		}
		if (showHeader)
		{
			// Anchor 20 is LEFT|TOP, so the header starts at the top-left corner.
			Renderer.drawImage(Resources.headerImage, 0, 0, 20);
		}
		// Drawn in drawFrame, before draw, so a screen's content lands over its controls.
		drawControls();
	}

	protected final void drawControls()
	{
		for (int index = 0; index < controls.size(); index++)
		{
			controls.get(index).draw();
		}
	}
}
