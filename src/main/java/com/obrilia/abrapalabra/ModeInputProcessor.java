/*
 * Handles taps on the game options screen. Each tap is converted to world coordinates and tested
 * as a 3 by 3 box against fixed hit areas. There are left and right halves for three rows: mode,
 * time and velocity. The play button passes the three choices to MyGdxGame.prepareVars. Every
 * method returns false, so no event is reported as handled.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class ModeInputProcessor implements InputProcessor {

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

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
    	Vector3 touch = new Vector3();
    	// unproject turns screen pixels, whose y grows downward, into camera coordinates, which
    	// the hit rectangles below are built in.
    	MyGdxGame.camera.unproject(touch.set(x, y, 0));
    	
        Rectangle r = new Rectangle(touch.x,touch.y,3,3);
        // Left half of the mode row, half the mode image wide. With h as that image's height, the
        // row sits at y = 800 - 2h - h/2 + 5, where h/2 is integer division.
        if (r.overlaps(new Rectangle(0,800-AssetManager.modes.get(Config.language()).get(0).getHeight() * 2 - AssetManager.modes.get(Config.language()).get(0).getHeight()/2+5 , AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
        	// Values cycle through 0, 1 and 2; going left from 0 wraps to 2.
        	if(ModeScreen.mode == 0) ModeScreen.mode = 2; else ModeScreen.mode--;
        	AssetManager.blipSound.play();
    	}
    	// Right half of the same row starts at x 240; going right from 2 wraps to 0.
    	if (r.overlaps(new Rectangle(240, 800-AssetManager.modes.get(Config.language()).get(0).getHeight() * 2 - AssetManager.modes.get(Config.language()).get(0).getHeight()/2+5, AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
    		if(ModeScreen.mode == 2) ModeScreen.mode = 0; else ModeScreen.mode++;
    		AssetManager.blipSound.play();
    	}
		
    	// Time row, using the lbltiempo height L: y = 780 - 2L - 5L/2 + 5. Its size is still taken
    	// from the mode image.
    	if (r.overlaps(new Rectangle(0,780-AssetManager.textures.get("lbltiempo").getHeight() * 2 - AssetManager.textures.get("lbltiempo").getHeight()*5/2+5 , AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
        	if(ModeScreen.time == 0) ModeScreen.time = 2; else ModeScreen.time--;
        	AssetManager.blipSound.play();
    	}
    	if (r.overlaps(new Rectangle(240, 780-AssetManager.textures.get("lbltiempo").getHeight() * 2 - AssetManager.textures.get("lbltiempo").getHeight()*5/2+5, AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
    		if(ModeScreen.time == 2) ModeScreen.time = 0; else ModeScreen.time++;
    		AssetManager.blipSound.play();
    	}
    	
    	// Velocity row sits lower again at y = 760 - 2L - 9L/2 + 5, with the same width and height
    	// as the other rows.
    	if (r.overlaps(new Rectangle(0,760-AssetManager.textures.get("lbltiempo").getHeight() * 2 - AssetManager.textures.get("lbltiempo").getHeight()*9/2+5 , AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
        	if(ModeScreen.velocity == 0) ModeScreen.velocity = 2; else ModeScreen.velocity--;
        	AssetManager.blipSound.play();
    	}
    	if (r.overlaps(new Rectangle(240, 760-AssetManager.textures.get("lbltiempo").getHeight() * 2 - AssetManager.textures.get("lbltiempo").getHeight()*9/2+5, AssetManager.modes.get(Config.language()).get(0).getWidth()/2, AssetManager.modes.get(Config.language()).get(0).getHeight()))) {
    		if(ModeScreen.velocity == 2) ModeScreen.velocity = 0; else ModeScreen.velocity++;
    		AssetManager.blipSound.play();
    	}
    	
    	// Matches the spot where MenuGui draws btnjugar: centred at x 240 and raised by half its
    	// height plus 60.
    	if (r.overlaps(new Rectangle(240-AssetManager.textures.get("btnjugar").getWidth()/2, AssetManager.textures.get("btnjugar").getHeight()/2 + 60, AssetManager.textures.get("btnjugar").getWidth(), AssetManager.textures.get("btnjugar").getHeight()))) {
        	AssetManager.blipSound.play();
        	// The current mode, time and velocity are passed as chosen; every check above runs on
        	// the same tap, so a tap that also hits an arrow changes that value first.
        	MyGdxGame.prepareVars(ModeScreen.mode, ModeScreen.time, ModeScreen.velocity);
    	}
    	
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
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
