// Stand-in for the Toro 3.7 ExoPlayer extension (im.ene.toro3:toro-ext-exoplayer, not served on Maven Central).
package im.ene.toro.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ToroExo {

    private static ToroExo instance;

    final Context context;
    private final Map<Config, ExoCreator> creators = new HashMap<>();
    /**
     * These pools have no size limit in this stub, so every released player is kept until cleanUp.
     * Toro keeps each creator's players in a bounded pool.
     */
    private final Map<ExoCreator, List<SimpleExoPlayer>> pools = new HashMap<>();
    private ExoCreator defaultCreator;

    private ToroExo(Context context) {
        this.context = context;
    }

    public static ToroExo with(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Here the shared instance, with all its creators and pools, is replaced whenever a
        // different application context arrives. Toro creates its single instance once.
        if (instance == null || instance.context != app) instance = new ToroExo(app);
        return instance;
    }

    public ExoCreator getCreator(Config config) {
        ExoCreator creator = creators.get(config);
        if (creator == null) creators.put(config, creator = new ExoCreator(context, config));
        return creator;
    }

    ExoCreator getDefaultCreator() {
        if (defaultCreator == null) defaultCreator = getCreator(new Config.Builder().build());
        return defaultCreator;
    }

    public SimpleExoPlayer requestPlayer(ExoCreator creator) {
        List<SimpleExoPlayer> pool = pools.get(creator);
        return pool != null && !pool.isEmpty() ? pool.remove(pool.size() - 1) : creator.createPlayer();
    }

    public void releasePlayer(ExoCreator creator, SimpleExoPlayer player) {
        player.stop();
        player.clearMediaItems();
        List<SimpleExoPlayer> pool = pools.get(creator);
        if (pool == null) pools.put(creator, pool = new ArrayList<>());
        if (!pool.contains(player)) pool.add(player);
    }

    public void cleanUp() {
        for (List<SimpleExoPlayer> pool : pools.values()) for (SimpleExoPlayer player : pool) player.release();
        pools.clear();
    }
}
