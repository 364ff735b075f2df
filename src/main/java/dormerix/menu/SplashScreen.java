/*
 * Startup sequence that shows two logos in turn, each on a filled background. A logo moves on
 * after three seconds, on a key press or on a pointer event of type 1. Past the last logo it
 * releases the images, clears the screen and starts the menus, with the same steps in each of the
 * three paths.
 */
package dormerix.menu;

import dormerix.app.App;
import dormerix.app.KeyEvent;
import dormerix.app.PointerEvent;
import dormerix.gfx.Image;
import dormerix.gfx.ImageCache;
import dormerix.gfx.Renderer;
import dormerix.ui.Screen;

public final class SplashScreen extends Screen
{

	private int logoIndex;
	private Image[] logos = new Image[2];
	/**
	 * Background fill color for each logo, indexed by logoIndex.
	 */
	private int[] logoColors = {-1, -1, -1};
	private float timer = 0.0F;

	public SplashScreen()
	{
		logos[0] = ImageCache.load("/menu/logo_ama.png");
		logos[1] = ImageCache.load("/menu/logo_baltoro.png");
		timer = 0.0F;
		logoIndex = 0;
	}

	/**
	 * Empty so that draw alone paints the screen.
	 */
	public final void drawFrame()
	{
	}

	public final void draw()
	{
		Renderer.setColor(logoColors[logoIndex]);
		Renderer.fillRect(0, 0, App.screenWidth, App.screenHeight);
		if (logos[logoIndex] != null)
		{
			Renderer.drawImage(logos[logoIndex], App.screenWidth / 2, App.screenHeight / 2, 3);
		}
	}

	public final boolean onInput(KeyEvent event)
	{
		// Key releases are consumed but do not advance; only presses skip a logo.
		if (event.released)
		{
			return true;
		}
		// Resetting the timer gives the next logo a full three seconds.
		timer = 0.0F;
		logoIndex += 1;
		if (logoIndex >= logos.length)
		{
			closed = true;
			releaseLogos();
			Screen.setScreen(null);
			App.startMenus();
		}
		return true;
	}

	public final boolean onPointer(PointerEvent pointer)
	{
		// Only type 1 pointer events advance; other types return false and are left unhandled.
		if (pointer.type == 1)
		{
			timer = 0.0F;
			logoIndex += 1;
			if (logoIndex >= logos.length)
			{
				closed = true;
				releaseLogos();
				Screen.setScreen(null);
				App.startMenus();
			}
			return true;
		}
		return false;
	}

	public final void onTick(float delta)
	{
		// each logo stays for three seconds unless skipped
		timer += delta;
		if (timer > 3.0F)
		{
			timer = 0.0F;
			logoIndex += 1;
			if (logoIndex >= logos.length)
			{
				closed = true;
				releaseLogos();
				Screen.setScreen(null);
				App.startMenus();
			}
		}
	}

	/**
	 * Skips null slots, so missing images are not released.
	 */
	private void releaseLogos()
	{
		for (int index = 0; index < logos.length; index++)
		{
			if (logos[index] != null)
			{
				ImageCache.release(logos[index]);
			}
		}
	}
}
