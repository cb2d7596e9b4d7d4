/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package co.brivedex.pilapet.Base;

public interface BaseMarker {
}
