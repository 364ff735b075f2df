package dormerix.menu;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.gfx.Renderer;
import dormerix.ui.Screen;
import dormerix.ui.TextBox;

/**
 * A box of text over the screen beneath it; Up and Down scroll a text that is longer than the
 * box, and back closes the dialog to its return screen.
 */
public class DialogScreen extends ButtonScreen
{
	private final int x;
	private final int y;
	private final int width;
	private final TextBox textBox;
	/**
	 * Where scrolling heads; with smoothScroll the text glides there a few pixels a frame.
	 */
	private int scrollTarget;
	protected boolean smoothScroll = true;

	public DialogScreen(int x, int y, int width, int height, boolean closable)
	{
		this(x, y, width, height, closable, 0, false, null);
	}

	/**
	 * The listener becomes the return screen; closable, index and visible are read by no dialog.
	 */
	public DialogScreen(int x, int y, int width, int height, boolean closable, int index, boolean visible, Screen listener)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		areaHeight = height;
		// The text sits 4 pixels inside the box on every side.
		textBox = new TextBox(false, x + 4, y + 4, width - 8, height - 8);
		setParent(listener);
	}

	public final void setText(String text)
	{
		textBox.setText(text);
		// How far the text can scroll: a 300-pixel text in a 200-pixel box gives 300 - 192 = 108.
		// A shorter text gives 0.
		scrollLimit = Math.max(0, textBox.getTextHeight() - (areaHeight - 8));
	}

	public void resetScroll()
	{
		// With smoothScroll only the target moves, and the text glides back to the top.
		scrollTarget = 0;
		if (!smoothScroll)
		{
			scrollOffset = 0;
		}
	}

	public void onTick(float delta)
	{
		// At most 4 pixels a frame: from 0 towards 15 the offset goes 4, 8, 12, 15. Without
		// smoothScroll it jumps there at once.
		int step = smoothScroll ? 4 : Integer.MAX_VALUE;
		scrollOffset += Math.max(-step, Math.min(step, scrollTarget - scrollOffset));
		textBox.offset = scrollOffset;
	}

	public boolean onInput(KeyEvent event)
	{
		if (!event.released && (event.key == KeyEvent.UP || event.key == KeyEvent.DOWN))
		{
			int line = event.key == KeyEvent.UP ? -App.font.getHeight() : App.font.getHeight();
			// One font line per key, kept between 0 and scrollLimit.
			scrollTarget = Math.max(0, Math.min(scrollLimit, scrollTarget + line));
			return true;
		}
		return super.onInput(event);
	}

	public boolean cancel()
	{
		// Without a return screen, back does nothing.
		if (returnScreen != null)
		{
			closed = true;
			return true;
		}
		return false;
	}

	public void drawFrame()
	{
		Renderer.setColor(0x202060);
		Renderer.fillRect(x, y, width, areaHeight);
		drawControls();
	}

	public void draw()
	{
		textBox.draw();
	}
}
