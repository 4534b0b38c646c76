/*
 * Keys that Config, Words and AssetManager use to pick language-specific words and textures.
 */
package com.obrilia.abrapalabra;

/**
 * Idiomas del juego. Config.init solo registra EN y ES.
 */
public enum Language {
	EN, ES, FR
}
