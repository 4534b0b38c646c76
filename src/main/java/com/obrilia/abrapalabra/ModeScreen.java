package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Esta clase representa la pantalla para seleccionar el modo del juego.
 */

public class ModeScreen implements Screen {
    /**
     * Static, so the current selection is shared outside this instance. Every new ModeScreen
     * resets it.
     */
    static int mode,time,velocity;
    SpriteBatch batch;
    Array<String> highText;

    public ModeScreen(SpriteBatch b) {
        batch = b;
        // Building the screen replaces the active input processor, so touch handling switches as
        // soon as it is constructed.
        Gdx.input.setInputProcessor(new ModeInputProcessor());
        // Defaults on every entry: mode 0, time option 1, velocity option 1.
        mode = 0;
        time = 1;
        velocity = 1;
        highText = new Array<String>();
        highText.add("Highscore: ");
        highText.add("Puntuación más alta: ");
    }

    @Override
    public void show() {

    }

    /**
     * glClearColor only sets the colour. The actual clear is the glClear call in MyGdxGame.render.
     */
    @Override
    public void render(float delta) {
        // Se pone el color con el que se borra la pantalla
        Gdx.gl.glClearColor(1, 1, 1, 1);


        batch.begin();
        batch.draw(AssetManager.textures.get("back"), 0, 0);

        // Dibuja las cadenas de texto que identifican cada uno de lo seleccionadores y sus opciones
        if(Config.language() == Language.EN) {
            // Layout assumes the 480x800 world: x = 240 - width/2 centres it, using integer
            // division. The top sits one and a half heights below 800; for example, height 60
            // gives y = 800 - 60 - 30 = 710.
            batch.draw(AssetManager.textures.get("lblmode"), 480 / 2 - AssetManager.textures.get("lblmode").getWidth() / 2, 800 - AssetManager.textures.get("lblmode").getHeight() - AssetManager.textures.get("lblmode").getHeight() / 2);
        }
        if(Config.language() == Language.ES) {
            batch.draw(AssetManager.textures.get("lblmodo"), 480 / 2 - AssetManager.textures.get("lblmodo").getWidth() / 2, 800 - AssetManager.textures.get("lblmodo").getHeight() - AssetManager.textures.get("lblmodo").getHeight() / 2);
        }
        // Dibuja el seleccionador del modo del juego
        batch.draw(AssetManager.modes.get(Config.language()).get(mode),480/2-AssetManager.modes.get(Config.language()).get(mode).getWidth()/2,800-AssetManager.modes.get(Config.language()).get(mode).getHeight()*2-AssetManager.modes.get(Config.language()).get(mode).getHeight()/2+5);

        // El modo 2 es el Modo Competitivo, en el que no se muestran los seleccionadores de tiempo y velocidad
        if(mode != 2) {
            // Dibuja la cadena de texto que identifica el seleccionador de tiempo
            if (Config.language() == Language.EN) {
                // Same centring, but from 780 and two and a half heights down; for example, height
                // 60 gives y = 780 - 60 - 150 = 570.
                batch.draw(AssetManager.textures.get("lbltime"), 480 / 2 - AssetManager.textures.get("lbltime").getWidth() / 2, 780 - AssetManager.textures.get("lbltime").getHeight() - (5 * AssetManager.textures.get("lbltime").getHeight()) / 2);
            }
            if (Config.language() == Language.ES) {
                batch.draw(AssetManager.textures.get("lbltiempo"), 480 / 2 - AssetManager.textures.get("lbltiempo").getWidth() / 2, 780 - AssetManager.textures.get("lbltiempo").getHeight() - (5 * AssetManager.textures.get("lbltiempo").getHeight()) / 2);
            }

            //Dibuja el seleccionador del tiempo
            batch.draw(AssetManager.times.get(Config.language()).get(time),480/2-AssetManager.times.get(Config.language()).get(time).getWidth()/2,780-AssetManager.textures.get("lbltiempo").getHeight()*2-(5*AssetManager.textures.get("lbltiempo").getHeight())/2+5);

            // Dibuja la cadena de texto que identifica el seleccionador de velocidad, de 760 y cuatro
            // alturas y media hacia abajo
            if (Config.language() == Language.EN) {
                batch.draw(AssetManager.textures.get("lblvelocity"), 480 / 2 - AssetManager.textures.get("lblvelocity").getWidth() / 2, 760 - AssetManager.textures.get("lblvelocity").getHeight() - (9 * AssetManager.textures.get("lblvelocity").getHeight()) / 2);
            }
            if (Config.language() == Language.ES) {
                batch.draw(AssetManager.textures.get("lblvelocidad"), 480 / 2 - AssetManager.textures.get("lblvelocidad").getWidth() / 2, 760 - AssetManager.textures.get("lblvelocidad").getHeight() - (9 * AssetManager.textures.get("lblvelocidad").getHeight()) / 2);
            }

            //Dibuja el seleccionador de la velocidad, en la fila que usa ModeInputProcessor
            batch.draw(AssetManager.velocities.get(Config.language()).get(velocity),480/2-AssetManager.velocities.get(Config.language()).get(velocity).getWidth()/2,760-AssetManager.textures.get("lbltiempo").getHeight()*2-(9*AssetManager.textures.get("lbltiempo").getHeight())/2+5);

        }

        // Dibuja el botón para continuar al juego
        // Para el Castellano
        if(Config.language() == Language.ES) {
            // The bottom edge is half the button height above 60; for example, height 80 gives y =
            // 100.
            batch.draw(AssetManager.textures.get("btnjugar"), 480/2-AssetManager.textures.get("btnjugar").getWidth()/2, AssetManager.textures.get("btnjugar").getHeight()/2+60);
        } else if (Config.language() == Language.EN) {
            // Para el inglés
            batch.draw(AssetManager.textures.get("btnplay"),480/2-AssetManager.textures.get("btnplay").getWidth()/2, AssetManager.textures.get("btnplay").getHeight()/2+60);
        }

        // end() flushes everything drawn since begin(); nothing appears on screen before it.
        batch.end();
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
