// Stand-in for Toro 3.7 core (im.ene.toro3:toro, not served on Maven Central).
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import im.ene.toro.CacheManager;
import im.ene.toro.PlayerDispatcher;
import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

public class Container extends RecyclerView {

    private final List<ToroPlayer> players = new ArrayList<>();
    private final Set<ToroPlayer> initialized = new HashSet<>();
    private final Map<ToroPlayer, Runnable> pendingPlays = new HashMap<>();
    /**
     * Cached playback info lives only in this map, so it is lost when the view is recreated.
     * Toro's Container also writes these entries into its saved instance state when a CacheManager
     * is set.
     */
    private final Map<Object, PlaybackInfo> infoCache = new HashMap<>();
    private final Runnable update = this::dispatchUpdate;
    private PlayerSelector playerSelector = PlayerSelector.DEFAULT;
    private CacheManager cacheManager;
    private PlayerDispatcher playerDispatcher = player -> 0;
    private Initializer playerInitializer = order -> PlaybackInfo.SCRAP;
    private BehaviorCallback behaviorCallback;

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerSelector(PlayerSelector playerSelector) {
        this.playerSelector = playerSelector != null ? playerSelector : PlayerSelector.NONE;
        scheduleUpdate();
    }

    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public void setPlayerDispatcher(PlayerDispatcher playerDispatcher) {
        // A null dispatcher is stored as-is and only fails later, when dispatchUpdate asks it for
        // a delay. Toro's Container rejects null here.
        this.playerDispatcher = playerDispatcher;
    }

    public void setPlayerInitializer(Initializer playerInitializer) {
        this.playerInitializer = playerInitializer;
    }

    /**
     * The callback is stored but never called in this stub. Toro's Container invokes it when a
     * user interaction with the list finishes.
     */
    public void setBehaviorCallback(BehaviorCallback behaviorCallback) {
        this.behaviorCallback = behaviorCallback;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) dispatchUpdate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollState() == SCROLL_STATE_IDLE) scheduleUpdate();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && !players.contains(holder)) players.add((ToroPlayer) holder);
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && players.remove(holder)) {
            releasePlayer((ToroPlayer) holder);
            scheduleUpdate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(update);
        for (ToroPlayer player : players) releasePlayer(player);
        players.clear();
        super.onDetachedFromWindow();
    }

    private void scheduleUpdate() {
        removeCallbacks(update);
        post(update);
    }

    private void releasePlayer(ToroPlayer player) {
        cancelPlay(player);
        if (!initialized.remove(player)) return;
        savePlaybackInfo(player);
        if (player.isPlaying()) player.pause();
        player.release();
    }

    private void cancelPlay(ToroPlayer player) {
        Runnable pending = pendingPlays.remove(player);
        if (pending != null) removeCallbacks(pending);
    }

    private void savePlaybackInfo(ToroPlayer player) {
        Object key = cacheManager != null ? cacheManager.getKeyForOrder(player.getPlayerOrder()) : null;
        if (key != null) infoCache.put(key, player.getCurrentPlaybackInfo());
    }

    private PlaybackInfo getPlaybackInfo(int order) {
        Object key = cacheManager != null ? cacheManager.getKeyForOrder(order) : null;
        PlaybackInfo info = key != null ? infoCache.get(key) : null;
        return info != null ? info : playerInitializer.initPlaybackInfo(order);
    }

    private void dispatchUpdate() {
        removeCallbacks(update);
        List<ToroPlayer> candidates = new ArrayList<>();
        for (ToroPlayer player : players) if (player.wantsToPlay()) candidates.add(player);
        candidates.sort((a, b) -> Integer.compare(a.getPlayerOrder(), b.getPlayerOrder()));
        Collection<ToroPlayer> selected = playerSelector.select(this, candidates);
        for (ToroPlayer player : players) {
            if (selected.contains(player)) continue;
            cancelPlay(player);
            if (player.isPlaying()) {
                savePlaybackInfo(player);
                player.pause();
            }
        }
        for (ToroPlayer player : selected) {
            if (!players.contains(player) || pendingPlays.containsKey(player)) continue;
            if (initialized.add(player)) player.initialize(this, getPlaybackInfo(player.getPlayerOrder()));
            if (player.isPlaying()) continue;
            Runnable play = () -> {
                pendingPlays.remove(player);
                if (players.contains(player)) player.play();
            };
            pendingPlays.put(player, play);
            postDelayed(play, Math.max(0, playerDispatcher.getDelayToPlay(player)));
        }
    }

    public interface Initializer {

        PlaybackInfo initPlaybackInfo(int playerOrder);
    }

    public interface BehaviorCallback {

        void onFinishInteraction();
    }
}
