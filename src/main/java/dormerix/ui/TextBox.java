package dormerix.ui;

import dormerix.app.App;
import dormerix.app.TextRenderer;
import dormerix.gfx.Renderer;
import java.util.ArrayList;

/**
 * Centred text wrapped to the box's width, with a line break at each U+00FF; a framed box draws
 * a panel behind its text. Lines scrolled out of the box are not drawn.
 */
public final class TextBox
{
	private final boolean framed;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final ArrayList<String> lines = new ArrayList<String>();
	/**
	 * How far the text is scrolled up, in pixels.
	 */
	public int offset;

	public TextBox(boolean framed, int x, int y, int width, int height)
	{
		this.framed = framed;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final void setText(String text)
	{
		lines.clear();
		// The -1 keeps empty pieces, so a trailing U+00FF gives a final empty line.
		for (String paragraph : text.split("\u00ff", -1))
		{
			String line = "";
			for (String word : paragraph.split(" "))
			{
				String longer = line.isEmpty() ? word : line + " " + word;
				// Breaking only a non-empty line leaves a word wider than the box alone on a line,
				// uncut.
				if (!line.isEmpty() && App.font.stringWidth(longer) > width)
				{
					lines.add(line);
					longer = word;
				}
				line = longer;
			}
			lines.add(line);
		}
	}

	public final int getTextHeight()
	{
		return lines.size() * App.font.getHeight();
	}

	public final void draw()
	{
		if (framed)
		{
			Renderer.setColor(0x202060);
			Renderer.fillRect(x, y, width, height);
		}
		int lineHeight = App.font.getHeight();
		for (int index = 0; index < lines.size(); index++)
		{
			int lineY = y - offset + index * lineHeight;
			if (lineY >= y && lineY + lineHeight <= y + height)
			{
				TextRenderer.drawString(lines.get(index), x + width / 2, lineY, 17, 0);
			}
		}
	}
}
