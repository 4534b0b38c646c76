/*
 * Holds every texture, font and sound of the game in static fields, and loads or disposes them
 * screen by screen. initialize() must run first. It builds the texture map and the per-language
 * menu lists, and it makes font48, which initGame() later disposes. Each init method loads its
 * screen's image files into the shared textures map, keyed by name, or into the modes, times and
 * velocities lists, and then sets linear filtering. The matching dispose methods free those
 * textures and remove them. Because all state is static, every screen reads the same map and
 * lists, and a put under a key that is already present replaces the earlier entry.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

public class AssetManager {

    /**
     * Used only while fonts are being generated. initFonts() and initGameFonts() each create a new
     * generator here and dispose it before returning.
     */
    static FreeTypeFontGenerator generator;
    /**
     * Shared generation settings. initFonts() changes only the size between calls, so afterwards
     * the field holds size 24; initGameFonts() then replaces it with a new parameter of size 48.
     */
    static FreeTypeFontGenerator.FreeTypeFontParameter parameter;
    /**
     * Made by initFonts() at size 24 and freed by disposeFonts(); font34 and font72 follow the
     * same rule.
     */
    static BitmapFont font24;
    static BitmapFont font34;
    /**
     * Made at size 48 by initGameFonts(). initialize() calls that method, so this font exists
     * before initGame() disposes and remakes it.
     */
    static BitmapFont font48;
    static BitmapFont font72;

    /**
     * Loaded by initStartMenu() and freed only by dispose().
     */
    static Sound blipSound;

    // Menu
    static HashMap<Language, Array<Texture>> modes;
    /**
     * Like modes, these lists are filled by initModeMenu() in a fixed order, so one index picks
     * the same option in either language. In times, index 0 is two minutes, 1 is five and 2 is
     * ten. In velocities, index 0 is slow, 1 is normal and 2 is fast.
     */
    static HashMap<Language, Array<Texture>> times;
    static HashMap<Language, Array<Texture>> velocities;
    /**
     * Textures shared by all screens and looked up by key. Each key holds one texture at a time.
     * The letter tiles use three keys per letter, as initGame() shows.
     */
    static public Map<String, Texture> textures;
    /**
     * All four are created together in initGame(), which tests errorSound alone to tell whether
     * the other three already exist.
     */
    static Sound errorSound, coinSound, starSound, levelupSound;
    /**
     * Created once when the class loads and shared by every caller that measures text.
     */
    static GlyphLayout layout = new GlyphLayout();

    /**
     * Fills the per-language mode, time and velocity lists and adds the menu labels to the map. It
     * needs initialize() to have built the maps, because it calls get(language).add without
     * checks. Each call appends, so a second call without disposeTextures(true) in between doubles
     * every list, and the options no longer sit only at indexes 0 to 2.
     */
    public static void initModeMenu(){
        // Menu
        Texture aleatorio = new Texture("img/btnaleatorio.png");
        // ES and EN entries are added in turn, so index 0 in both lists is the random mode, 1 is
        // categories and 2 is competitive.
        modes.get(Language.ES).add(aleatorio);
        Texture random = new Texture("img/btnrandom.png");
        modes.get(Language.EN).add(random);

        // Start Menu
        if(!textures.containsKey("btnjugar")) {
            // Loaded only when the key is missing. A texture already stored under this key, for
            // example by initStartMenu(), stays in the map instead of being replaced by a second
            // copy.
            Texture btnjugar = new Texture("img/btnjugar.png");
            textures.put("btnjugar",btnjugar);
        }
        if(!textures.containsKey("btnplay")) {
            Texture btnplay = new Texture("img/btnplay.png");
            textures.put("btnplay",btnplay);
        }

        Texture categorias = new Texture("img/btncategorias.png");
        modes.get(Language.ES).add(categorias);
        Texture categories = new Texture("img/btncategories.png");
        modes.get(Language.EN).add(categories);
        Texture competitivo = new Texture("img/btncompetitivo.png");
        modes.get(Language.ES).add(competitivo);
        Texture competitive = new Texture("img/btncompetitive.png");
        modes.get(Language.EN).add(competitive);

        Texture dosminutos = new Texture("img/btndosminutos.png");
        times.get(Language.ES).add(dosminutos);
        Texture twominutes = new Texture("img/btntwominutes.png");
        times.get(Language.EN).add(twominutes);
        Texture cincominutos = new Texture("img/btncincominutos.png");
        times.get(Language.ES).add(cincominutos);
        Texture fiveminutes = new Texture("img/btnfiveminutes.png");
        times.get(Language.EN).add(fiveminutes);
        Texture diezminutos = new Texture("img/btndiezminutos.png");
        times.get(Language.ES).add(diezminutos);
        Texture tenminutes = new Texture("img/btntenminutes.png");
        times.get(Language.EN).add(tenminutes);

        Texture lento = new Texture("img/btnlento.png");
        velocities.get(Language.ES).add(lento);
        Texture slow = new Texture("img/btnslow.png");
        velocities.get(Language.EN).add(slow);
        Texture normal = new Texture("img/btnnormal.png");
        velocities.get(Language.ES).add(normal);
        // The same normal Texture object goes into both languages' lists at index 1. Disposing
        // either list's entry therefore frees the texture both lists refer to.
        velocities.get(Language.EN).add(normal);
        Texture rapido  = new Texture("img/btnrapido.png");
        velocities.get(Language.ES).add(rapido);
        Texture fast = new Texture("img/btnfast.png");
        velocities.get(Language.EN).add(fast);

        // These six labels are filtered as they are put, because the loops below walk only the
        // three lists and not the map. The map holds one label texture per language for time,
        // velocity and mode.
        textures.put("lbltime", new Texture("img/lbltime.png"));textures.get("lbltime").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        textures.put("lbltiempo", new Texture("img/lbltiempo.png"));textures.get("lbltiempo").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        textures.put("lblvelocity", new Texture("img/lblvelocity.png"));textures.get("lblvelocity").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        textures.put("lblvelocidad", new Texture("img/lblvelocidad.png"));textures.get("lblvelocidad").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        textures.put("lblmode", new Texture("img/lblmode.png"));textures.get("lblmode").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        textures.put("lblmodo", new Texture("img/lblmodo.png"));textures.get("lblmodo").setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        // Sets linear filtering on every texture in all three lists, including any left by an
        // earlier call, so the buttons look smooth when drawn scaled.
        for (Language language : modes.keySet()) {
            for (Texture texture : modes.get(language)) {
                texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            }
        }
        for (Language language : times.keySet()) {
            for (Texture texture : times.get(language)) {
                texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            }
        }
        for (Language language : velocities.keySet()) {
            for (Texture texture : velocities.get(language)) {
                texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
            }
        }
    }

    /**
     * Frees every texture in the map, then reloads back, so the map holds exactly that one entry
     * afterwards. The per-language lists, font48 and the sounds are not touched.
     */
    public static void disposeGame(){
        for (Texture t : textures.values()) {
            t.dispose();
        }
        // Cleared right after the loop so that no key is left pointing at a disposed texture.
        textures.clear();

        // Disposes font24, font72 and font34. initFonts() must run again before any of them is
        // drawn.
        disposeFonts();

        textures.put("back", new Texture("img/back.png"));
    }

    /**
     * Disposes and clears the texture map. With menuLists set, it also empties the per-language
     * menu lists.
     */
    public static void disposeTextures(boolean menuLists){
        for(Texture t : textures.values()){
            t.dispose();
        }
        textures.clear();

        // Writes the number of languages in modes to standard output between two newlines; after
        // initialize() this is 2.
        System.out.print("\n");
        System.out.print(modes.size());
        System.out.print("\n");

        if(menuLists){
            // Menu
            for (Language language: modes.keySet()) {
                // Walks from the last index down to 0 so that removeIndex never shifts an element
                // that has not been visited yet. Each list ends empty but stays in its map under
                // its language, so initModeMenu() can refill it.
                for (int i = modes.get(language).size - 1; i >= 0; i--) {
                    modes.get(language).get(i).dispose();
                    modes.get(language).removeIndex(i);
                }
            }
            for (Language language: times.keySet()) {
                for (int i = times.get(language).size - 1; i >= 0; i--) {
                    times.get(language).get(i).dispose();
                    times.get(language).removeIndex(i);
                }
            }

            for (Language language: velocities.keySet()) {
                for (int i = velocities.get(language).size - 1; i >= 0; i--) {
                    velocities.get(language).get(i).dispose();
                    velocities.get(language).removeIndex(i);
                }
            }
         }
    }

    /**
     * Frees the three fonts made by initFonts(), which must have run first, since font24, font34
     * and font72 are used without null checks. font48 is left for initGame() to dispose.
     */
    static public void disposeFonts() {
        font24.dispose();
        font72.dispose();
        font34.dispose();
    }

    /**
     * Builds fonts of size 34, 72 and 24 from one generator by changing parameter.size between
     * generateFont calls. Each call reads the size at that moment, so the three fonts differ only
     * in size and all are black.
     */
    public static void initFonts() {
        // ### Fonts
        generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/BubblegumSans-Regular.otf"));
        parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.BLACK;
        parameter.size = 34;
        font34 = generator.generateFont(parameter);
        // Linear filtering on the glyph texture keeps the text smooth when it is drawn scaled; the
        // same is set for each font below.
        font34.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        parameter.size = 72;
        font72 = generator.generateFont(parameter);
        font72.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);

        parameter.size = 24;
        font24 = generator.generateFont(parameter);
        font24.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        // Freed once all three fonts exist, so no further font can come from this generator. The
        // next font method creates a new one.
        generator.dispose();
    }
    /**
     * Loads the start-screen sound and textures into the map, which initialize() must have
     * created. Each put replaces whatever was stored under its key.
     */
    public static void initStartMenu(){
        blipSound = Gdx.audio.newSound(Gdx.files.internal("sfx/blip.wav"));

        Texture btnestadisticas = new Texture("img/btncompetitivo.png");
        textures.put("btnestadisticas", btnestadisticas);
        Texture btnstats = new Texture("img/btncompetitive.png");
        textures.put("btnstats", btnstats);
        Texture estrellita = new Texture("img/estrellita.png");
        textures.put("estrellita", estrellita);

        Texture btnplay = new Texture("img/btnplay.png");
        // Loaded here unconditionally, while initModeMenu() loads btnplay and btnjugar only when
        // their keys are missing.
        textures.put("btnplay", btnplay);
        Texture btnjugar = new Texture("img/btnjugar.png");
        textures.put("btnjugar", btnjugar);

        Texture back = new Texture("img/back.png");
        textures.put("back",back);
        Texture logotipo = new Texture("img/logotipo.png");
        textures.put("logotipo",logotipo);
        Texture es = new Texture("img/espanol.png");
        textures.put("espanol",es);
        Texture en = new Texture("img/english.png");
        textures.put("english",en);
        Texture estrellota = new Texture("img/estrellota.png");
        textures.put("estrellota", estrellota);

        // Filters every texture in the map, not just the ones loaded here, so earlier entries get
        // linear filtering as well.
        for (Texture t : textures.values()){
            t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        }

    }
    /**
     * Frees only logotipo, espanol, english and estrellota. The play buttons, back, estrellita and
     * the stats buttons stay for later screens. Each key is checked first, so calling this twice,
     * or before initStartMenu(), does nothing for missing keys.
     */
    static public void disposeStartMenu(){
        if(textures.containsKey("logotipo")) {
            textures.get("logotipo").dispose();
            textures.remove("logotipo");
        }
        if(textures.containsKey("espanol")) {
            textures.get("espanol").dispose();
            textures.remove("espanol");
        }
        if(textures.containsKey("english")) {
            textures.get("english").dispose();
            textures.remove("english");
        }
        if(textures.containsKey("estrellota")) {
            textures.get("estrellota").dispose();
            textures.remove("estrellota");
        }
    }

    /**
     * Frees whichever of these six keys are present and skips the rest. Once btnjugar and btnplay
     * are removed here, the containsKey checks in initModeMenu() load fresh copies on its next
     * call.
     */
    public static void disposeMenu(){
        if(textures.containsKey("btnestadisticas")) {
            textures.get("btnestadisticas").dispose();
            textures.remove("btnestadisticas");
        }
        if(textures.containsKey("btnstats")) {
            textures.get("btnstats").dispose();
            textures.remove("btnstats");
        }
        if(textures.containsKey("categorias")) {
            textures.get("categorias").dispose();
            textures.remove("categorias");
        }
        if(textures.containsKey("categories")) {
            textures.get("categories").dispose();
            textures.remove("categories");
        }
        if(textures.containsKey("btnjugar")) {
            textures.get("btnjugar").dispose();
            textures.remove("btnjugar");
        }
        if(textures.containsKey("btnplay")) {
            textures.get("btnplay").dispose();
            textures.remove("btnplay");
        }
    }

    /**
     * Makes font48, black at size 48, with a fresh generator and parameter, and frees the
     * generator right after. It assigns font48 without disposing the previous one; initGame()
     * disposes that font before calling this.
     */
    public static void initGameFonts(){
        // ### GENERADOR DE FUENTES ###
        AssetManager.generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/BubblegumSans-Regular.otf"));
        AssetManager.parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        AssetManager.parameter.size = 48;
        AssetManager.parameter.color = Color.BLACK;

        //bitmap fonts
        AssetManager.font48 = AssetManager.generator.generateFont(parameter);
        AssetManager.font48.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        AssetManager.generator.dispose();

    }

    /**
     * Loads everything the game screen uses. It calls initFonts() then initGameFonts(), so
     * afterwards the generator and parameter fields hold the ones from initGameFonts(). The font48
     * from initialize() or an earlier call, and the sounds of an earlier call, are disposed before
     * they are replaced.
     */
    public static void initGame(){

        initFonts();
        // Requires font48 to exist, which holds once initialize() has run, since it is disposed
        // here without a null check.
        font48.dispose();
        initGameFonts();

        //sounds
        if (errorSound != null) {
            // errorSound stands for all four sounds: they are assigned only together below, so if
            // it is set, the other three are too.
            errorSound.dispose();
            coinSound.dispose();
            starSound.dispose();
            levelupSound.dispose();
        }
        errorSound = Gdx.audio.newSound(Gdx.files.internal("sfx/error.wav"));
        coinSound = Gdx.audio.newSound(Gdx.files.internal("sfx/coin.wav"));
        starSound = Gdx.audio.newSound(Gdx.files.internal("sfx/star.wav"));
        levelupSound = Gdx.audio.newSound(Gdx.files.internal("sfx/levelup.wav"));

        //buttons
        Texture btnvolverjugar = new Texture("img/btnvolverjugar.png");
        // Each put replaces the texture already stored under its key. Keys that initStartMenu()
        // also sets, such as estrellota and estrellita, refer to the copies loaded here
        // afterwards.
        AssetManager.textures.put("btnvolverjugar",btnvolverjugar);

        //labels
        Texture btnatras = new Texture("img/btnback.png");
        AssetManager.textures.put("btnback",btnatras);
        Texture estrellota = new Texture("img/estrellota.png");
        AssetManager.textures.put("estrellota",estrellota);
        Texture lblpuntaje = new Texture("img/lblpuntaje.png");
        AssetManager.textures.put("lblpuntaje",lblpuntaje);
        Texture lblpoints = new Texture("img/lblpoints.png");
        AssetManager.textures.put("lblpoints",lblpoints);

        //END SCREEN
        Texture btnplayagain = new Texture("img/btnplayagain.png");
        AssetManager.textures.put("btnplayagain",btnplayagain);
        Texture btngoto = new Texture("img/btngoto.png");
        AssetManager.textures.put("btngoto",btngoto);
        Texture btnirmenu = new Texture("img/btnirmenu.png");
        AssetManager.textures.put("btnirmenu",btnirmenu);
        Texture btnnext = new Texture("img/btnnext.png");
        AssetManager.textures.put("btnnext",btnnext);

        //GAME SCREEN
        //Sonido y nosonido
        Texture btnsound = new Texture("img/btnsound.png");
        AssetManager.textures.put("btnsound", btnsound);
        Texture btnnosound = new Texture("img/btnnosound.png");
        AssetManager.textures.put("btnnosound", btnnosound);

        Texture backfact = new Texture("img/backfact.png");
        AssetManager.textures.put("backfact", backfact);
        Texture backlvl = new Texture("img/backlvl.png");
        AssetManager.textures.put("backlvl", backlvl);
        Texture backtrivia = new Texture("img/backtrivia.png");
        AssetManager.textures.put("backtrivia", backtrivia);
        Texture backcountries = new Texture("img/backcountries.png");
        AssetManager.textures.put("backcountries", backcountries);
        Texture backsports = new Texture("img/backsports.png");
        AssetManager.textures.put("backsports", backsports);
        Texture backcolors = new Texture("img/backcolors.png");
        AssetManager.textures.put("backcolors", backcolors);
        Texture backanimals = new Texture("img/backanimals.png");
        AssetManager.textures.put("backanimals", backanimals);

        Texture estrellita = new Texture("img/estrellita.png");
        AssetManager.textures.put("estrellita", estrellita);

        Texture vacio = new Texture("img/vacio.png");
        textures.put("vacio", vacio);
        Texture vaciogreen = new Texture("img/vaciogreen.png");
        textures.put("vaciogreen", vaciogreen);
        Texture vaciored = new Texture("img/vaciored.png");
        textures.put("vaciored", vaciored);

        Texture avacia = new Texture("img/avacia.png");
        // Letter tiles come in threes. The bare letter maps to the empty tile image, letter plus
        // green maps to the plain letter image, and letter plus red maps to the red one. For a,
        // key a is avacia.png, agreen is a.png and ared is ared.png. The 27 sets, a to z plus enie
        // between n and o, add 81 textures.
        textures.put("a", avacia);
        Texture agreen = new Texture("img/a.png");
        textures.put("agreen", agreen);
        Texture ared = new Texture("img/ared.png");
        textures.put("ared", ared);

        Texture bvacia = new Texture("img/bvacia.png");
        textures.put("b", bvacia);
        Texture bgreen = new Texture("img/b.png");
        textures.put("bgreen", bgreen);
        Texture bred = new Texture("img/bred.png");
        textures.put("bred", bred);

        Texture cvacia = new Texture("img/cvacia.png");
        textures.put("c", cvacia);
        Texture cgreen = new Texture("img/c.png");
        textures.put("cgreen", cgreen);
        Texture cred = new Texture("img/cred.png");
        textures.put("cred", cred);

        Texture dvacia = new Texture("img/dvacia.png");
        textures.put("d", dvacia);
        Texture dgreen = new Texture("img/d.png");
        textures.put("dgreen", dgreen);
        Texture dred = new Texture("img/dred.png");
        textures.put("dred", dred);

        Texture evacia = new Texture("img/evacia.png");
        textures.put("e", evacia);
        Texture egreen = new Texture("img/e.png");
        textures.put("egreen", egreen);
        Texture ered = new Texture("img/ered.png");
        textures.put("ered", ered);

        Texture fvacia = new Texture("img/fvacia.png");
        textures.put("f", fvacia);
        Texture fgreen = new Texture("img/f.png");
        textures.put("fgreen", fgreen);
        Texture fred = new Texture("img/fred.png");
        textures.put("fred", fred);

        Texture gvacia = new Texture("img/gvacia.png");
        textures.put("g", gvacia);
        Texture ggreen = new Texture("img/g.png");
        textures.put("ggreen", ggreen);
        Texture gred = new Texture("img/gred.png");
        textures.put("gred", gred);

        Texture hvacia = new Texture("img/hvacia.png");
        textures.put("h", hvacia);
        Texture hgreen = new Texture("img/h.png");
        textures.put("hgreen", hgreen);
        Texture hred = new Texture("img/hred.png");
        textures.put("hred", hred);

        Texture ivacia = new Texture("img/ivacia.png");
        textures.put("i", ivacia);
        Texture igreen = new Texture("img/i.png");
        textures.put("igreen", igreen);
        Texture ired = new Texture("img/ired.png");
        textures.put("ired", ired);

        Texture jvacia = new Texture("img/jvacia.png");
        textures.put("j", jvacia);
        Texture jgreen = new Texture("img/j.png");
        textures.put("jgreen", jgreen);
        Texture jred = new Texture("img/jred.png");
        textures.put("jred", jred);

        Texture kvacia = new Texture("img/kvacia.png");
        textures.put("k", kvacia);
        Texture kgreen = new Texture("img/k.png");
        textures.put("kgreen", kgreen);
        Texture kred = new Texture("img/kred.png");
        textures.put("kred", kred);

        Texture lvacia = new Texture("img/lvacia.png");
        textures.put("l", lvacia);
        Texture lgreen = new Texture("img/l.png");
        textures.put("lgreen", lgreen);
        Texture lred = new Texture("img/lred.png");
        textures.put("lred", lred);

        Texture mvacia = new Texture("img/mvacia.png");
        textures.put("m", mvacia);
        Texture mgreen = new Texture("img/m.png");
        textures.put("mgreen", mgreen);
        Texture mred = new Texture("img/mred.png");
        textures.put("mred", mred);

        Texture nvacia = new Texture("img/nvacia.png");
        textures.put("n", nvacia);
        Texture ngreen = new Texture("img/n.png");
        textures.put("ngreen", ngreen);
        Texture nred = new Texture("img/nred.png");
        textures.put("nred", nred);

        Texture enievacia = new Texture("img/enievacia.png");
        textures.put("enie", enievacia);
        Texture eniegreen = new Texture("img/enie.png");
        textures.put("eniegreen", eniegreen);
        Texture eniered = new Texture("img/eniered.png");
        textures.put("eniered", eniered);

        Texture ovacia = new Texture("img/ovacia.png");
        textures.put("o", ovacia);
        Texture ogreen = new Texture("img/o.png");
        textures.put("ogreen", ogreen);
        Texture ored = new Texture("img/ored.png");
        textures.put("ored", ored);

        Texture pvacia = new Texture("img/pvacia.png");
        textures.put("p", pvacia);
        Texture pgreen = new Texture("img/p.png");
        textures.put("pgreen", pgreen);
        Texture pred = new Texture("img/pred.png");
        textures.put("pred", pred);

        Texture qvacia = new Texture("img/qvacia.png");
        textures.put("q", qvacia);
        Texture qgreen = new Texture("img/q.png");
        textures.put("qgreen", qgreen);
        Texture qred = new Texture("img/qred.png");
        textures.put("qred", qred);

        Texture rvacia = new Texture("img/rvacia.png");
        textures.put("r", rvacia);
        Texture rgreen = new Texture("img/r.png");
        textures.put("rgreen", rgreen);
        Texture rred = new Texture("img/rred.png");
        textures.put("rred", rred);

        Texture svacia = new Texture("img/svacia.png");
        textures.put("s", svacia);
        Texture sgreen = new Texture("img/s.png");
        textures.put("sgreen", sgreen);
        Texture sred = new Texture("img/sred.png");
        textures.put("sred", sred);

        Texture tvacia = new Texture("img/tvacia.png");
        textures.put("t", tvacia);
        Texture tgreen = new Texture("img/t.png");
        textures.put("tgreen", tgreen);
        Texture tred = new Texture("img/tred.png");
        textures.put("tred", tred);

        Texture uvacia = new Texture("img/uvacia.png");
        textures.put("u", uvacia);
        Texture ugreen = new Texture("img/u.png");
        textures.put("ugreen", ugreen);
        Texture ured = new Texture("img/ured.png");
        textures.put("ured", ured);

        Texture vvacia = new Texture("img/vvacia.png");
        textures.put("v", vvacia);
        Texture vgreen = new Texture("img/v.png");
        textures.put("vgreen", vgreen);
        Texture vred = new Texture("img/vred.png");
        textures.put("vred", vred);

        Texture wvacia = new Texture("img/wvacia.png");
        textures.put("w", wvacia);
        Texture wgreen = new Texture("img/w.png");
        textures.put("wgreen", wgreen);
        Texture wred = new Texture("img/wred.png");
        textures.put("wred", wred);

        Texture xvacia = new Texture("img/xvacia.png");
        textures.put("x", xvacia);
        Texture xgreen = new Texture("img/x.png");
        textures.put("xgreen", xgreen);
        Texture xred = new Texture("img/xred.png");
        textures.put("xred", xred);

        Texture yvacia = new Texture("img/yvacia.png");
        textures.put("y", yvacia);
        Texture ygreen = new Texture("img/y.png");
        textures.put("ygreen", ygreen);
        Texture yred = new Texture("img/yred.png");
        textures.put("yred", yred);

        Texture zvacia = new Texture("img/zvacia.png");
        textures.put("z", zvacia);
        Texture zgreen = new Texture("img/z.png");
        textures.put("zgreen", zgreen);
        Texture zred = new Texture("img/zred.png");
        textures.put("zred", zred);


        Texture crossred = new Texture("img/crossred.png");
        textures.put("crossred", crossred);
        Texture tickgreen = new Texture("img/tickgreen.png");
        textures.put("tickgreen", tickgreen);

        Texture points = new Texture("img/points.png");
        textures.put("points", points);

        Texture miniestrella = new Texture("img/miniestrella.png");
        textures.put("miniestrella", miniestrella);

        // Runs after every put, so each texture in the map, including those from earlier screens,
        // gets linear filtering.
        for(Texture tex : textures.values()){
            tex.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        }

    }

    /**
     * Sets up the shared state and must run before any other method here, since the others use the
     * map and lists without null checks. It makes font48 first, which initGame() relies on when it
     * disposes font48. Calling it again replaces the map and lists with new empty ones.
     */
    public static void initialize(){

        AssetManager.initGameFonts();

        AssetManager.textures = new HashMap<String, Texture>();

        AssetManager.modes = new HashMap<Language,Array<Texture>>();
        AssetManager.velocities = new HashMap<Language,Array<Texture>>();
        AssetManager.times = new HashMap<Language,Array<Texture>>();

        // Both languages need a list in every map, because initModeMenu() calls get(language).add
        // without checking.
        AssetManager.modes.put(Language.EN,new Array<Texture>());
        // Each map gets one empty list per language, EN and ES, so every later get(language)
        // returns a list.
        AssetManager.modes.put(Language.ES,new Array<Texture>());
        AssetManager.times.put(Language.EN,new Array<Texture>());
        AssetManager.times.put(Language.ES,new Array<Texture>());
        AssetManager.velocities.put(Language.EN,new Array<Texture>());
        AssetManager.velocities.put(Language.ES,new Array<Texture>());
    }

    /**
     * Frees every texture in the map and in all three lists, plus blipSound, so initStartMenu()
     * must have run first or blipSound is null. The map and lists keep their entries afterwards;
     * only initialize() replaces them with empty ones.
     */
    public static void dispose(){
        for (Texture texture:AssetManager.textures.values()) {
            texture.dispose();
        }
        blipSound.dispose();

        for (Language language: modes.keySet()) {
            for (Texture texture:AssetManager.modes.get(language)) {
                texture.dispose();
            }
        }
        for (Language language: times.keySet()) {
            for (Texture texture:AssetManager.times.get(language)) {
                texture.dispose();
            }
        }
        for (Language language: velocities.keySet()) {
            for (Texture texture:AssetManager.velocities.get(language)) {
                texture.dispose();
            }
        }
    }

}
