package dormerix.menu;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.app.TextRenderer;
import dormerix.gfx.Renderer;
import dormerix.system.Layout;
import dormerix.system.Resources;
import dormerix.ui.Control;
import java.util.ArrayList;

/**
 * A menu of rows, one for each item; row n is the control 1000 + n, selected when pressed and run
 * by runMenuOption when released. Up and Down move the selection, select runs it.
 */
public class ListMenu extends ButtonScreen
{
	private static final int rowHeight = 30;
	protected boolean hasCaption = true;
	protected int menuHeight;
	protected int areaX;
	protected int areaY;
	protected int areaWidth;
	protected int selectedIndex;
	protected final ArrayList<String> items = new ArrayList<String>();

	public ListMenu()
	{
		// The caption takes the header's place.
		showHeader = false;
		// Called from the constructor, so an override runs before the subclass's own fields and
		// constructor body. addItem reads the area set here.
		layoutButtons();
	}

	/**
	 * Places the rows; by default in the dialog area.
	 */
	public void layoutButtons()
	{
		menuHeight = Layout.dialogHeight;
		areaX = 0;
		areaY = Layout.dialogY;
		areaWidth = App.screenWidth;
		areaHeight = menuHeight;
	}

	public final void addItem(String text)
	{
		// Row n lies at areaY + 30n and gets id 1000 + n.
		addControl(new Control(areaX, areaY + items.size() * rowHeight, areaWidth, rowHeight, 1000 + items.size()));
		items.add(text);
	}

	public void runMenuOption(int option)
	{
	}

	public boolean onButton(int id, boolean pressed)
	{
		// Ids below 1000 are the soft keys.
		if (id < 1000)
		{
			return super.onButton(id, pressed);
		}
		selectedIndex = id - 1000;
		// A press only selects. The release runs the row.
		if (!pressed)
		{
			runMenuOption(selectedIndex);
		}
		return true;
	}

	public boolean confirm()
	{
		runMenuOption(selectedIndex);
		return true;
	}

	public boolean onInput(KeyEvent event)
	{
		if (!event.released && (event.key == KeyEvent.UP || event.key == KeyEvent.DOWN))
		{
			// Wraps around: Up on row 0 of 6 gives (0 + 6 - 1) % 6 = 5.
			selectedIndex = (selectedIndex + items.size() + (event.key == KeyEvent.UP ? -1 : 1)) % items.size();
			return true;
		}
		return super.onInput(event);
	}

	public void draw()
	{
		if (hasCaption)
		{
			Renderer.drawImage(Resources.headerImage, 0, 0, 20);
		}
		for (int index = 0; index < items.size(); index++)
		{
			int rowY = areaY + index * rowHeight;
			Renderer.setColor(index == selectedIndex ? 0x4040A0 : 0x202060);
			// Inset 10 pixels at the sides and 2 above and below, so the rows stand apart.
			Renderer.fillRect(areaX + 10, rowY + 2, areaWidth - 20, rowHeight - 4);
			// Anchor 3 centres the text on the row. The selected row uses style 1.
			TextRenderer.drawString(items.get(index), areaX + areaWidth / 2, rowY + rowHeight / 2, 3, index == selectedIndex ? 1 : 0);
		}
		// Menus that paint their own backdrop in drawFrame still show their soft keys.
		drawControls();
	}
}
