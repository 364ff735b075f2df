/*
 * Plays the game headlessly: tests feed App synthetic key and pointer events and step frames that
 * paint into an off-screen image, then check which Screen fills the screen or dialog slot or read
 * private fields by reflection. key and click each send an event pair and then advance one
 * 0.03-second frame, so that a screen closed by input is replaced before the next assertion.
 * toPicker and open build on key to reach a given menu. All game state is static, so each test
 * first resets it and restarts App.
 */
package dormerix.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.app.PointerEvent;
import dormerix.game.GameState;
import dormerix.game.Highscores;
import dormerix.game.Progress;
import dormerix.game.Score;
import dormerix.system.OptionsMenu;
import dormerix.ui.Screen;
import dormerix.ui.TextBox;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays each job through App's own start-up, input and frames, with no window.
 */
class JobsTest
{
	static
	{
		// Set in a static initializer so it applies before any test touches App; the reset test
		// expects the save file at target/.dormerix, so saves land under the build directory.
		System.setProperty("user.home", "target");
	}

	/**
	 * Resets come before App.start because start reads what was saved, as the sound test shows by
	 * reloading settings and scores through it.
	 */
	@BeforeEach
	void start()
	{
		Progress.reset();
		Highscores.reset();
		OptionsMenu.resetSettings();
		GameState.reset();
		App.hasTouch = false;
		App.start();
	}

