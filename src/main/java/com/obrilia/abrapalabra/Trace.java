package com.obrilia.abrapalabra;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * Se usa para identificar la palabra que está trazando el usuario y pintarla en pantalla
 */
public class Trace {

    /**
     * trace holds world-space points from touchDown and touchDragged. init() must run before
     * reset() or draw().
     */
    public static Array<Vector2> trace;
    public static int counter,correct;

    /**
     * inicializa las variables
     */
    public static void init() {
        trace = new Array<Vector2>();
        counter = 0;
        correct = 0;
    }

    /**
     * Reinicia las variables a defecto
     */
    public static void reset() {
        // Clears only the touched, red and green flags. titilarMode is left alone, so a blink in
        // progress continues.
        trace.clear();
        counter = 0;
        correct = 0;

        // Reinicia los nodos
        for(Node n : Grid.nodes) {
            n.touched = false;
            n.red = false;
            n.green = false;
        }
    }

    /**
     * Itera la lista de posici0nes de la traza y busca si algún nodo fué tocado, si el nodo corresponde a la letra de la palabra que se está usando en el grid lo pone verde, de lo contrario lo pone rojo.
     * @param shapeRenderer el renderizador de formas (no se usa)
     */
    public static void draw(ShapeRenderer shapeRenderer) {

        // Por cada posición de la traza
        for(Vector2 point : trace) {
            // crea un rectangulo que represente esa posición
            Rectangle r = new Rectangle(point.x, point.y, 1, 1);
            // Por cada nodo del Grid se crea un rectangulo y se va a ver si se sobreponen el rectangle con el nodo
            for(Node n : Grid.nodes) {
                // Crea un rectangulo que represente el nodo
                Rectangle node = new Rectangle(n.x, n.y, 100, 86);
                // si se sobrepuso la traza con el nodo y el nodo no fué tocado
                if(r.overlaps(node) && !n.touched) {
                    // touched makes each node count once per stroke. counter indexes
                    // Grid.rightNodes and advances for every newly touched node, right or wrong,
                    // so the n-th node touched is compared with the n-th letter.
                    n.touched = true;
                    // evalúa si la letra del nodo es la misma que la letra de la palabra que se está trazando
                    if (n.letter.equals(Grid.rightNodes.get(counter).letter)) {
                        n.green = true;
                        // evalúa si el nodo está en titileo
                        if (!n.titilarMode) {
                            // Both branches advance counter; ending the blink is the only
                            // difference.
                            counter++;
                        } else {
                            // se detiene el titileo del nodo
                            n.titilarMode = false;
                            n.titilarGreen = false;
                            // incrementa el counter para que cuando se recorra el Grid sea para identificar el siguiente.
                            counter++;
                        }
                        // se incrementa la cantidad de correcto, para luego saber si la palabra fue reconstruida exitosamente
                        correct++;
                    } else {
                        // se pone rojo el nodo
                        n.red = true;
                        // avanza a la siguiente letra de la palabra
                        counter++;
                    }
                }
            }
        }
    }
}
