/*
 * Drives the whole game headlessly through TestGame. Each test calls start, taps world
 * coordinates, runs frames and then checks the static fields of the screens, grid and counters.
 * Because that state is static, a test that changes a setting such as Config.factChange restores
 * it itself.
 */
package com.obrilia.abrapalabra;

import static com.obrilia.abrapalabra.TestGame.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class GameTest {

	@Test
	public void loadingScreenLoadsWordsAndOpensTheMenu() throws Exception {
		start();
		assertTrue(MyGdxGame.currentScreen instanceof MenuScreen);
		// More than 400 English words and at least 30 words in Animales show the word files were
		// parsed.
		assertTrue(Words.words.get(Language.EN).size() > 400);
		assertTrue(Words.palabras.get("Animales").size >= 30);
		frame();
	}

	@Test
	public void menuSwitchesLanguageAndPlayOpensTheModeScreen() throws Exception {
		start();
		Language first = Config.language();
		tap(240, 200);
		assertNotSame(first, Config.language());
		tap(240, 200);
		assertSame(first, Config.language());

		// This tap only swaps in LoadingGameScreen; the mode screen arrives once a frame runs the
		// posted runnable.
		tap(240, 130);
		assertTrue(MyGdxGame.currentScreen instanceof LoadingGameScreen);
		game.render();
		frame();
		assertTrue(MyGdxGame.currentScreen instanceof ModeScreen);
		assertTrue(Gdx.input.getInputProcessor() instanceof ModeInputProcessor);
	}

	@Test
	public void modeScreenChoicesReachTheGame() throws Exception {
		start();
		// A double tap on play opens the mode screen twice, so its button lists are filled twice.
		tap(240, 130);
		tap(240, 130);
		frame();
		int h = AssetManager.modes.get(Config.language()).get(0).getHeight();
		int t = AssetManager.textures.get("lbltiempo").getHeight();
		// Mode one step up (categories), time one step down (two minutes).
		tap(360, 800 - h * 2 - h / 2 + 5 + h / 2);
		// For t 40 and h 60 it gives 780 - 80 - 100 + 5 + 30 = 635.
		tap(120, 780 - t * 2 - t * 5 / 2 + 5 + h / 2);
		assertEquals(1, ModeScreen.mode);
		assertEquals(0, ModeScreen.time);
		tap(240, 130);
		assertTrue(MyGdxGame.currentScreen instanceof GameScreen);
		assertTrue(GameGui.categories);
		assertFalse(GameGui.competitive);
		assertEquals(120, GameGui.timeLeft);
		// Starting the game empties every language's mode texture list.
		for (Array<Texture> list : AssetManager.modes.values()) assertEquals(0, list.size);
		frame();
	}

	@Test
	public void velocityIsChosenAndDrawnOnItsRowAndReachesTheGame() throws Exception {
		start();
		tap(240, 130);
		frame();
		int t = AssetManager.textures.get("lbltiempo").getHeight();
		// For t 40 the row's bottom is 760 - 80 - 180 + 5 = 505, and the tap lands 10 above it.
		int row = 760 - t * 2 - t * 9 / 2 + 5;
		tap(360, row + 10);
		assertEquals(2, ModeScreen.velocity);
		ModeScreen screen = (ModeScreen) MyGdxGame.currentScreen;
		screen.batch = mock(SpriteBatch.class);
		screen.render(0);
		// The mocked batch records the draw, which shows the chosen velocity texture is drawn at x
		// 0 on that same row.
		verify(screen.batch).draw(AssetManager.velocities.get(Config.language()).get(2), 0f, row);
		tap(240, 130);
		// Choice 2 reaches the game as a speed of 1.6.
		assertEquals(1.6, Config.velocity, 0);
	}

	@Test
	public void aTracedWordScoresAndThreeMissesSkipIt() throws Exception {
		start();
		play(0);
		String word = Grid.word;
		solveWord();
		assertEquals(1, GameGui.points);
		assertEquals(1, Counter.count);
		assertTrue(GameGui.usedWords.contains(word));
		assertEquals(1, GameGui.nivel);

		Array<Node> nodes = Grid.nodes;
		long time = GameGui.timeLeft;
		int length = Grid.word.length();
		Array<Node> first = new Array<Node>();
		first.add(Grid.rightNodes.get(0));
		// Tracing only the first correct node counts as a miss, and the first two misses leave the
		// grid in place.
		trace(first);
		trace(first);
		assertSame(nodes, Grid.nodes);
		trace(first);
		assertNotSame(nodes, Grid.nodes);
		// The third miss replaces the word and costs two seconds per letter, so a 5-letter word
		// takes 10 from timeLeft.
		assertEquals(time - length * 2, GameGui.timeLeft);
		assertEquals(1, GameGui.points);
		assertEquals(0, GameGui.chance);
	}

	@Test
	public void everyFifthWordOpensTriviaThatIsWonAndLost() throws Exception {
		start();
		play(0);
		for (int i = 0; i < 5; i++) solveWord();
		assertTrue(GameGui.triviaMode);
		assertTrue(Gdx.input.getInputProcessor() instanceof TriviaInputProcessor);
		frame();
		// The fifth star sends the five mini stars flying; each adds a second when it arrives.
		long time = GameGui.timeLeft;
		long end = System.currentTimeMillis() + 5000;
		while (Counter.estrellitas.size > 0 && System.currentTimeMillis() < end) frame();
		assertEquals(0, Counter.estrellitas.size);
		assertEquals(time + 5 * Config.estrellitaTime, GameGui.timeLeft);

		Array<Node> nodes = Grid.nodes;
		tapTriviaWord(false);
		assertTrue(Trivia.won);
		assertFalse(GameGui.triviaMode);
		assertTrue(Gdx.input.getInputProcessor() instanceof MyInputProcessor);
		// Answering the trivia calls Grid.reset, so a new node array is in place.
		assertNotSame(nodes, Grid.nodes);

		for (int i = 0; i < 5; i++) solveWord();
		time = GameGui.timeLeft;
		tapTriviaWord(true);
		assertFalse(Trivia.won);
		assertEquals(time + Config.triviaLost, GameGui.timeLeft);
	}

	/** Taps the first trivia word that the player has seen, or the one they have not. */
	private static void tapTriviaWord(boolean seen) {
		for (int i = 0; i < Trivia.words.size; i++) {
			if (GameGui.usedWords.contains(Trivia.words.get(i)) == seen) {
				// The tap lands 20 below the top of word i's box, which is inside it whenever
				// font48's line height exceeds 20.
				tap(240, 460 - i * 78 - 20);
				return;
			}
		}
		fail("no such trivia word");
	}

	@Test
	public void aFactInCategoriesModeGoesOnToANewWord() throws Exception {
		start();
		play(1);
		while (!Fact.categorias.contains(Words.categoria, true)) Grid.reset();
		// A factChange of 0 makes this solved word open a fact. The finally block puts 3 back
		// because Config is static and later tests share it.
		Config.factChange = 0;
		try {
			solveWord();
		} finally {
			Config.factChange = 3;
		}
		assertTrue(GameGui.factMode);
		assertTrue(Gdx.input.getInputProcessor() instanceof FactInputProcessor);
		frame();

		Array<Node> nodes = Grid.nodes;
		// (240, 200) is the centre of FactInputProcessor's next-button box.
		tap(240, 200);
		assertFalse(GameGui.factMode);
		assertTrue(Gdx.input.getInputProcessor() instanceof MyInputProcessor);
		assertNotSame(nodes, Grid.nodes);
		frame();
	}

	@Test
	public void hintsAndHiddenLettersShowOnTheGrid() throws Exception {
		start();
		play(0);
		// Moving originalTime back by timeForHint makes the hint due on the next frame.
		Grid.originalTime -= Config.timeForHint;
		frame();
		assertTrue(Grid.rightNodes.get(0).titilarMode);
		// Traced while the hint is lit, the hinted first letter still counts.
		Thread.sleep(Config.titilarIntervalo + 10);
		frame();
		solveWord();
		assertEquals(1, GameGui.points);

		// Crossed out of order, the hint turns red and is counted once, however long it blinks on.
		do Grid.reset(); while (Grid.word.charAt(0) == Grid.word.charAt(1));
		// The first two letters now differ, so touching the second node before the first is out of
		// order.
		Grid.originalTime -= Config.timeForHint;
		frame();
		Node hint = Grid.rightNodes.get(0), second = Grid.rightNodes.get(1);
		// The node's centre is x + 50, y + 43 in world units, flipped to screen y by subtracting
		// it from 800.
		Gdx.input.getInputProcessor().touchDown(second.x + 50, 800 - (second.y + 43), 0, 0);
		Gdx.input.getInputProcessor().touchDragged(hint.x + 50, 800 - (hint.y + 43), 0);
		long end = System.currentTimeMillis() + 2000;
		while (hint.titilarMode && System.currentTimeMillis() < end) frame();
		assertFalse(hint.titilarMode);
		assertEquals(2, Trace.counter);
		assertTrue(hint.touched && hint.red && !hint.green);
		Gdx.input.getInputProcessor().touchUp(0, 0, 0, 0);

		GameGui.points = 30;
		// With 30 points, the grid is reset until difficulty reaches 86.
		do Grid.reset(); while (Grid.difficulty < 86);
		boolean hidden = false;
		for (Node n : Grid.nodes) hidden |= n.hiddenMode;
		assertTrue(hidden);
		frame();
	}

	@Test
	public void soundButtonTogglesAndBackReturnsToTheModeScreen() throws Exception {
		start();
		play(0);
		// (440, 140) is the sound toggle on the game screen, and (40, 140) below is the back
		// button.
		tap(440, 140);
		assertFalse(GameGui.sound);
		tap(440, 140);
		assertTrue(GameGui.sound);
		tap(40, 140);
		assertTrue(MyGdxGame.currentScreen instanceof ModeScreen);
		frame();
	}

	@Test
	public void timeUpShowsPointsThatPlayAgainInTheSameModeOrGoToTheMenu() throws Exception {
		start();
		play(2);
		// With timeLeft at 0, the next frame ends the game on PointsScreen.
		GameGui.timeLeft = 0;
		frame();
		assertTrue(MyGdxGame.currentScreen instanceof PointsScreen);
		frame();

		tap(240, 130);
		assertTrue(MyGdxGame.currentScreen instanceof GameScreen);
		assertTrue(GameGui.competitive);
		assertEquals(Config.startingTimeCompetitive, GameGui.timeLeft);
		frame();

		GameGui.timeLeft = 0;
		frame();
		// (240, 210) hits the go-to-menu button, which brings back the mode screen.
		tap(240, 210);
		assertTrue(MyGdxGame.currentScreen instanceof ModeScreen);
		frame();
		tap(240, 130);
		assertTrue(MyGdxGame.currentScreen instanceof GameScreen);
		frame();
	}

	@Test
	public void categoriesGamesOneAfterAnotherKeepFindingWords() throws Exception {
		start();
		play(1);
		// Plays twelve categories games in a row, resetting the word three times at each level
		// from 0 to 4, then restarts from the points screen each time.
		for (int game = 0; game < 12; game++) {
			for (GameGui.nivel = 0; GameGui.nivel <= 4; GameGui.nivel++) {
				for (int i = 0; i < 3; i++) Grid.reset();
			}
			GameGui.timeLeft = 0;
			frame();
			assertTrue(MyGdxGame.currentScreen instanceof PointsScreen);
			tap(240, 130);
			assertTrue(MyGdxGame.currentScreen instanceof GameScreen);
			assertTrue(GameGui.categories);
		}
	}
}
