/*
 * Event with public, mutable name and id fields and no getters.
 */
package co.brivedex.pilapet.events;

public class PetTypePickedEvent {
    public String name;
    public int id;

    public PetTypePickedEvent(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
