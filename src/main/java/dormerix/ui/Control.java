package dormerix.ui;

import dormerix.gfx.Image;
import dormerix.gfx.Renderer;

/**
 * A pressable area of a screen that tells its listener when it is pressed and released; one
 * made with an image draws it, or its pressed twin, while it is enabled.
 */
public class Control
{
	public final int id;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private Image image;
	private Image pressedImage;
	/**
	 * How far the image moves sideways while pressed.
	 */
	protected int nudge;
	public boolean pressed;
	public boolean enabled = true;
	public Screen listener;

	public Control(int x, int y, int width, int height, int id)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	public Control(int x, int y, Image image, Image pressedImage, int id)
	{
		// The pressable area takes the unpressed image's size; a null image throws here.
		this(x, y, image.getWidth(), image.getHeight(), id);
		this.image = image;
		this.pressedImage = pressedImage;
	}

	public final void setListener(Screen listener)
	{
		this.listener = listener;
	}

	public final void setPressed(boolean pressed)
	{
		this.pressed = pressed;
	}

	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public final boolean contains(int pointX, int pointY)
	{
		// Left and top edges count as inside, right and bottom do not: x 10 with width 20 covers
		// 10 to 29.
		return pointX >= x && pointY >= y && pointX < x + width && pointY < y + height;
	}

	public final void draw()
	{
		// A control made without images draws nothing.
		if (enabled && image != null)
		{
			Renderer.drawImage(pressed ? pressedImage : image, pressed ? x + nudge : x, y, 20);
		}
	}
}
