package dormerix.gfx;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Draws on the Graphics of the frame being painted. Anchors are the phone ones: 1 HCENTER,
 * 2 VCENTER, 4 LEFT, 8 RIGHT, 16 TOP, 32 BOTTOM.
 */
public final class Renderer
{
	/**
	 * App.paint sets this before it draws any screen.
	 */
	public static Graphics2D graphics;

	public static void setColor(int rgb)
	{
		// Takes 0xRRGGBB. Color(int) ignores alpha bits and draws opaque.
		graphics.setColor(new Color(rgb));
	}

	public static void fillRect(int x, int y, int width, int height)
	{
		graphics.fillRect(x, y, width, height);
	}

	public static void drawImage(Image image, int x, int y, int anchor)
	{
		graphics.drawImage(image.image, align(x, image.getWidth(), anchor, 1, 8), align(y, image.getHeight(), anchor, 2, 32), null);
	}

	/**
	 * Moves a position back by half the size where the anchor has the centre bit, by all of it
	 * where it has the far edge's bit.
	 */
	public static int align(int position, int size, int anchor, int centre, int end)
	{
		if ((anchor & centre) != 0)
		{
			// Centre wins where both bits are set. Example: position 120, size 40 gives 100
			// centred and 80 with the far-edge bit. An odd size rounds down, so 15 moves by 7.
			return position - size / 2;
		}
		return (anchor & end) != 0 ? position - size : position;
	}
}
