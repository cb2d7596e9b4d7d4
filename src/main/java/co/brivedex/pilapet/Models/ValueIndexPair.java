/*
 * Pairs any object with an int position in public mutable fields, with no checks and no copying.
 */
package co.brivedex.pilapet.Models;

public class ValueIndexPair {
    public Object value;
    public int index;

    public ValueIndexPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
