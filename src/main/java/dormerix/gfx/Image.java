/*
 * Wraps a BufferedImage that only the gfx package can create or reach, as ImageCache and Renderer
 * do.
 */
package dormerix.gfx;

import java.awt.image.BufferedImage;

/**
 * An image that the Renderer draws.
 */
public final class Image
{
	final BufferedImage image;

	Image(BufferedImage image)
	{
		this.image = image;
	}

	public final int getWidth()
	{
		return image.getWidth();
	}

	public final int getHeight()
	{
		return image.getHeight();
	}
}
