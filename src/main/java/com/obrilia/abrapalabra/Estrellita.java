/*
 * A mini star that draws itself at pos and, once interpolate is set, glides toward (480, 740).
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

public class Estrellita {
	public Vector2 pos;
	public boolean interpolate;
	
	public Estrellita(Vector2 pos){
		this.pos=pos;
	}
	
	public void draw(SpriteBatch batch){
		
		batch.draw(AssetManager.textures.get("miniestrella"), pos.x, pos.y);
	}
	
	public void update(){
		if (interpolate){
			// Each call closes 6% of the remaining gap, so x nears 480 without reaching it, and
			// Counter removes the star at 440.
			pos.interpolate(new Vector2(480, 740), 0.06f, Interpolation.linear);
		}
	}
}
