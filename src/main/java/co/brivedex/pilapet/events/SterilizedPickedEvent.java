/*
 * Event exposing a single public, mutable text string field.
 */
package co.brivedex.pilapet.events;

public class SterilizedPickedEvent {
    public String text;

    public SterilizedPickedEvent(String text) {
        this.text = text;
    }
}
