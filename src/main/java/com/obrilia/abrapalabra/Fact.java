/*
 * Loads one list of fact lines per category file at init. draw then shows a title in the current
 * language, the fact matching the current word and a next button. newFact hands input to
 * FactInputProcessor, and next returns to the word screen through GameGui.next.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Align;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;

public class Fact {
	static HashMap<String, Array<String>> facts;
	static HashMap<Language, String> texts;
	static Array<String> categorias;
	
	public static void init(){
		texts = new HashMap<Language, String>();
		facts = new HashMap<String, Array<String>>();
		categorias=new Array<String>();
		
		// Each name is also a file name, since loadFacts reads txt/<name>_facts for every entry.
		categorias.add("Celebrities");
		categorias.add("Celebridades");
		categorias.add("Animales");
		categorias.add("Animals");
		
		texts.put(Language.EN, "Random Fact");
		texts.put(Language.ES, "Sabías que...");
		
		
		loadFacts();
		
	}
	
	public static void loadFacts(){
		BufferedReader reader;
		
		for (String c :categorias){
			try{
				// The list is put in before reading, so each category's facts start from an empty
				// list.
				facts.put(c, new Array<String>());
				reader = new BufferedReader(Gdx.files.internal("txt/"+c+"_facts").reader());
				String line;
				line = reader.readLine();
				// Each line of the file becomes one fact, in file order, so a fact's index is its
				// line number counted from zero.
				while (line != null){
					facts.get(c).add(line);
					line = reader.readLine();
				}
				reader.close();
				
			}catch (IOException e){
				loadFacts();
				System.out.print("EXPLOTO");
			}
		}
	}
	
	public static void newFact(){
		Gdx.input.setInputProcessor(new FactInputProcessor());
	}
	
	/**
	 * The fact shown is the entry at Words.getIndex(Grid.word) in the list for Words.categoria,
	 * wrapped at 460 px and centred from x 10.
	 */
	public static void draw(SpriteBatch batch){
		//Title
		AssetManager.layout.setText(AssetManager.font72, texts.get(Config.language()));
		// The measured width of the title centres it on x 240.
		float width = AssetManager.layout.width;
		AssetManager.font72.draw(batch, texts.get(Config.language()), 240-width/2, 600);
		
		//Fact
		AssetManager.font34.draw(batch, facts.get(Words.categoria).get(Words.getIndex(Grid.word)), 240-460/2, 500, 460, Align.center, true);
	
		//Button
		batch.draw(AssetManager.textures.get("btnnext"), 240-AssetManager.textures.get("btnnext").getWidth()/2, 400-AssetManager.textures.get("btnnext").getHeight()/2-200);
	}
	
	public static void next(){
		GameGui.next();
	}
}
