/*
 * Payload-free event type; subscribers can match it by class alone.
 */
package co.brivedex.pilapet.events;

public class ProfilePromotedEvent {
}
