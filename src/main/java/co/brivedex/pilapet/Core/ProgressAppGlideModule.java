package co.brivedex.pilapet.Core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Glide module that downloads http(s) images itself and reports the progress of each download to
 * the listener registered for its URL, on the main thread, dropping the listener when done.
 * Without Glide's annotation processor Glide finds it through the manifest meta-data
 * (name = this class, value = "GlideModule").
 */
public class ProgressAppGlideModule extends AppGlideModule implements GlideModule {

    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new ProgressLoader());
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

    private static class ProgressLoader implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            return new LoadData<>(url, new ProgressFetcher(url));
        }

        @Override
        public boolean handles(GlideUrl url) {
            return true;
        }
    }

    private static class ProgressFetcher implements DataFetcher<InputStream> {

        private final GlideUrl url;
        private Call call;
        private Response response;

        ProgressFetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet())
                request.addHeader(header.getKey(), header.getValue());
            call = CLIENT.newCall(request.build());
            try {
                response = call.execute();
                if (!response.isSuccessful()) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                callback.onDataReady(new ProgressStream(response.body().byteStream(), url.toStringUrl(), response.body().contentLength()));
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (response != null)
                response.close();
        }

        @Override
        public void cancel() {
            if (call != null)
                call.cancel();
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }

    private static class ProgressStream extends FilterInputStream {

        private final String url;
        private final long total;
        private long read = 0;
        private float reported = -1;

        ProgressStream(InputStream in, String url, long total) {
            super(in);
            this.url = url;
            this.total = total;
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            count(b == -1 ? -1 : 1);
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int n = super.read(buffer, offset, length);
            count(n);
            return n;
        }

        // Reports only a known length, and only steps of at least the listener's step or the end.
        private void count(int n) {
            if (n > 0)
                read += n;
            final ProgressListener listener = LISTENERS.get(url);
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
