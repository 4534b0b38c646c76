/*
 * Holds one shared Random for the game's integer draws.
 */
package com.obrilia.abrapalabra;

import java.util.Random;

public class Utils {
	private static Random random;

	/**
	 * Must run before randInt; LoadingScreen calls it once the words are loaded.
	 */
	public static void init(){
		random = new Random();
	}

	/**
	 * Devuelve un entero aleatorio entre min y max, ambos incluidos.
	 */
	public static int randInt(int min, int max){
		// randInt(2, 5) draws nextInt(4), which gives 0..3, then adds 2. If max is below min, the
		// bound is not positive and nextInt throws.
		return random.nextInt(max - min + 1) + min;
	}
}
