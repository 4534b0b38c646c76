/*
 * Runs one round. The constructor sets up the grid, the touch trace, input and GameGui. Each
 * frame, render draws the word grid, trivia or fact screen, then the HUD and the mini stars, and
 * finally the trace shapes after the batch ends. When time runs out it switches
 * MyGdxGame.currentScreen to the points screen.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class GameScreen implements Screen {
	ShapeRenderer shapeRenderer;
	SpriteBatch batch;
	static int points;

	public GameScreen(SpriteBatch batch, ShapeRenderer shapeRenderer, boolean categories, boolean competitive) {
		this.batch = batch;
		this.shapeRenderer = shapeRenderer;
		// Set before Grid.init so that grid setup sees the new value; GameGui.init assigns it
		// again.
		GameGui.categories = categories;
		Grid.init();
		Trace.init();
		Gdx.input.setInputProcessor(new MyInputProcessor());
		GameGui.init(categories, competitive);
	}

	@Override
	public void show() {
		// Sound is switched back on whenever the screen is shown or resumed.
		GameGui.sound=true;
	}

	@Override
	public void render(float delta) {
		// The switch happens at the start of the frame, and this frame is still drawn.
		if (GameGui.timeLeft<=0){
			MyGdxGame.currentScreen = new PointsScreen(batch);
		}
		
		batch.begin();
		
		if (!GameGui.triviaMode && !GameGui.factMode){

			// The background depends on which of the first four categories for the current
			// language is the same String object as Words.categoria; any other case uses the plain
			// level background.
			if (GameGui.categories && Words.categoria==Words.categorias.get(Config.language()).get(0)){
				batch.draw(AssetManager.textures.get("backsports"), 0, 0);

			}else if (GameGui.categories && Words.categoria==Words.categorias.get(Config.language()).get(1)){
				batch.draw(AssetManager.textures.get("backanimals"), 0, 0);
			}else if (GameGui.categories && Words.categoria==Words.categorias.get(Config.language()).get(2)){
				batch.draw(AssetManager.textures.get("backcolors"), 0, 0);
			}else if (GameGui.categories && Words.categoria==Words.categorias.get(Config.language()).get(3)){
				batch.draw(AssetManager.textures.get("backcountries"), 0, 0);
			}else{
				batch.draw(AssetManager.textures.get("backlvl"), 0, 0);
			}

			Grid.draw(batch);
		}else if (GameGui.triviaMode){
			Trivia.draw(batch);
		}else if (GameGui.factMode){
			batch.draw(AssetManager.textures.get("backfact"), 0, 0);
			Fact.draw(batch);
		}
		GameGui.draw(batch);
		
		Counter.draw(batch);
		
		batch.end();

		// Shapes are drawn only after batch.end, since libGDX needs one renderer to finish before
		// the other begins.
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		
		Trace.draw(shapeRenderer);
		shapeRenderer.end();

	}

	@Override
	public void resize(int width, int height) {


	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		GameGui.sound=true;
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {

	}

}
