/*
 * Boots MyGdxGame without a window and runs the backend's loop by hand. start installs headless
 * Gdx services, and frame runs the posted runnables and then render. tap, trace and solveWord turn
 * world coordinates into screen touches and send them to whichever processor is current. All of
 * this state is static, so each call to start replaces the one shared game.
 */
package com.obrilia.abrapalabra;

import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.nio.IntBuffer;

import org.mockito.Mockito;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

/**
 * Starts MyGdxGame as the desktop launcher does, with libGDX's headless files and audio, a 480x800
 * screen and a GL whose calls do nothing (shaders compile). Frames and touches run on the test's
 * thread, the way the backend's loop runs them.
 */
public class TestGame {
	static MyGdxGame game;
	/**
	 * Runnables handed to Gdx.app.postRunnable, accessed only while synchronized on this array, in
	 * postRunnable and in frame.
	 */
	static final Array<Runnable> posted = new Array<Runnable>();
	/**
	 * Holds whatever setInputProcessor last received, because MockInput's own methods are
	 * overridden to keep it here.
	 */
	static InputProcessor processor;

	/** Starts the game and plays frames until the loading screen has brought the menu. */
	static void start() throws InterruptedException {
		GdxNativesLoader.load();
		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		// GL calls fall through to Mockito's defaults of zero or null. The exceptions are the
		// shader and program create calls, which return id 1.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, new Answer<Object>() {
			public Object answer(InvocationOnMock call) throws Throwable {
				String name = call.getMethod().getName();
				if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int pname = call.getArgument(1);
					// Writing 1 into the status buffer reports a successful compile and link to
					// the shader code.
					if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) ((IntBuffer) call.getArgument(2)).put(0, 1);
				}
				return Mockito.RETURNS_DEFAULTS.answer(call);
			}
		});
		Gdx.graphics = new MockGraphics() {
			public int getWidth() { return 480; }
			public int getHeight() { return 800; }
		};
		Gdx.input = new MockInput() {
			public void setInputProcessor(InputProcessor p) { processor = p; }
			public InputProcessor getInputProcessor() { return processor; }
		};
		Gdx.app = mock(Application.class, new Answer<Object>() {
			public Object answer(InvocationOnMock call) throws Throwable {
				if (call.getMethod().getName().equals("postRunnable")) {
					synchronized (posted) { posted.add((Runnable) call.getArgument(0)); }
				}
				return Mockito.RETURNS_DEFAULTS.answer(call);
			}
		});
		// The clock does not tick while a test runs.
		Config.second = 1000000;

		// No ads controller is passed here, unlike DesktopLauncher.
		game = new MyGdxGame(null);
		game.create();
		game.resize(480, 800);
		// Frames run until the menu appears, with a 5 ms pause between them, for at most 20
		// seconds.
		long end = System.currentTimeMillis() + 20000;
		while (!(MyGdxGame.currentScreen instanceof MenuScreen) && System.currentTimeMillis() < end) {
			frame();
			Thread.sleep(5);
		}
	}

	/** One pass of the backend's loop: the posted runnables, then render. */
	static void frame() {
		Array<Runnable> now;
		synchronized (posted) {
			// Copying and then clearing under the lock means runnables posted during this frame
			// wait for the next one.
			now = new Array<Runnable>(posted);
			posted.clear();
		}
		for (Runnable r : now) r.run();
		game.render();
	}

	/** A touch at world coordinates, down and up, each to the processor set at that moment. */
	static void tap(float x, float y) {
		// Screen y runs down from the top, so world y 130 becomes screen y 670. The processor is
		// read again for touchUp because touchDown may replace it.
		Gdx.input.getInputProcessor().touchDown((int) x, (int) (800 - y), 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) x, (int) (800 - y), 0, 0);
	}

	/** From the menu through the mode screen to a game: mode 0 classic, 1 categories, 2 competitive. */
	static void play(int mode) {
		tap(240, 130);
		frame();
		// Sets the mode directly instead of tapping its arrows.
		ModeScreen.mode = mode;
		tap(240, 130);
		frame();
	}

	/** Drags over the centres of the given nodes, with a frame after each, and lifts the finger. */
	static void trace(Array<Node> path) {
		for (int i = 0; i < path.size; i++) {
			int x = path.get(i).x + 50, y = 800 - (path.get(i).y + 43);
			if (i == 0) Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
			else Gdx.input.getInputProcessor().touchDragged(x, y, 0);
			frame();
		}
		Gdx.input.getInputProcessor().touchUp(0, 0, 0, 0);
	}

	/** Traces the current word right and plays until the next one is on the grid or trivia opens. */
	static void solveWord() throws InterruptedException {
		Array<Node> nodes = Grid.nodes;
		trace(new Array<Node>(Grid.rightNodes));
		long end = System.currentTimeMillis() + 5000;
		// Stops once Grid.nodes is a new array, once trivia or a fact takes over, or after five
		// seconds.
		while (Grid.nodes == nodes && !GameGui.triviaMode && !GameGui.factMode && System.currentTimeMillis() < end) {
			frame();
			Thread.sleep(2);
		}
	}
}
