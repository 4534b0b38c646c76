/*
 * Turns a touch on the fact screen's button into Fact.next followed by Grid.reset.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Toques de la pantalla de datos: el botón btnnext, donde Fact.draw lo dibuja, sigue con una
 * palabra nueva.
 */
public class FactInputProcessor extends InputAdapter {

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPos = new Vector3();
		// Converts screen pixels, whose y runs down, into the camera's world units so the box
		// below is tested in world space.
		MyGdxGame.camera.unproject(touchPos.set(screenX, screenY, 0));

		Texture btnnext = AssetManager.textures.get("btnnext");
		// The halves use integer division: a 100x60 texture gives x 190..290 and y 170..230,
		// centred on (240, 200).
		if (new Rectangle(240 - btnnext.getWidth() / 2, 400 - btnnext.getHeight() / 2 - 200, btnnext.getWidth(), btnnext.getHeight()).contains(touchPos.x, touchPos.y)) {
			Fact.next();
			Grid.reset();
		}
		// Returning false marks the event as unhandled.
		return false;
	}
}
