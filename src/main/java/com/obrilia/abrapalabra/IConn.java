/*
 * Contract for reading and storing one integer highscore.
 */
package com.obrilia.abrapalabra;

public interface IConn {
	
	public int getHighscore();
	public void setHighscore(int i);
}
