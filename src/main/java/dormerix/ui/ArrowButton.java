package dormerix.ui;

import dormerix.gfx.Image;

/**
 * An arrow that moves a little the way it points while it is pressed.
 */
public final class ArrowButton extends Control
{
	public ArrowButton(int x, int y, Image image, Image pressedImage, int id)
	{
		super(x, y, image, pressedImage, id);
	}

	/**
	 * Takes -1 for an arrow that points left, 1 for one that points right.
	 */
	public final void setDirection(float direction)
	{
		// -1 gives -3 pixels and 1 gives 3; the cast cuts toward zero, so 0.2 gives 0.
		nudge = (int) (3 * direction);
	}
}
