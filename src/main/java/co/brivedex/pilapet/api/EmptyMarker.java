/*
 * Package-private class with no declared fields, methods or constructors.
 */
package co.brivedex.pilapet.api;

class EmptyMarker {
}
