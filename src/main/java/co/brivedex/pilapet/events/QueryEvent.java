/*
 * Event exposing a single public, mutable query string field.
 */
package co.brivedex.pilapet.events;

public class QueryEvent {
    public String query;

    public QueryEvent(String query) {
        this.query = query;
    }
}
