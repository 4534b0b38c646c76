/*
 * Draws the points screen through PointsGui and installs a touch handler. The handler either
 * returns to the mode menu or restarts the game in the same mode as the one just finished, read
 * from GameGui's flags.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Pantalla del puntaje al acabarse el tiempo, con los botones para ir al menú y para volver a
 * jugar, en las cajas en las que PointsGui los dibuja.
 */
public class PointsScreen extends ScreenAdapter {

	SpriteBatch batch;

	public PointsScreen(SpriteBatch batch) {
		this.batch = batch;
		PointsGui.init();
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				Vector3 touch = new Vector3();
				MyGdxGame.camera.unproject(touch.set(x, y, 0));
				Rectangle r = new Rectangle(touch.x, touch.y, 3, 3);

				Texture irmenu = AssetManager.textures.get(Config.language() == Language.ES ? "btnirmenu" : "btngoto");
				Texture volver = AssetManager.textures.get(Config.language() == Language.ES ? "btnvolverjugar" : "btnplayagain");
				// With 60-high textures the menu box spans y 160..220 and the play-again box spans
				// y 90..150. competitive is checked before categories, so it decides when both
				// flags are set; with neither set, a classic game starts.
				if (r.overlaps(new Rectangle(240 - irmenu.getWidth() / 2, irmenu.getHeight() * 3 / 2 + 10 + 60, irmenu.getWidth(), irmenu.getHeight()))) {
					// This passes true, while every restart below passes false.
					MyGdxGame.startModeMenu(true);
				} else if (r.overlaps(new Rectangle(240 - volver.getWidth() / 2, volver.getHeight() / 2 + 60, volver.getWidth(), volver.getHeight()))) {
					// Las listas del menú ya se vaciaron al empezar este juego, así que no se vuelven a borrar
					if (GameGui.competitive)
						MyGdxGame.startCompetitive(false);
					else if (GameGui.categories)
						MyGdxGame.startCategories(false);
					else
						MyGdxGame.startGame(false);
				}
				// Returning false marks the event as unhandled.
				return false;
			}
		});
	}

	@Override
	public void render(float delta) {
		PointsGui.draw(batch);
	}
}
