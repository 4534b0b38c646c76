/*
 * Holds the batch and per-language loading messages for a two-line "please wait" text drawn at a
 * fixed position. init must run before draw.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Map;

public class LoadingGui {
	private static SpriteBatch spriteBatch;
	private static Map<Language, String> messages;
	
	public static void init(SpriteBatch spriteBatch) {
		LoadingGui.spriteBatch = spriteBatch;
		messages = new HashMap<Language, String>();
		messages.put(Language.EN, "Loading...\nPlease Wait.");
		messages.put(Language.ES, "Cargando...\nEspere por favor.");
	}
	
	public static void draw() {
		spriteBatch.begin();
		// A language with no entry in messages yields null here.
		AssetManager.font48.draw(spriteBatch, messages.get(Config.language()), 40, 650);
		spriteBatch.end();
	}
}
