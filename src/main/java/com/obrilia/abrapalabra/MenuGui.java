/*
 * Shows the main menu on a 480 by 800 layout. init scatters 40 small stars just outside the screen
 * edges. During the first second, draw moves each star toward a point near the centre and draws it
 * there. After that the stars stop drawing and one large star appears. The logo, play button and
 * language label are chosen by the configured language.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class MenuGui {
	
	private static long startTime;
	private static boolean animacionFin;
	private static Array<Vector2> posEstrellitas;
	
	public static void init() {
		startTime = System.currentTimeMillis();
		posEstrellitas = new Array<Vector2>();
		// Each star draws a point on the screen and is then pushed off one side. Case 0 mirrors x
		// to the left, 1 mirrors y below, 2 shifts x past the right edge and 3 shifts y above the
		// top. Example: x 100 with case 2 becomes 580.
		for (int i = 0; i < 40; i++) {
			int x = Utils.randInt(0, 480);
			int y = Utils.randInt(0, 800);
			int pos = Utils.randInt(0, 3);
			if (pos == 0)
				x = -x;
			if (pos == 1)
				y = -y;
			if (pos == 2)
				x += 480; 
			if (pos == 3)
				y += 800;
			posEstrellitas.add(new Vector2(x, y));
		}
	}
	
	public static void draw(SpriteBatch spriteBatch) {
		spriteBatch.draw(AssetManager.textures.get("back"), 0, 0);
		// The logo's top edge sits half its height below the top of the screen.
		spriteBatch.draw(AssetManager.textures.get("logotipo"),240-AssetManager.textures.get("logotipo").getWidth()/2, 800-(AssetManager.textures.get("logotipo").getHeight())-AssetManager.textures.get("logotipo").getHeight()/2);
		if (Config.language() == Language.ES)
			spriteBatch.draw(AssetManager.textures.get("btnjugar"),240-AssetManager.textures.get("btnjugar").getWidth()/2, AssetManager.textures.get("btnjugar").getHeight()/2 + 60 );
		else if(Config.language() == Language.EN)
			spriteBatch.draw(AssetManager.textures.get("btnplay"),240-AssetManager.textures.get("btnplay").getWidth()/2, AssetManager.textures.get("btnplay").getHeight()/2 + 60 );
		if (!animacionFin) {
			for (Vector2 pos: posEstrellitas) {
				spriteBatch.draw(AssetManager.textures.get("estrellita"), pos.x, pos.y);
				// Each frame moves the star 5% of its remaining distance to (190, 370). Example: x
				// 580 becomes 560.5, so stars slow down as they close in. The speed is tied to
				// frame rate, not time.
				pos.interpolate(new Vector2(190, 370), 0.05f, Interpolation.linear);
			}
		}
		// Once set, animacionFin stays true, so the small stars are drawn only during the first
		// second after init.
		if(startTime + 1000 <= System.currentTimeMillis())
			animacionFin = true;
		if(animacionFin)
			spriteBatch.draw(AssetManager.textures.get("estrellota"), 240-AssetManager.textures.get("estrellota").getWidth()/2, 380);
		if (Config.language() == Language.ES)
			spriteBatch.draw(AssetManager.textures.get("espanol"), 240-AssetManager.textures.get("espanol").getWidth()/2, AssetManager.textures.get("espanol").getHeight()+51 + 60 );
		else if (Config.language() == Language.EN)
				spriteBatch.draw(AssetManager.textures.get("english"), 240-AssetManager.textures.get("english").getWidth()/2, AssetManager.textures.get("english").getHeight()+51 + 60 );
		else if (Config.language() == Language.FR)
			spriteBatch.draw(AssetManager.textures.get("francais"), 240-AssetManager.textures.get("francais").getWidth()/2, AssetManager.textures.get("francais").getHeight()+51 + 60 );
	}
}
