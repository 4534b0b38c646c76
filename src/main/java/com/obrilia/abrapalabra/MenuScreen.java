/*
 * Draws the main menu each frame through MenuGui and handles touches in one handler installed by
 * the constructor, which toggles the language or leaves for the mode screen. The hit boxes must
 * track MenuGui's layout. The play path puts LoadingGameScreen up at once and defers the real
 * switch to a later pass of the loop.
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
 * Pantalla del menú principal: el botón del idioma y el botón para jugar, en las mismas cajas en
 * las que MenuGui los dibuja.
 */
public class MenuScreen extends ScreenAdapter {

	SpriteBatch batch;

	public MenuScreen(final SpriteBatch batch) {
		this.batch = batch;
		MenuGui.init();
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				Vector3 touch = new Vector3();
				MyGdxGame.camera.unproject(touch.set(x, y, 0));
				// The 3x3 box reaches right and up from the touch, so a touch up to 3 units left
				// of or below a button still hits it.
				Rectangle r = new Rectangle(touch.x, touch.y, 3, 3);

				// Botón del idioma: cambia entre español e inglés
				Texture idioma = AssetManager.textures.get(Config.language() == Language.ES ? "espanol" : "english");
				Texture jugar = AssetManager.textures.get(Config.language() == Language.ES ? "btnjugar" : "btnplay");
				// With a 50-high texture the language box spans y 161..211. It is tested first, so
				// it wins any overlap with the play box.
				if (r.overlaps(new Rectangle(240 - idioma.getWidth() / 2, idioma.getHeight() + 51 + 60, idioma.getWidth(), idioma.getHeight()))) {
					Config.setLanguage(Config.language() == Language.ES ? Language.EN : Language.ES);
				} else if (r.overlaps(new Rectangle(240 - jugar.getWidth() / 2, jugar.getHeight() / 2 + 60, jugar.getWidth(), jugar.getHeight()))) {
					AssetManager.blipSound.play();
					// Se muestra la pantalla de carga mientras se cargan los assets de la pantalla de modos
					MyGdxGame.currentScreen = new LoadingGameScreen(batch);
					// postRunnable defers startModeMenu to the next pass of the loop rather than
					// running it inside this touch handler.
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							MyGdxGame.startModeMenu(false);
						}
					});
				}
				return false;
			}
		});
	}

	@Override
	public void render(float delta) {
		batch.begin();
		MenuGui.draw(batch);
		batch.end();
	}
}
