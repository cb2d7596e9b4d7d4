package co.brivedex.pilapet.Core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Glide module that fetches http(s) images with OkHttp (Glide's OkHttp integration) and reports the
 * progress of each download to the listener registered for its URL, on the main thread, dropping the
 * listener when done. Without Glide's annotation processor Glide finds it through the manifest
 * meta-data (name = this class, value = "GlideModule").
 */
public class ProgressAppGlideModule extends AppGlideModule implements GlideModule {

    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressBody(chain.request().url().toString(), response.body())).build();
        }).build();
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public static void registerProgressListener(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long totalSize);

        /**
         * Smallest change in percent worth reporting.
         */
        float getProgressStep();
    }

    private static class ProgressBody extends ResponseBody {

        private final String url;
        private final ResponseBody body;
        private final BufferedSource source;
        private long read = 0;
        private float reported = -1;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    count(n);
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }

        // Reports only a known length, and only steps of at least the listener's step or the end.
        private void count(long n) {
            if (n > 0)
                read += n;
            final ProgressListener listener = LISTENERS.get(url);
            final long total = contentLength();
            if (listener == null || total <= 0)
                return;
            boolean done = n == -1 || read >= total;
            float percent = read * 100f / total;
            if (!done && percent - reported < listener.getProgressStep())
                return;
            reported = percent;
            final long bytes = read;
            MAIN.post(() -> listener.onProgress(bytes, total));
            if (done)
                LISTENERS.remove(url);
        }
    }
}
