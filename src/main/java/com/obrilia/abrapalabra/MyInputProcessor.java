package com.obrilia.abrapalabra;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * Esta clase implementa InputProcessor. Se usa para posesar los eventos del "Touch"
 *
 */
public class MyInputProcessor implements InputProcessor {
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Every tap is tested against the sound and back buttons, and both handlers can fire for the
     * same touch.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector3 touchPos = new Vector3();
        // unproject turns screen pixels (y down) into world units (y up), so hit tests match the
        // 480x800 layout.
        MyGdxGame.camera.unproject(touchPos.set(screenX, screenY, 0));

        // A 3x3 rectangle at the touch point serves as the hit area for the overlap tests.
        Rectangle touch = new Rectangle(touchPos.x, touchPos.y, 3, 3);

        // Si el modo trivia no está activo, se agrega cada una de las
        // posiciones en las que haga "Touch" a la traza
        if(!GameGui.triviaMode)
            Trace.trace.add(new Vector2(touchPos.x, touchPos.y));

        // Botón del sonido
        Rectangle btnSound = new Rectangle(480 - AssetManager.textures.get("btnsound").getWidth(), 100, AssetManager.textures.get("btnsound").getWidth(), AssetManager.textures.get("btnsound").getHeight());

        // Si se hace touch en el botón del sonido
        if (touch.overlaps(btnSound)){
            // Activa o desactiva el sonido
            GameGui.sound = !GameGui.sound;
            // Si se activó el sonido se reproduce un sonido para probar
            if(GameGui.sound)
                AssetManager.blipSound.play();
        }

        // Si se hace touch en el botón de regresar
        if (touch.overlaps(new Rectangle(0, 100, AssetManager.textures.get("btnback").getWidth(), AssetManager.textures.get("btnback").getHeight()))) {
            // Regresa al menú previo
            MyGdxGame.startModeMenu(true);
        }

        // Returning false reports the event as unhandled.
        return false;
    }

    /**
     * The stroke is judged when the finger lifts. The trace and node colours are reset afterwards,
     * whatever the result.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {


        // si el modo trivia no está activo y el grid fue tocado
        if(!GameGui.triviaMode && Grid.gridTouched()) {
            // Si la cantidad de letras correctas es igual al largo de la palabra, esta fue reconstruida exitosamente. Dependiendo de eso se despliega un mensaje
            if(Trace.correct == Grid.word.length()) {
                // Success means every matched node counted in Trace.correct, and that count equals
                // the word length.
                GameGui.showTickMessage();
            } else {
                GameGui.showCrossMessage();
            }
            // Reinicia la traza
            Trace.reset();
        }

        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Si el modo trivia no está activo se procede a guardar la nueva posición del Touch a
        // la traza
        if(!GameGui.triviaMode) {
            Vector3 touchPos = new Vector3();
            MyGdxGame.camera.unproject(touchPos.set(screenX, screenY, 0));

            // Each drag point is appended to the trace; Trace.draw re-scans the whole list every
            // call.
            Trace.trace.add(new Vector2(touchPos.x, touchPos.y));
        }

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

}
