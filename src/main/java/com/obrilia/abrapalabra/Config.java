/*
 * Static game settings and the current language, which is chosen by an index into languagesArray.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.utils.Array;

public class Config {
    static public int languageId = 0;
    static public Array<Language> languagesArray = new Array<Language>();

    static public int minLvlPoints = 5;
    static public int medLvlPoints = 9;
    static public int medhighLvlPoints = 14;
    static public int highLvlPoints = 20;
    static public int chances = 3;
    static public long titilarIntervalo = 70;
    static public long triviaLost = -3;
    static public int triviaWon = 0;
    static public long startingTime = 600;
    static public long startingTimeCompetitive = 60;
    static public long hiddenInterval = 2000;
    static public long timeForHint = 15000;
    static public long second = 1000;
    static public final long minusHelpFactor = 3;
    static public final int minusNextFactor = 2;
    static public long addTimeCompetitive = 6;

    static public long estrellitaTime = 1;

    static public int factChange = 3;

    static public double velocity = 1.4;

    // Decide how many times the points go up
    static public int pointsMultiplier = 3;


    /**
     * Must run before language(). It puts EN at index 0 and ES at index 1, so the default
     * languageId 0 means EN.
     */
    public static void init(){
        languagesArray.add(Language.EN);
        languagesArray.add(Language.ES);
    }

    public static Language language(){
        return languagesArray.get(languageId);
    }

    public static void setLanguage(Language l){
        // Stores the language's index in languagesArray by identity, so ES gives 1 after init(). A
        // language not in the array gives -1.
        languageId = languagesArray.indexOf(l,true);
    }
}
