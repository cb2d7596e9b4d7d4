package co.brivedex.pilapet.events;

/**
 * Carries the date picked in the date sheet as "yyyy-MM-dd".
 */
public class DatePickedEvent {
    public String date;

    public DatePickedEvent(String date) {
        this.date = date;
    }
}
