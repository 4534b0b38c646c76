package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

/**
* Se encarga de dibujar la pantalla que presenta cuando se
 * acaba el juego y mustra el puntaje total conseguido
 *
 * */
public class PointsGui {

    private static boolean lblPositioned;
    private static Vector2 posEstrella;
    private static Vector2 posLbl;

    public static void init() {
        // Both start at x = -300, off the left edge, and slide in.
        posEstrella = new Vector2(-300,340);
        posLbl = new Vector2(-300,600);
        lblPositioned = false;
    }

    /**
     * Dibuja los recursos que muestran el puntaje
     * @param spriteBatch el SpriteBatch con el que se dibuja
     */
    public static void draw(SpriteBatch spriteBatch) {

        // Opens and closes the batch itself, so it must not be called while the batch is already
        // drawing.
        spriteBatch.begin();

        // dibuja el botón para volver al menú de inicio
        if(Config.language() == Language.ES)
            spriteBatch.draw(AssetManager.textures.get("btnirmenu"), 480 / 2 - AssetManager.textures.get("btnirmenu").getWidth() / 2, AssetManager.textures.get("btnirmenu").getHeight()*3/2+10+60);
        else if (Config.language() == Language.EN)
            spriteBatch.draw(AssetManager.textures.get("btngoto"), 480 / 2 - AssetManager.textures.get("btngoto").getWidth() / 2, AssetManager.textures.get("btngoto").getHeight()*3/2+10+60);

        // dibuja el botón para volver a jugar
        if(Config.language() == Language.ES)
            spriteBatch.draw(AssetManager.textures.get("btnvolverjugar"), 480/2-AssetManager.textures.get("btnvolverjugar").getWidth()/2, AssetManager.textures.get("btnvolverjugar").getHeight()/2+60);
        else if (Config.language() == Language.EN)
            spriteBatch.draw(AssetManager.textures.get("btnplayagain"), 480/2-AssetManager.textures.get("btnplayagain").getWidth()/2, AssetManager.textures.get("btnplayagain").getHeight()/2+60);

        // dibuja el texto que indica que el puesto es el puntaje
        if(Config.language() == Language.EN) {
            spriteBatch.draw(AssetManager.textures.get("lblpoints"), posLbl.x, posLbl.y);
        } else if (Config.language() == Language.ES) {
            spriteBatch.draw(AssetManager.textures.get("lblpuntaje"), posLbl.x, posLbl.y);
        }

        // dibuja la estrella en donde estará el label del puntaje
        spriteBatch.draw(AssetManager.textures.get("estrellota"), posEstrella.x, posEstrella.y);

        if(!lblPositioned) {
            // Each frame moves a fixed fraction of the remaining distance, so the speed depends on
            // frame rate and the target is never reached exactly.
            posLbl.interpolate(new Vector2(480/2-AssetManager.textures.get(Config.language() == Language.ES ? "lblpuntaje" : "lblpoints").getWidth()/2,600),0.2f, Interpolation.bounce);
            // si la interpolación acabó
            if(posLbl.x >= 480/2-AssetManager.textures.get(Config.language() == Language.ES ? "lblpuntaje" : "lblpoints").getWidth()/2 - 0.5) {
                // Counted as in place within 0.5 units of the target. Only then does the star
                // start moving.
                lblPositioned = true;
            }
        } else {
            posEstrella.interpolate(new Vector2(480/2-AssetManager.textures.get("estrellota").getWidth()/2,340),0.2f, Interpolation.bounce);
        }

        // The shown score is points times pointsMultiplier. It is measured first so it can be
        // centred.
        AssetManager.layout.setText(AssetManager.font48, String.valueOf(GameGui.points*Config.pointsMultiplier));

        float width = AssetManager.layout.width;
        // x follows posEstrella.x, so the number slides in with the star. y stays fixed at 465.
        AssetManager.font48.draw(spriteBatch,String.valueOf(GameGui.points*Config.pointsMultiplier),posEstrella.x+AssetManager.textures.get("estrellota").getHeight()/2-width/2, 465);

        spriteBatch.end();
    }
}
