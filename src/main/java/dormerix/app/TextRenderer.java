package dormerix.app;

import dormerix.gfx.Renderer;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * The game's font, and the drawing of text in it.
 */
public final class TextRenderer
{
	private final Font font;
	private final FontMetrics metrics;

	public TextRenderer(Font font)
	{
		this.font = font;
		// Measured on a 1×1 image, so sizes are known before any frame is painted.
		metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
	}

	/**
	 * Returns the text in the form that this font draws, which for a java.awt font is the text itself.
	 */
	public final String encode(String text)
	{
		return text;
	}

	public final int getHeight()
	{
		return metrics.getHeight();
	}

	public final int stringWidth(String text)
	{
		return metrics.stringWidth(text);
	}

	/**
	 * Draws text at an anchor point in the colour of its style: 0 normal, 1 the selected menu row.
	 */
	public static void drawString(String text, int x, int y, int anchor, int style)
	{
		FontMetrics metrics = App.font.metrics;
		Renderer.setColor(style == 1 ? 0xFFFF00 : 0xFFFFFF);
		Renderer.graphics.setFont(App.font.font);
		// Bits 1 and 8 place x, and bits 2 and 32 place y. The ascent is added because drawString
		// takes the baseline: anchor 3 at y 100 with height 15 gives a top of 93.
		Renderer.graphics.drawString(text, Renderer.align(x, metrics.stringWidth(text), anchor, 1, 8), Renderer.align(y, metrics.getHeight(), anchor, 2, 32) + metrics.getAscent());
	}
}
