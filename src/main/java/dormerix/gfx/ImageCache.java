package dormerix.gfx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import javax.imageio.ImageIO;

/**
 * Loads images from the classpath once and keeps them until they are released.
 */
public final class ImageCache
{
	private static final HashMap<String, Image> images = new HashMap<String, Image>();

	/**
	 * Returns the image at a classpath path, or null where there is none.
	 */
	public static Image load(String path)
	{
		Image image = images.get(path);
		URL url = ImageCache.class.getResource(path);
		// A path with no resource yields null and is not cached, so each load looks it up again.
		if (image == null && url != null)
		{
			try
			{
				image = new Image(ImageIO.read(url));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
			images.put(path, image);
		}
		return image;
	}

	public static void release(Image image)
	{
		// Removes the entry holding this image. A later load of its path reads the file again.
		images.values().remove(image);
	}
}
