/*
 * Opens the game in a desktop window, using the no-ad controller.
 */
package com.obrilia.abrapalabra.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.obrilia.abrapalabra.DummyAdsController;
import com.obrilia.abrapalabra.MyGdxGame;

public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// This is the same 480x800 size that TestGame reports, where the touch boxes are centred
		// on x 240.
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new MyGdxGame(new DummyAdsController()), config);
	}
}
