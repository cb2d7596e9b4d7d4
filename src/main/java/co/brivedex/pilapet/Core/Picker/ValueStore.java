package co.brivedex.pilapet.Core.Picker;

/**
 * A set of accepted values (a size or duration range, allowed paths) that the scanner checks files
 * against.
 */
public interface ValueStore<T> {
    boolean contains(T value);
}
