/*
 * Fixed set of 27 letter constants, each wrapping a lowercase string that getString returns. The
 * Spanish eñe is named "enie" rather than stored as the character itself. Instances can also be
 * built from any string. The no-argument constructor leaves the string null, so getString then
 * returns null.
 */
package com.obrilia.abrapalabra;

public class Letter {
	public static final Letter A = new Letter("a");
	public static final Letter B = new Letter("b");
	public static final Letter C = new Letter("c");
	public static final Letter D = new Letter("d");
	public static final Letter E = new Letter("e");
	public static final Letter F = new Letter("f");
	public static final Letter G = new Letter("g");
	public static final Letter H = new Letter("h");
	public static final Letter I = new Letter("i");
	public static final Letter J = new Letter("j");
	public static final Letter K = new Letter("k");
	public static final Letter L = new Letter("l");
	public static final Letter M = new Letter("m");
	public static final Letter N = new Letter("n");
	public static final Letter ENIE = new Letter("enie");
	public static final Letter O = new Letter("o");
	public static final Letter P = new Letter("p");
	public static final Letter Q = new Letter("q");
	public static final Letter R = new Letter("r");
	public static final Letter S = new Letter("s");
	public static final Letter T = new Letter("t");
	public static final Letter U = new Letter("u");
	public static final Letter V = new Letter("v");
	public static final Letter W = new Letter("w");
	public static final Letter X = new Letter("x");
	public static final Letter Y = new Letter("y");
	public static final Letter Z = new Letter("z");
	
	/**
	 * Set only by the constructor; nothing in the class changes it afterwards.
	 */
	private String letter;
	
	public Letter (String letter) {
		this.letter = letter;
	}
	
	public Letter () {
	}
	
	public String getString(){
		return letter;
	}
}
