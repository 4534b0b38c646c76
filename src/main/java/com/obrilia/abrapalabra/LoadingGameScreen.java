/*
 * Draws a loading frame on each render call. A large star sits centred horizontally at x 240, and
 * a "Cargando" or "Loading" label is centred by its measured width. Other languages get the star
 * without a label.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LoadingGameScreen implements Screen {
	
	SpriteBatch batch;
	private long angle;
	private long time;

	public LoadingGameScreen (SpriteBatch batch) {
		this.batch=batch;
		// Deadline for the next angle step, first set 200 ms after construction.
		this.time=System.currentTimeMillis()+200;
	}

	@Override
	public void show() {
		
	}

	@Override
	public void render(float delta) {
		batch.begin();
		batch.draw(AssetManager.textures.get("estrellota"), 240-AssetManager.textures.get("estrellota").getWidth()/2, 400);
		if (Config.language() == Language.ES)
		{
			AssetManager.layout.setText(AssetManager.font48, "Cargando");
			// The layout width from setText is halved around x 240 so text of any length stays
			// centred.
			float width = AssetManager.layout.width;
			AssetManager.font48.draw(batch, "Cargando", 240-width/2, 300);
		}
		else if(Config.language() == Language.EN)
		{
			AssetManager.layout.setText(AssetManager.font48, "Loading");
			float width = AssetManager.layout.width;
			AssetManager.font48.draw(batch, "Loading", 240-width/2, 300);
		} 
		batch.end();

		// angle drops by 10 at most once per 200 ms, however often render runs.
		if (System.currentTimeMillis() >= time){
			angle -= 10;
			time = System.currentTimeMillis()+200;
		}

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
