package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;

public class Trivia {
    /**
     * Holds the result of the last trivia round; win() and lose() set it.
     */
    public static boolean won;
    public static Array<String> words;

    private static HashMap<Language, String> titles = new HashMap<Language, String>();
    private static HashMap<Language, String> texts = new HashMap<Language, String>();

    private static String w1,w2,w3;

    public static void init() {
        // put overwrites, so calling init() again refills the same entries without duplicates.
        titles.put(Language.EN,"Trivia Time");
        texts.put(Language.EN,"Which of these words have you not seen?");
        titles.put(Language.ES,"Pregunta");
        texts.put(Language.ES,"Cuál de las siguientes palabras no ha aparecido?");

        words = new Array<String>();

        w1 = "";
        w2 = "";
        w3 = "";
    }

    public static void draw(SpriteBatch spriteBatch) {
        spriteBatch.draw(AssetManager.textures.get("backtrivia"), 0, 0);

        // Title
        AssetManager.layout.setText(AssetManager.font72,titles.get(Config.language()));
        float width = AssetManager.layout.width;
        AssetManager.font72.draw(spriteBatch,titles.get(Config.language()),240-width/2,600);

        // Text
        AssetManager.layout.setText(AssetManager.font24,texts.get(Config.language()));
        width = AssetManager.layout.width;
        AssetManager.font24.draw(spriteBatch,texts.get(Config.language()),240-width/2,520);

        // Words are centred at x = 240 and stacked 78 units apart: y = 460, 382, 304.
        for (int i = 0; i < words.size; i++) {
            AssetManager.layout.setText(AssetManager.font48,words.get(i));
            width = AssetManager.layout.width;
            AssetManager.font48.draw(spriteBatch,words.get(i),240-width/2,460-i*48-i*30);
        }
    }

    public static void win() {
        won = true;
        GameGui.winTrivia();
        GameGui.triviaMode = false;
        words.clear();
        // Both outcomes leave trivia mode, clear the words and restore game touch handling.
        Gdx.input.setInputProcessor(new MyInputProcessor());
    }

    public static void lose() {
        won = false;
        GameGui.loseTrivia();
        GameGui.triviaMode = false;
        words.clear();
        Gdx.input.setInputProcessor(new MyInputProcessor());
        // The remaining time changes by Config.triviaLost only when the round is lost.
        GameGui.timeLeft += Config.triviaLost;
    }

    public static void newTrivia() {
        // escoje dos de las palabras que fueron escritas

        // primera palabra
            // escoje numero aleatorio y asigna
        int random = Utils.randInt(0,GameGui.usedWords.size()-1);
        // Needs at least two distinct used words; with only one, the loop that picks w2 never
        // ends.
        w1 = GameGui.usedWords.get(random);

        // segunda palabra
            // escoje numero aleatorio y asigna
        random = Utils.randInt(0,GameGui.usedWords.size()-1);
        w2 = GameGui.usedWords.get(random);
            // si la palabra es la misma que la primera vuelve a escoger hasta que sea diferente
        while(w2 == w1) {
            random = Utils.randInt(0,GameGui.usedWords.size()-1);
            w2 = GameGui.usedWords.get(random);
        }
        // tercera palabra
        if(!GameGui.categories) {
            // obtiene la palabra aleatoriamente y la asigna
            w3 = Words.getRandom(Config.language(),0);
        } else {
            // escoje el nombre de la categoria aleatoriamente
            int randomCategoria = Utils.randInt(0,Words.categorias.get(Config.language()).size-1);
            String categoria = Words.categorias.get(Config.language()).get(randomCategoria);
            // escoje la palabra aleatoriamente de la categoria asignada anteriormente
            int randomPalabra = Utils.randInt(0,Words.palabras.get(categoria).size-1);

            // w3 is the word the player has not seen. It is drawn from the whole list, or from a
            // random category in categories mode.
            w3 = Words.palabras.get(categoria).get(randomPalabra);

        }
        // la tercera palabra no debe de ser la misma de la primera y la segunda ni de ninguna de las usadas
        while (w3 == w2 || w3 == w1 || Words.palabrasUsadas.contains(w3,true) || GameGui.usedWords.contains(w3)) {
            // si se está usando el modo clásico
            if(!GameGui.categories) {
                // obtiene una nueva palabra aleatoriamente
                w3 = Words.getRandom(Config.language(),0);
            } else {
                // escoje el nombre de la categoria aleatoriamente
                int randomCategoria = Utils.randInt(0,Words.categorias.get(Config.language()).size-1);
                // Re-draws until w3 differs from w1 and w2 and is neither in palabrasUsadas nor among the
                // words seen (usedWords).
                String categoria = Words.categorias.get(Config.language()).get(randomCategoria);
                // escoje la palabra aleatoriamente de la categoria asignada anteriormente
                int randomPalabra = Utils.randInt(0,Words.palabras.get(categoria).size-1);
                w3 = Words.palabras.get(categoria).get(randomPalabra);
            }
        }

        // se agrega al array de palabras.
        words.add(w1);
        // The list is shuffled after adding, so w3 does not always appear last.
        words.add(w2);
        words.add(w3);

        // las palabras se revuelven para no tener un orden en especial las palabras
        words.shuffle();
    }
}
