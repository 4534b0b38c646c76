package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

/**
 * Esta clase sirve para representar cada uno de los círculos que muestran las letras en el grid.
 */
public class Node {
	public String letter;

	private String letterName;

	/**
	 * id fixes the position: ids 0 to 8 have set coordinates, and any other id sits at (0, 0). x
	 * and y are the bottom-left corner that Trace hit-tests as 100x86.
	 */
	public int id,x,y;
	int titilarCount;

	public boolean help,touched,red,green,busy;
	public boolean titilarMode, titilarGreen;
	public boolean hiddenMode = false;

	long titilarTime;
	public long endTimeHidden = 0;
	public boolean hidden = false;

	public long helpTimer = 0, helpTimerEnd = 0;

	/**
	 * Constructor
	 * @param id el número del nodo, que determina su posición en el grid
	 */
	public Node(int id){
		this.id = id;
		help = false;
		touched = false;
		busy = false;

		if(id == 0) {
			x = 182;
			y = 344;
		} else if (id == 1) {
			x = 182;
			y = 243;
		} else if (id == 2) {
			x = 87;
			y = 312;
		} else if (id == 3) {
			x = 87;
			y = 428;
		} else if (id == 4) {
			x = 190;
			y = 451;
		} else if (id == 5) {
			x = 289;
			y = 428;
		} else if (id == 6) {
			x = 282;
			y = 312;
		} else if (id == 7) {
			x = -2;
			y = 359;
		}  else if(id == 8) {
			x = 378;
			y = 359;
		} else {
			x = 0;
			y = 0;
		}

		titilarMode = false;
	}

	/**
	 * Le pone una letra al nodo y actualiza la variable que indica la letra
	 * @param letter la letra que se pondrá al nodo
	 */
	public void setLetter(String letter){
		// busy is set here and nowhere else in this class; getAvailableFriends excludes busy
		// nodes.
		this.letter = letter;
		this.busy = true;

		// letterName is the texture key, also used with the "green" and "red" suffixes. Accented
		// vowels reuse the plain vowel's textures, and ñ uses "enie". letter must not be null.
		if(letter.contentEquals("ñ")) {
			letterName = "enie";
		} else if(letter.contentEquals("á")) {
			letterName = "a";
		} else if(letter.contentEquals("é")) {
			letterName = "e";
		} else if(letter.contentEquals("í")) {
			letterName = "i";
		} else if(letter.contentEquals("ó")) {
			letterName = "o";
		} else if(letter.contentEquals("ú")) {
			letterName = "u";
		} else {
			letterName = letter;
		}
	}

	public void setAsHidden() {
		// Toggling only happens inside draw(), so the blink rate depends on frames being drawn.
		endTimeHidden = System.currentTimeMillis() + Config.hiddenInterval;
		hiddenMode = true;
	}

	public void giveHint() {
		// The first green flash comes one titilarIntervalo after this call.
		this.titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
		titilarMode = true;
		titilarCount = 0;
	}

	/**
	 * help is cleared once helpTimer reaches helpTimerEnd. With both still 0 it ends on the next
	 * draw, so helpTimerEnd must be set in the future along with help.
	 */
	public void draw(SpriteBatch spriteBatch) {
		// si este Node es la ayuda y el timer fue llamado
		if (help && helpTimer >= helpTimerEnd) {
			// se acaba la ayuda
			help = false;
			helpTimer = 0;
			helpTimerEnd = 0;
		}

		if (hiddenMode && System.currentTimeMillis() >= endTimeHidden) {
			hidden = !hidden;
			// The next toggle is scheduled from now, not from the old deadline, so a late frame
			// delays all later toggles.
			endTimeHidden = System.currentTimeMillis() + Config.hiddenInterval;
		}

		// Dibuja el circulo
		if(!touched) {
			// evalua si el hidden mode está activado y si el circulo está escondido o no
			if (!hidden)
				spriteBatch.draw(AssetManager.textures.get(letterName), x, y);
			else
				spriteBatch.draw(AssetManager.textures.get("vacio"), x, y);
		}
		// Si el Node se toCó entonces se dibuja la textura correspondiente dependiendo si fue rojo o verde.
		// El titileo de la pista también lo pone verde, sin tocar las banderas del trazo.
		if ((touched && green) || titilarGreen) {
			if(!hidden)
				spriteBatch.draw(AssetManager.textures.get(letterName+"green"), x, y);
			else
				spriteBatch.draw(AssetManager.textures.get("vaciogreen"), x, y);
		}
		if(touched && red) {
			if(!hidden)
				spriteBatch.draw(AssetManager.textures.get(letterName+"red"), x, y);
			else
				spriteBatch.draw(AssetManager.textures.get("vaciored"), x, y);
		}
		// si es helpMode se usan las letras verdes
		if(help) {
			if(!hidden)
				spriteBatch.draw(AssetManager.textures.get(letterName+"green"), x, y);
			else
				spriteBatch.draw(AssetManager.textures.get("vaciogreen"), x, y);

			// While help is shown, helpTimer is set to the current time every frame.
			helpTimer = System.currentTimeMillis();
		}

		// Blink cycle: count 0 turns green, 1 turns off, 2 turns green, 3 turns off and ends. Each
		// step waits at least titilarIntervalo. It keeps its own titilarGreen, apart from the
		// touched and green flags that Trace sets.
		if(titilarMode) {
			if (titilarCount == 0) {
                // evalua si el tiempo que lleva en esta parte del titilar
				if (System.currentTimeMillis() > titilarTime) {
					// lo pone verde y resetea el titilarTime
					titilarGreen = true;
					titilarCount++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			} else if (titilarCount == 1) {
				if (System.currentTimeMillis() > titilarTime) {
					titilarGreen = false;
					titilarCount++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			} else if (titilarCount == 2) {
				if (System.currentTimeMillis() > titilarTime) {
					titilarGreen = true;
					titilarCount++;
					titilarTime = System.currentTimeMillis() + Config.titilarIntervalo;
				}
			} else if (titilarCount == 3) {
				if (System.currentTimeMillis() > titilarTime) {
					titilarGreen = false;
					titilarCount = 0;
					titilarMode = false;
				}
			}
		}
	}

	/**
	 * Returns the ids of non-busy nodes joined to this one by a bridge. A bridge listed twice adds
	 * its id twice.
	 */
	public Array<Integer> getAvailableFriends() {
		Array<Integer> friends = new Array<Integer>();
		for (Bridge bridge : Grid.bridges) {
			if(bridge.n1 == id && !Grid.nodes.get(bridge.n2).busy)
				friends.add(bridge.n2);
			else if (bridge.n2 == id && !Grid.nodes.get(bridge.n1).busy)
				friends.add(bridge.n1);
		}
		return friends;
	}
}
