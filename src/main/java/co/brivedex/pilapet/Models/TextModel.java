/*
 * Wraps one string; toString returns it unchanged, so the object displays as its text.
 */
package co.brivedex.pilapet.Models;

public class TextModel {

    private String text;

    public TextModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }

}
