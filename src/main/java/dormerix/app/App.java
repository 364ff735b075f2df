package dormerix.app;

import dormerix.game.Level;
import dormerix.game.Progress;
import dormerix.gfx.Renderer;
import dormerix.menu.LanguageMenu;
import dormerix.menu.MainMenu;
import dormerix.menu.SplashScreen;
import dormerix.system.Resources;
import dormerix.ui.Screen;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.MouseInfo;

/**
 * The game's start-up and frames: it loads what the screens share, hands them keys and pointer
 * presses, runs their ticks, closes what is done and draws them. GameWindow shows it on the desktop.
 */
public final class App
{
	public static final int screenWidth = 240;
	public static final int screenHeight = 320;
	public static TextRenderer font;
	public static TextLoader texts;
	public static boolean hasTouch;
	/**
	 * 3 while in the menus, 4 in a game.
	 */
	public static int state;
	private static Level level;
	private static GameWindow window;

	public static void main(String[] args)
	{
		// A mouse with at least one button counts as a touch screen.
		hasTouch = MouseInfo.getNumberOfButtons() > 0;
		// Texts, font, images and saved progress are loaded before the window exists, so the first
		// frame and paint already find them.
		start();
		window = new GameWindow();
	}

	public static void start()
	{
		// Language 0 is loaded at start, the same 0 that OptionsMenu.language starts at.
		texts = TextLoader.load("/gameTexts.EEE", 0);
		font = new TextRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
		Resources.load();
		Progress.load();
		Screen.setScreen(new SplashScreen());
	}

	/**
	 * Input goes to the dialog where there is one, else to the screen.
	 */
	private static Screen target()
	{
		return Screen.getDialog() != null ? Screen.getDialog() : Screen.getScreen();
	}

	public static void key(KeyEvent event)
	{
		if (target() != null)
		{
			target().onInput(event);
		}
	}

	public static void pointer(PointerEvent pointer)
	{
		if (target() != null)
		{
			target().onPointer(pointer);
		}
	}

	/**
	 * Runs the ticks, then replaces what was closed by its return screen.
	 */
	public static void frame(float delta)
	{
		// Ticks run before the closed checks, so a screen that closes itself in its tick is
		// replaced in the same frame.
		if (Screen.getScreen() != null)
		{
			Screen.getScreen().onTick(delta);
		}
		if (Screen.getDialog() != null)
		{
			Screen.getDialog().onTick(delta);
		}
		Screen dialog = Screen.getDialog();
		if (dialog != null && dialog.closed)
		{
			// A dialog that returns to the screen beneath it just goes away.
			Screen.setDialog(dialog.returnScreen == Screen.getScreen() ? null : dialog.returnScreen);
		}
		// Read again after the dialog step. A closed screen with no return screen leaves none, and
		// frames then draw only the black clear.
		Screen screen = Screen.getScreen();
		if (screen != null && screen.closed)
		{
			Screen.setScreen(screen.returnScreen);
		}
	}

	public static void paint(Graphics2D graphics)
	{
		Renderer.graphics = graphics;
		Renderer.setColor(0);
		// Cleared to black each paint, so a screen without a backdrop of its own does not show the
		// last frame. The dialog is drawn last, over the screen.
		Renderer.fillRect(0, 0, screenWidth, screenHeight);
		draw(Screen.getScreen());
		draw(Screen.getDialog());
	}

	private static void draw(Screen screen)
	{
		if (screen != null)
		{
			screen.drawFrame();
			screen.draw();
		}
	}

	public static Level getLevel()
	{
		// Made on first use. endGame drops it, so the next run gets a new one.
		if (level == null)
		{
			level = new Level();
		}
		return level;
	}

	public static void startMenus()
	{
		state = 3;
		Screen.setScreen(new LanguageMenu());
	}

	public static void onLanguageChanged()
	{
		showMainMenu();
	}

	public static void showMainMenu()
	{
		Screen.setScreen(new MainMenu());
	}

	/**
	 * Leaves the game for the menus.
	 */
	public static void endGame()
	{
		state = 3;
		level = null;
	}

	public static void stopGame()
	{
		endGame();
	}

	public static void exitApp()
	{
		Screen.setScreen(null);
		if (window != null)
		{
			window.close();
		}
	}
}
