// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro;

public interface PlayerDispatcher {

    int getDelayToPlay(ToroPlayer player);
}
