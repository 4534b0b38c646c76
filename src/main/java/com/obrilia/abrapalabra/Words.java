/*
 * Loads and hands out the words for a word game in Spanish and English. init builds the
 * per-language word and category lists, creates an empty word list for each category name, fills
 * every list from text files read through Gdx internal files, keeping only lines of 3 to 9
 * characters, and shuffles the two general lists. getCategoryWord and getRandom then pick words
 * whose length fits GameGui.nivel. All of this static state is created by init, so init must run
 * before any other method, and reset reshuffles and forgets used category words between rounds.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Words {
    /**
     * Category last chosen by getCategoryWord; getCategory and getIndex read it, so they reflect
     * the most recent pick.
     */
    static String categoria = "";

    /**
     * Category words already returned since the last reset; getCategoryWord checks it with
     * identity comparison, which works because the stored strings are the same element objects
     * held in palabras.
     */
    static Array<String> palabrasUsadas = new Array<String>();
    public static Map<Language, ArrayList<String>> words;
    /**
     * Category names of both languages share this one map, and each key is also the file name read
     * under txt/.
     */
    public static Map<String, Array<String>> palabras;
    public static Map<Language, Array<String>> categorias;




    /**
     * Indices handed out by getRandom, cleared by addToNumbers once its size reaches the size of
     * the language's word list.
     */
    public static Array<Integer> numbers;


    public static void init() {

            words = new HashMap<Language, ArrayList<String>>();
            words.put(Language.ES, new ArrayList<String>());
            words.put(Language.EN, new ArrayList<String>());
            categorias = new HashMap<Language, Array<String>>();
            categorias.put(Language.ES, new Array<String>());
            categorias.put(Language.EN, new Array<String>());


            palabras = new HashMap<String, Array<String>>();


            // Categories must be filled first, because the loop below creates one palabras entry
            // per name and loadPalabras reads files only for keys that already exist.
            loadCategorias();

            for (Language lang : categorias.keySet()) {
                for (String categoria : categorias.get(lang)) {
                    palabras.put(categoria, new Array<String>());
                }
            }

                loadPalabras();
                loadEnglishWords();
                loadSpanishWords();
                Collections.shuffle(words.get(Language.ES));
                Collections.shuffle(words.get(Language.EN));

                numbers = new Array<Integer>();

    }


    public static void loadPalabras() {
        for (String categoria : palabras.keySet()) {

            try {
                // Reads the file named after the key, e.g. txt/Animales for the Spanish animals
                // category.
                BufferedReader reader = new BufferedReader(Gdx.files.internal("txt/" +categoria).reader());
                String line = reader.readLine();
                while (line != null) {
                        // Keeps lines of 3 to 9 characters: "sol" (3) and "caballo" (7) pass,
                        // "murcielago" (10) is dropped.
                        if (line.length() > 2 && line.length() < 10)palabras.get(categoria).add(line);

                        line = reader.readLine();


                }
                reader.close();
            } catch (IOException ex) {
                loadPalabras();
                System.out.print("EXPLOTO");
            }
        }


    }

    /**
     * Each name added here becomes a category key, so a matching file must exist under txt/ for
     * loadPalabras to read.
     */
    public static void loadCategorias(){
        categorias.get(Language.ES).add("Deportes");
        categorias.get(Language.EN).add("Sports");

        categorias.get(Language.ES).add("Animales");
        categorias.get(Language.EN).add("Animals");

        categorias.get(Language.ES).add("Colores");
        categorias.get(Language.EN).add("Colors");
        categorias.get(Language.EN).add("Countries");

        categorias.get(Language.ES).add("Paises");
        categorias.get(Language.EN).add("Celebrities");

        categorias.get(Language.ES).add("Celebridades");
        categorias.get(Language.ES).add("Universo");
        categorias.get(Language.EN).add("Universe");


        categorias.get(Language.ES).add("Entretenimiento");
        categorias.get(Language.EN).add("Entertainment");

        categorias.get(Language.ES).add("Mitologicos");
        categorias.get(Language.EN).add("Mythological");

        categorias.get(Language.ES).add("Ciencia");
        categorias.get(Language.EN).add("Science");


    }


     public static void loadSpanishWords() {

         try {
             BufferedReader reader = new BufferedReader(Gdx.files.internal("txt/spanish").reader());
             String line = reader.readLine();
             while (line != null) {

                 if (line.length() > 2 && line.length() < 10) {

                     words.get(Language.ES).add(line);
                 }
                 line = reader.readLine();
             }
             reader.close();
         } catch (IOException ex) {
             loadSpanishWords();
             System.out.print("EXPLOTO");
         }
     }

     public static void loadEnglishWords() {
         try {
             // Same 3 to 9 character filter as the Spanish list, plus a rejection of any word
             // containing an apostrophe.
             BufferedReader reader = new BufferedReader(Gdx.files.internal("txt/american-english").reader());

             String line = reader.readLine();
             while (line != null) {

                 if (line.length() > 2 && line.length() < 10) {
                     //we don't want words with aposthophe
                     boolean haveApostrophe = false;
                     // Scans the whole word, so an apostrophe anywhere, as in "it's", excludes it.
                     for(int i = 0; i < line.length(); i++){
                         if(line.charAt(i)== '\''){
                             haveApostrophe = true;
                         }
                     }
                     if(!haveApostrophe)words.get(Language.EN).add(line);
                     }
                 line = reader.readLine();
             }
             reader.close();
         } catch (IOException ex) {
             loadEnglishWords();
             System.out.print("EXPLOTO");
         }
     }


    /**
     * Shuffles both general lists again and empties palabrasUsadas, so earlier category words can
     * be returned again.
     */
    public static void reset(){
        Collections.shuffle(words.get(Language.ES));
        Collections.shuffle(words.get(Language.EN));
        palabrasUsadas.clear();
    }
    public static String getCategory(){
        return categoria;
    }
    public static String getCategoryWord() {


        // Asks Utils.randInt for an index between 0 and size - 1 in the current language's
        // categories, and stores the chosen name in categoria.
        int randomNumber = Utils.randInt(0, categorias.get(Config.language()).size - 1);
            categoria = categorias.get(Config.language()).get(randomNumber);



        int randomWord = Utils.randInt(0, palabras.get(categoria).size -1);

        // Length rules by nivel: 0 to 2 accept up to 4 characters, 3 exactly 4, 4 to 8 exactly
        // nivel, 9 and above at least 7. Any rejection recurses, drawing a new category and word;
        // at nivel 5, "gato" (4) is rejected and "perro" (5) accepted.
        if (GameGui.nivel >= 0 && GameGui.nivel <= 2) {

            if (palabras.get(categoria).get(randomWord).length() > 4) {
                return getCategoryWord();
            }

        } else if (GameGui.nivel == 3)   {
             if (palabras.get(categoria).get(randomWord).length() != 4) {return getCategoryWord();}
        } else if (GameGui.nivel > 3 && GameGui.nivel < 9)  {
            if (palabras.get(categoria).get(randomWord).length() != GameGui.nivel) {return getCategoryWord();}
        }   else if (GameGui.nivel >= 9) {
            if (palabras.get(categoria).get(randomWord).length() < 7) {return getCategoryWord();}
        }



        // A word that passed the length rule but was already used also triggers a fresh recursive
        // draw; otherwise it is recorded before being returned.
        if(palabrasUsadas.contains(palabras.get(categoria).get(randomWord), true)) {
          return getCategoryWord();
            } else {
            palabrasUsadas.add(palabras.get(categoria).get(randomWord));
            return  palabras.get(categoria).get(randomWord);
        }
    }

    /**
     * Draws random indices into the general list of the given language until one fits the length
     * rule for GameGui.nivel, records the index with addToNumbers and returns that word.
     */
    public static String getRandom(Language language, int length) {
        int randomNumber = Utils.randInt(0, words.get(language).size() -1);

                // For nivel 0 - 2
                if (GameGui.nivel >= 0 && GameGui.nivel <= 2) {

                    // With categories off the word must have exactly 3 characters; with them on,
                    // any length up to 4 is accepted.
                    if ( ! GameGui.categories) {
                        while (!(words.get(language).get(randomNumber).length() == 3)) {
                            randomNumber = Utils.randInt(0, words.get(language).size() -1);
                        }
                    } else while(!(words.get(language).get(randomNumber).length() <= 4)){

                        randomNumber = Utils.randInt(0, words.get(language).size() -1);
                    }

                    addToNumbers(randomNumber, language);
                    return  words.get(language).get(randomNumber);

                    // For nivel 3 - 9, the word length matches the nivel
                } else if (GameGui.nivel > 2 && GameGui.nivel <= 9) {

                    // Redraws until the length equals nivel, e.g. nivel 6 keeps drawing until a
                    // 6-letter word comes up.
                    while (!(words.get(language).get(randomNumber).length() == GameGui.nivel)) {
                        randomNumber = Utils.randInt(0, words.get(language).size() -1);

                    }

                    addToNumbers(randomNumber, language);

                    return words.get(language).get(randomNumber);

                    // For any other nivel
                } else {

                    // For a negative nivel or one above 9, redraws while the length is 7 or more,
                    // so only loaded words of 3 to 6 characters come back.
                    while ((words.get(language).get(randomNumber).length() >= 7)) {
                        randomNumber = Utils.randInt(0, words.get(language).size() -1);
                    }


                    addToNumbers(randomNumber, language);
                    return  words.get(language).get(randomNumber);



                }



    }

    /**
     * Appends the index and clears numbers once its size reaches the word count; with 1000 words,
     * the 1000th index added empties it.
     */
    private static void addToNumbers(int number, Language language) {
                // Add to array
                numbers.add(number);

                // If we have finished the list, clear the array
                int countAllWords = words.get(language).size();
                if (numbers.size >= countAllWords)
                    numbers.clear();
    }

    /**
     * Linear search in the current category's list; returns the word's position there, or -1 when
     * it is absent.
     */
    public static int getIndex(String txt) {
        for (int i = 0; i <  palabras.get(categoria).size; i++) {
        String palabra = palabras.get(categoria).get(i);
             if (palabra.equals(txt)) return i;
        }
        return -1;
    }
}
