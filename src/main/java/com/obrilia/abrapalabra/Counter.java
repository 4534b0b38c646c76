/*
 * Keeps a row of up to five mini stars beside the points badge. addStar adds one per hit and
 * remove takes up to two away. When the fifth star arrives, interpolate sets the first five flying
 * toward the top right. draw removes each star whose x reaches 440, playing a sound and adding
 * Config.estrellitaTime to GameGui.timeLeft.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Counter {
	public static int count;
	public static Array<Estrellita> estrellitas;
	private static boolean interpolateMode;
	
	public static void init(){
		count=0;
		estrellitas=new Array<Estrellita>();
	}
	
	public static void draw(SpriteBatch batch){
		
		// Walks backward so that removeIndex does not shift stars not yet visited.
		for (int i=estrellitas.size-1;i>-1;i--){
			estrellitas.get(i).update();
			if (estrellitas.get(i).pos.x>=440){
				estrellitas.removeIndex(i);
				AssetManager.starSound.play();
				GameGui.timeLeft += Config.estrellitaTime;
			}	
		}
		
		batch.draw(AssetManager.textures.get("points"), 240-AssetManager.textures.get("points").getWidth()/2+10, 800-AssetManager.textures.get("points").getHeight());
		for (int i=0;i<estrellitas.size;i++){
			
			estrellitas.get(i).draw(batch);
		}
	}
	
	public static void remove(){
		// Takes up to two stars: with count 2 both ifs run, and with count 1 only the second runs.
		if (count>1){
			estrellitas.removeIndex(estrellitas.size-1);
			count--;
		}
		if (count>0){
			estrellitas.removeIndex(estrellitas.size-1);
			count--;
		}
	}
	
	public static void removeAll(){
		estrellitas.clear();
		count=0;
	}
	
	public static void interpolate(){
		// Needs at least five stars in the array, which holds right after the fifth addStar.
		for (int i=0;i<5;i++){
			estrellitas.get(i).interpolate=true;
		}
	}
	
	public static void addStar(){
		// count runs from 1 to 4, and the fifth star resets it to 0, so that star takes the
		// count-0 slot.
		if (count<4){
			count++;
			estrellitas.add(new Estrellita(new Vector2(240-AssetManager.textures.get("points").getWidth()/2+count*AssetManager.textures.get("miniestrella").getWidth()+8, 800-AssetManager.textures.get("points").getHeight()+15)));
		}else{
			count=0;
			estrellitas.add(new Estrellita(new Vector2(240-AssetManager.textures.get("points").getWidth()/2+8+count*AssetManager.textures.get("miniestrella").getWidth(), 800-AssetManager.textures.get("points").getHeight()+15)));
			interpolate();
		}
		
	}
}
