// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro;

public interface CacheManager {

    Object getKeyForOrder(int order);

    default Integer getOrderForKey(Object key) {
        return key instanceof Integer ? (Integer) key : null;
    }
}
