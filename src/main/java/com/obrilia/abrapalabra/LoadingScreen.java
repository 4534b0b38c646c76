/*
 * Sets up the configuration, the language taken from the device locale, and the assets on the
 * render thread. A background thread then loads the word list and utilities, while render keeps
 * drawing the loading text. When loading ends, the switch to the menu is posted back to the
 * application thread.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Locale;

public class LoadingScreen implements Screen {
	
	SpriteBatch spriteBatch;

	public LoadingScreen (SpriteBatch spriteBatch) {
		this.spriteBatch=spriteBatch;
		LoadingGui.init(spriteBatch);
		Config.init();
		// Any default locale whose first two characters contain "es" selects Spanish; every other
		// locale falls back to English.
		if (Locale.getDefault().toString().substring(0, 2).contains("es"))
			Config.setLanguage(Language.ES);
		else
			Config.setLanguage(Language.EN);
		AssetManager.initialize();	
		Thread thread=new Thread(new Runnable() {
			public void run() {
				createResult();
				// postRunnable runs startMenu on the application's render thread rather than on
				// this worker thread.
				Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                    	MyGdxGame.startMenu();
                    }
                });
			}
		  });
		  thread.start();
	}

	public void createResult() {
		Words.init();
		Utils.init();
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		LoadingGui.draw();
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		
	}

}
