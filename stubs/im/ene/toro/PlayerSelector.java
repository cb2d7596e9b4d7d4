// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import im.ene.toro.widget.Container;

public interface PlayerSelector {

    PlayerSelector DEFAULT = (container, items) -> items.isEmpty() ? Collections.emptyList() : Collections.singletonList(items.get(0));

    PlayerSelector NONE = (container, items) -> Collections.emptyList();

    Collection<ToroPlayer> select(Container container, List<ToroPlayer> items);

    /**
     * Returns the same selector here, so DEFAULT still picks the first player; in Toro, DEFAULT's
     * reverse picks the last.
     */
    default PlayerSelector reverse() {
        return this;
    }
}
