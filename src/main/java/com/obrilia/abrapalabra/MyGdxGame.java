package com.obrilia.abrapalabra;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Esta clase es el principal del juego. Se encarga de actualizar la pantalla, crear la cámara, etc.
 *
 */
public class MyGdxGame extends ApplicationAdapter {
	// SpriteBatch se usa para renderizar las texturas
	static SpriteBatch batch;
	// Objecto de la cámara
	static Camera camera;
	// Sereve para renderizar las formas geométricas simples
	static ShapeRenderer shapeRenderer;
	// Este objeto representa la pantalla que se esté usando
	static Screen currentScreen;
	// ExtendedViewPoint se usa para ajustar la cámara dependiendo de la resolucón del dispositivo
	Viewport viewport;
	/**
	 * Static so other classes reach it through MyGdxGame. Only the one-argument constructor sets
	 * it, and create() calls it, so it must be non-null before create() runs.
	 */
	public static AdsController adsController;

	public MyGdxGame() {
	}

	public MyGdxGame(AdsController adsController) {
		// A null argument becomes a DummyAdsController, so later calls need no null checks.
		if (adsController != null) MyGdxGame.adsController = adsController;
		else MyGdxGame.adsController = new DummyAdsController();
	}



	@Override
	public void create () {
		batch = new SpriteBatch();
		camera = new OrthographicCamera();
		// ExtendViewport always shows at least 480x800 world units and extends one axis to the
		// screen's aspect ratio instead of adding bars.
		viewport = new ExtendViewport(480, 800, camera);
		viewport.apply();
		// Centring at (240, 400) puts the world origin at the bottom-left corner of the 480x800
		// layout that every screen draws in.
		camera.position.set(480/2, 800/2, 0);

		shapeRenderer = new ShapeRenderer();
		// All screens share this one batch; render() resets its projection every frame.
		currentScreen = new LoadingScreen(batch);
        // muestra el adbanner solo si la conección wifi está disponible
		if (adsController.isWifiConnected())
			adsController.showBannerAd();
	}

	/**
	 * Este método se llama para cuando se quiere cargar el menú principal
	 */
	public static void startMenu() {
		// carga los assets del menú
		AssetManager.initStartMenu();
		// Empieza la pantalla con el menú
		currentScreen = new MenuScreen(batch);
	}

	/**
	 * Este método se llama para cuando se quiere cargar la pantalla para seleccionar el modo del juego
	 * @param mustDispose bool que indica si los assets de workschaps se deben borrar o no.
	 */
	public static void startModeMenu(boolean mustDispose) {
		// si es true
		if (mustDispose) {
			// Borra los assets usados en el juego de workschaps
			AssetManager.disposeGame();
		}
		// libera los assets del menú de inicio
		AssetManager.disposeStartMenu();

		// Start menu assets are released before the mode screen assets are loaded.
		AssetManager.initModeMenu();

		currentScreen = new ModeScreen(batch);
	}

	/**
	 * Este método llama a las correspondientes funciones dependiendo si la opción seleccionada fue la competitiva o categorías y lo manda a jugar
	 * @param mode el código del modo que se seleccionó
	 * @param time el código del tiempo que se seleccionó
	 * @param velocity el código de la velocidad que se seleccionó
	 */
	public static void prepareVars(int mode, int time, int velocity) {
		// Si es el 2 entonces es el modo competitivo y se llama al método para prepararlo
		if(mode == 2) {
			// Competitive mode ignores time and velocity, so Config.startingTime and
			// Config.velocity keep their previous values.
			startCompetitive(true);
		} else {
            // obtiene el tiempo del juego según lo seleccionado
			if(time == 0) {
                // Time codes 0, 1 and 2 map to 120, 300 and 600. Any other code leaves
                // Config.startingTime unchanged.
                Config.startingTime = 120;
            } else if (time == 1) {
                Config.startingTime = 300;
            } else if (time == 2) {
                Config.startingTime = 600;
            }

			// obtiene la velocidad según lo seleccionando
			if(velocity == 2)
                Config.velocity = 1.6;
			// Velocity codes 0, 1 and 2 map to 1.2, 1.4 and 1.6. Other codes leave Config.velocity
			// as it was.
			if(velocity == 1)
                Config.velocity = 1.4;
			if(velocity == 0)
                Config.velocity = 1.2;

			// A mode other than 0, 1 or 2 starts nothing, and the current screen stays.
			if(mode == 1)
				startCategories(true);

			if(mode == 0)
				startGame(true);
		}
	}

    /**
     * Prepara los assets necesarios para ir al juego
     * @param mustDispose bool que se pasa a AssetManager.disposeTextures
     */
	private static void prepareAssets(boolean mustDispose) {
		// Earlier screens' assets are freed before initGame loads the game ones. mustDispose is
		// passed on only to disposeTextures.
		AssetManager.disposeTextures(mustDispose);
		AssetManager.disposeStartMenu();
		AssetManager.disposeMenu();
		// Cargan las texturas e inicializa los labels que se usarán
		AssetManager.initGame();
	}

	/**
	 * Pone en la pantalla el juego del modo competitivo
	 * @param mustDispose bool que indica si los assets de workschaps se deben borrar o no.
	 */
	public static void startCompetitive(boolean mustDispose) {
        // The GameScreen flags differ per mode: (false, true) here, (true, false) for categories,
        // (false, false) for classic.
        prepareAssets(mustDispose);
		// Empieza la pantalla con el juego
		currentScreen = new GameScreen(batch,shapeRenderer,false, true);
		// Reinicia las palabras
		Words.reset();
		// Prepara el Grid del workschap para la próxima palabra
		Grid.init();
	}

	/**
	 * Pone en la pantalla el juego del modo categorías
	 * @param mustDispose bool que indica si los assets de workschaps se deben borrar o no.
	 */
	public static void startCategories(boolean mustDispose) {
        prepareAssets(mustDispose);
        // Empieza la pantalla con el juego
        currentScreen = new GameScreen(batch,shapeRenderer,true, false);
        // Reinicia las palabras
        Words.reset();
        // Prepara el Grid del workschap para la próxima palabra
        Grid.init();
    }

	/**
	 * Pone en la pantalla el juego del modo clásico
	 * @param mustDispose bool que indica si los assets de workschaps se deben borrar o no.
	 */
	public static void startGame(boolean mustDispose) {
        prepareAssets(mustDispose);
		// Empieza la pantalla con el juego
		currentScreen = new GameScreen(batch,shapeRenderer,false, false);
		// Reinicia las palabras
		Words.reset();
		// Prepara el Grid del workschap para la próxima palabra
		Grid.init();
	}

	/**
	 * Este método es como un gameloop. Se usa para renderizar todo en la pantalla
 	 */
	@Override
	public void render () {
		// Se limpia la pantalla
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Se actualiza la cámara
		camera.update();
		// Se ponen las proyecciones del SpriteBatch con la de la cámara
		batch.setProjectionMatrix(camera.combined);
		// Se renderiza la pantalla actual
		currentScreen.render(0f);



	}

	/**
	 * Este método es para cambiar el tamaño de la cámara dependiendo de la resolución del dispositivo
 	 */
	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
		// The camera is re-centred on (240, 400) after the world size changes, so extra space is
		// split evenly. For example, a 1080x1920 screen gives a world height of about 853, visible
		// from y ≈ -27 to 827.
		camera.position.set(480/2, 800/2, 0);
	}

	/**
	 * Este método libera la memoría usada por los assets
 	 */
	@Override
	public void dispose () {
		AssetManager.dispose();
		currentScreen.dispose();
		shapeRenderer.dispose();
		batch.dispose();
	}
}
