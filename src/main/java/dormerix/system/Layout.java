package dormerix.system;

/**
 * Where the dialogs stand: between the header at the top and the soft keys at the bottom.
 */
public final class Layout
{
	public static final int dialogY = 40;
	/**
	 * 40 + 240 ends at 280, leaving the bottom 40 of the 320 pixels for the soft keys.
	 */
	public static final int dialogHeight = 240;
}
