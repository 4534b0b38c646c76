/*
 * Maps a touch to one of Trivia's words by rebuilding each word's text box the way it is drawn.
 * The round is then settled with Trivia.win or Trivia.lose, followed by a new grid.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Toques de la trivia: la palabra que el jugador no ha visto gana, una ya vista pierde.
 */
public class TriviaInputProcessor extends InputAdapter {

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPos = new Vector3();
		MyGdxGame.camera.unproject(touchPos.set(screenX, screenY, 0));

		// Las mismas cajas en las que Trivia.draw escribe las palabras: centradas en x 240, con el
		// borde de arriba en 460 - i*78.
		for (int i = 0; i < Trivia.words.size; i++) {
			// The shared layout is overwritten for each word, so its width is read right after
			// setText.
			AssetManager.layout.setText(AssetManager.font48, Trivia.words.get(i));
			float width = AssetManager.layout.width;
			float height = AssetManager.font48.getLineHeight();
			// For i 1 and a 58-unit line height, the box runs from y 324 to 382.
			if (new Rectangle(240 - width / 2, 460 - i * 78 - height, width, height).contains(touchPos.x, touchPos.y)) {
				if (GameGui.usedWords.contains(Trivia.words.get(i)))
					Trivia.lose();
				else
					Trivia.win();
				// La trivia reemplaza el titileo del grid, que es el que trae la siguiente palabra
				Grid.reset();
				// Stopping here means a touch counts for at most one word.
				break;
			}
		}
		return false;
	}
}
