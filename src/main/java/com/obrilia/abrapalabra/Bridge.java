/*
 * Holds two public ints, n1 and n2, set by the constructor.
 */
package com.obrilia.abrapalabra;

public class Bridge {
    public int n1;
    public int n2;

    public Bridge(int a, int b){
        n1 = a;
        n2 = b;
    }
}
