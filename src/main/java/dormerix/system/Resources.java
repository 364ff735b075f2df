/*
 * Fills the shared image fields through ImageCache; App.start calls load before it shows the
 * splash screen, so the fields are set before any screen draws.
 */
package dormerix.system;

import dormerix.gfx.Image;
import dormerix.gfx.ImageCache;

/**
 * The images that the screens share: soft keys, arrows and the header.
 */
public final class Resources
{
	public static Image selectIcon;
	public static Image selectIconPressed;
	public static Image cancelIcon;
	public static Image cancelIconPressed;
	public static Image backIcon;
	public static Image backIconPressed;
	public static Image rightArrow;
	public static Image rightArrowPressed;
	public static Image leftArrow;
	public static Image leftArrowPressed;
	/**
	 * ButtonScreen and ListMenu draw it at the top-left corner with anchor 20, which is TOP plus
	 * LEFT.
	 */
	public static Image headerImage;

	public static void load()
	{
		// ImageCache.load returns null for a path with no file, leaving the field null;
		// setSoftKeys skips a null select or back image.
		selectIcon = ImageCache.load("/menu/select.png");
		selectIconPressed = ImageCache.load("/menu/select_pressed.png");
		cancelIcon = ImageCache.load("/menu/cancel.png");
		cancelIconPressed = ImageCache.load("/menu/cancel_pressed.png");
		backIcon = ImageCache.load("/menu/back.png");
		backIconPressed = ImageCache.load("/menu/back_pressed.png");
		rightArrow = ImageCache.load("/menu/arrow_right.png");
		rightArrowPressed = ImageCache.load("/menu/arrow_right_pressed.png");
		leftArrow = ImageCache.load("/menu/arrow_left.png");
		leftArrowPressed = ImageCache.load("/menu/arrow_left_pressed.png");
		headerImage = ImageCache.load("/menu/header.png");
	}
}