	/**
	 * Each frame paints into a fresh 240 by 320 image so drawing code runs without a window; click
	 * coordinates in the tests use this space.
	 */
	private static void frames(int count, float delta)
	{
		for (int index = 0; index < count; index++)
		{
			App.frame(delta);
			App.paint(new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB).createGraphics());
		}
	}

	/**
	 * Sends the same key twice, differing only in the event's flag, then lets one frame pass.
	 */
	private static void key(int key)
	{
		App.key(new KeyEvent(key, false));
		App.key(new KeyEvent(key, true));
		frames(1, 0.03F);
	}

	/**
	 * Sends kinds 0 then 1 at one point, then lets one frame pass.
	 */
	private static void click(int x, int y)
	{
		App.pointer(new PointerEvent(0, x, y));
		App.pointer(new PointerEvent(1, x, y));
		frames(1, 0.03F);
	}

	/**
	 * Two FIRE presses get past both logos; the splash test shows that one logo can also pass by
	 * time alone.
	 */
	private static void toPicker()
	{
		key(KeyEvent.FIRE);
		key(KeyEvent.FIRE);
	}

	/**
	 * Skips the logos, picks English, and opens the main menu's entry.
	 */
	private static void open(int entry)
	{
		toPicker();
		key(KeyEvent.SELECT);
		// Entry counts DOWN presses from the first item, so entry 0 is the first item and entry 5
		// the last, in the order listed by the entry test.
		for (int index = 0; index < entry; index++)
		{
			key(KeyEvent.DOWN);
		}
		key(KeyEvent.SELECT);
	}

	private static Screen top()
	{
		// A dialog sits over the screen, so when present it is the one under test.
		return Screen.getDialog() != null ? Screen.getDialog() : Screen.getScreen();
	}

	private static String text(Object owner, Class<?> type, String name) throws ReflectiveOperationException
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		Object value = field.get(owner);
		// A TextBox recurses into its private lines list and an array is joined by
		// Arrays.toString; for example the score labels read "[1. 150, 2. 90, ...]".
		return value instanceof TextBox ? text(value, TextBox.class, "lines") : value instanceof Object[] ? Arrays.toString((Object[]) value) : value.toString();
	}

	@Test
	void splashSkipsALogoAfterThreeSecondsOrOnAKeyOrAClick()
	{
		// A 3.1-second frame ends only the first logo, so the splash screen is still shown until
		// FIRE skips the second.
		frames(1, 3.1F);
		assertInstanceOf(SplashScreen.class, Screen.getScreen());
		key(KeyEvent.FIRE);
		assertInstanceOf(LanguageMenu.class, Screen.getScreen());
		App.start();
		key(KeyEvent.FIRE);
		click(1, 1);
		assertInstanceOf(LanguageMenu.class, Screen.getScreen());
	}

	@Test
	void pickingALanguageShowsTheMainMenuInIt()
	{
		toPicker();
		key(KeyEvent.DOWN);
		key(KeyEvent.SELECT);
		assertEquals("Spielen", ((MainMenu) Screen.getScreen()).items.get(0));
		App.start();
		toPicker();
		key(KeyEvent.SELECT);
		assertEquals("Play", ((MainMenu) Screen.getScreen()).items.get(0));
		App.start();
		toPicker();
		// Clicking at (120, 145) picks the same language as DOWN then SELECT.
		click(120, 145);
		assertEquals("Spielen", ((MainMenu) Screen.getScreen()).items.get(0));
		assertNull(Screen.getDialog());
		App.startMenus();
		key(KeyEvent.SELECT);
		assertEquals("Play", ((MainMenu) Screen.getScreen()).items.get(0));
	}

	@Test
	void eachMainMenuEntryOpensItsScreenAndBackReturns()
	{
		Class<?>[] opened = {GalaxyMenu.class, HighscoreScreen.class, OptionsMenu.class, HelpScreen.class, CreditsScreen.class, ExitConfirmScreen.class};
		for (int entry = 0; entry < opened.length; entry++)
		{
			App.start();
			open(entry);
			assertInstanceOf(opened[entry], top());
			key(KeyEvent.BACK);
			assertInstanceOf(MainMenu.class, Screen.getScreen());
			assertNull(Screen.getDialog());
		}
	}

	@Test
	void helpShowsTheKeysOrTheTouchText() throws Exception
	{
		open(3);
		assertTrue(text(top(), DialogScreen.class, "textBox").contains("Escape: back or pause"));
		App.hasTouch = true;
		App.start();
		open(3);
		assertTrue(text(top(), DialogScreen.class, "textBox").contains("Press above"));
	}

	@Test
	void creditsScrollWithDownAndUp()
	{
		open(4);
		DialogScreen credits = (DialogScreen) top();
		assertTrue(credits.scrollLimit > 0);
		key(KeyEvent.DOWN);
		frames(10, 0.03F);
		assertTrue(credits.scrollOffset > 0);
		key(KeyEvent.UP);
		frames(10, 0.03F);
		assertEquals(0, credits.scrollOffset);
	}

	@Test
	void highscoresListTenRowsBestFirst() throws Exception
	{
		// Scores are added unordered and include a zero; the list shows them best first, and rows
		// with no score read "---".
		Highscores.add(50);
		Highscores.add(150);
		Highscores.add(90);
		Highscores.add(0);
		open(1);
		assertEquals("[1. 150, 2. 90, 3. 50, 4. ---, 5. ---, 6. ---, 7. ---, 8. ---, 9. ---, 10. ---]", text(top(), HighscoreScreen.class, "scoreLabels"));
	}

	@Test
	void exitEndsTheProgramAndCancelShowsAFreshMainMenu()
	{
		open(5);
		key(KeyEvent.BACK);
		assertInstanceOf(MainMenu.class, Screen.getScreen());
		assertEquals(0, ((MainMenu) Screen.getScreen()).selectedIndex);
		// From a fresh menu at index 0, UP wraps to the last entry, exit; its confirm dialog then
		// ends the program.
		key(KeyEvent.UP);
		key(KeyEvent.SELECT);
		key(KeyEvent.SELECT);
		assertNull(Screen.getScreen());
	}

	@Test
	void soundTurnsOffAndOnAndIsSavedWithTheHighscores()
	{
		open(2);
		key(KeyEvent.SELECT);
		assertEquals("Sound: off", ((OptionsMenu) top()).items.get(0));
		key(KeyEvent.BACK);
		// Two UPs go from Options back to the first entry; the run that follows scores 7 in 8
		// frames and saves the score along with the sound setting.
		key(KeyEvent.UP);
		key(KeyEvent.UP);
		key(KeyEvent.SELECT);
		key(KeyEvent.SELECT);
		frames(8, 0.25F);
		OptionsMenu.resetSettings();
		Highscores.reset();
		App.start();
		assertFalse(OptionsMenu.sound);
		assertEquals(7, Highscores.scores[0]);
		open(2);
		key(KeyEvent.SELECT);
		assertEquals("Sound: on", ((OptionsMenu) top()).items.get(0));
	}

	@Test
	void resetGameClearsAllOnConfirmAndNothingOnCancel()
	{
		Highscores.add(90);
		open(2);
		key(KeyEvent.SELECT);
		// DOWN moves to the reset entry; the first confirm dialog is cancelled by BACK so the
		// score and the save file survive, and the second is accepted.
		key(KeyEvent.DOWN);
		key(KeyEvent.SELECT);
		key(KeyEvent.BACK);
		assertEquals(90, Highscores.scores[0]);
		assertTrue(new File("target", ".dormerix").exists());
		key(KeyEvent.SELECT);
		assertInstanceOf(ResetGameConfirmScreen.class, top());
		key(KeyEvent.SELECT);
		assertEquals("Sound: on", ((OptionsMenu) top()).items.get(0));
		assertEquals(0, Highscores.scores[0]);
		assertFalse(new File("target", ".dormerix").exists());
	}

	@Test
	void galaxiesCycleAndUnlockAtSixtyPointsEach() throws Exception
	{
		// Sixty points unlock the second galaxy but not the third, whose info shows 60 of 120 and
		// whose select control is disabled, so SELECT stays on this menu.
		Highscores.add(60);
		open(0);
		GalaxyMenu galaxies = (GalaxyMenu) Screen.getScreen();
		key(KeyEvent.RIGHT);
		assertTrue(galaxies.findControl(Screen.selectButtonId).enabled);
		click(210, 160);
		assertTrue(text(galaxies, GalaxyMenu.class, "galaxyInfo").contains("60/120"));
		assertFalse(galaxies.findControl(Screen.selectButtonId).enabled);
		key(KeyEvent.SELECT);
		assertInstanceOf(GalaxyMenu.class, Screen.getScreen());
		key(KeyEvent.RIGHT);
		click(30, 160);
		click(210, 160);
		key(KeyEvent.SELECT);
		assertInstanceOf(GameScreen.class, Screen.getScreen());
		assertEquals(1, GameState.level);
	}

	@Test
	void aRunScoresColumnsTimesTheGalaxyAndEndsAtARockOrTheEnd()
	{
		// The earlier 10 stays first, so the crashed run's 7 lands in the second slot; the full
		// run later tops both with 80.
		Highscores.add(10);
		open(0);
		key(KeyEvent.SELECT);
		frames(4, 0.25F);
		assertEquals(4, Score.current);
		frames(4, 0.25F);
		assertInstanceOf(GameOverScreen.class, Screen.getScreen());
		assertEquals(7, Score.current);
		assertEquals(7, Highscores.scores[1]);
		key(KeyEvent.SELECT);
		key(KeyEvent.UP);
		key(KeyEvent.UP);
		click(100, 100);
		frames(100, 0.25F);
		assertInstanceOf(ScoreScreen.class, Screen.getScreen());
		assertEquals(80, Highscores.scores[0]);
		key(KeyEvent.BACK);
		assertInstanceOf(MainMenu.class, Screen.getScreen());
		assertEquals(3, App.state);
	}

	@Test
	void pauseStopsTheShipAndItsMenuResumesRestartsOpensOptionsAndQuits()
	{
		open(0);
		key(KeyEvent.SELECT);
		frames(2, 0.25F);
		// While paused, eight frames leave the score at 2; the control at (15, 305) resumes, and
		// one more frame adds a point.
		key(KeyEvent.BACK);
		frames(8, 0.25F);
		assertEquals(2, Score.current);
		click(15, 305);
		assertNull(Screen.getDialog());
		frames(1, 0.25F);
		assertEquals(3, Score.current);
		click(230, 305);
		key(KeyEvent.DOWN);
		key(KeyEvent.SELECT);
		key(KeyEvent.BACK);
		key(KeyEvent.DOWN);
		key(KeyEvent.SELECT);
		// Restarting begins a new run, so one frame after it the score is 1.
		key(KeyEvent.SELECT);
		frames(1, 0.25F);
		assertEquals(1, Score.current);
		key(KeyEvent.BACK);
		key(KeyEvent.UP);
		key(KeyEvent.UP);
		key(KeyEvent.SELECT);
		assertInstanceOf(OptionsMenu.class, top());
		key(KeyEvent.BACK);
		assertInstanceOf(PauseMenu.class, top());
		key(KeyEvent.UP);
		key(KeyEvent.SELECT);
		key(KeyEvent.SELECT);
		assertInstanceOf(MainMenu.class, Screen.getScreen());
	}
}
