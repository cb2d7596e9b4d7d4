// Stand-in for K4L video trimmer 1.0 (life.knowledge4:k4l-video-trimmer, not served): cuts start..start+max with MediaExtractor/MediaMuxer (no re-encoding).
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * The stub shows one still frame and a seek bar that picks only the start second, with the end
 * fixed at start plus the max duration. The K4L library instead plays the video and offers a range
 * bar with a start and an end thumb.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final ImageView frame;
    private final SeekBar startBar;
    private final TextView info;
    private OnTrimVideoListener onTrimVideoListener;
    private OnK4LVideoListener onK4LVideoListener;
    private Uri source;
    private String destinationPath;
    private int maxDuration;
    private long duration;
    private int rotation;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        frame = new ImageView(context);
        column.addView(frame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        startBar = new SeekBar(context);
        column.addView(startBar);
        info = new TextView(context);
        column.addView(info);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("Cancel", v -> onTrimVideoListener.cancelAction()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("Save", v -> save()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        column.addView(buttons);
        addView(column);
        startBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showInfo();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        onTrimVideoListener = listener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener listener) {
        onK4LVideoListener = listener;
    }

    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            String degrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            rotation = degrees == null ? 0 : Integer.parseInt(degrees);
            frame.setImageBitmap(retriever.getFrameAtTime());
            retriever.release();
        } catch (IOException | RuntimeException e) {
            if (onTrimVideoListener != null) onTrimVideoListener.onError(String.valueOf(e.getMessage()));
            return;
        }
        // The bar counts whole seconds. For example, a 95000 ms video with a max duration of 30
        // gives a bar of 0..65, and a video no longer than the max hides the bar.
        startBar.setMax((int) Math.max(0, duration / 1000 - maxDuration));
        startBar.setVisibility(startBar.getMax() > 0 ? VISIBLE : GONE);
        showInfo();
        if (onK4LVideoListener != null) onK4LVideoListener.onVideoPrepared();
    }

    private long endMs() {
        return Math.min(duration, (startBar.getProgress() + maxDuration) * 1000L);
    }

    private static String time(long ms) {
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    private void showInfo() {
        info.setText(time(startBar.getProgress() * 1000L) + " - " + time(endMs()) + "  /  " + time(duration));
    }

    private void save() {
        onTrimVideoListener.onTrimStarted();
        long startUs = startBar.getProgress() * 1000000L, endUs = endMs() * 1000L;
        File out = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            try {
                trim(out, startUs, endUs);
                new Handler(Looper.getMainLooper()).post(() -> onTrimVideoListener.getResult(Uri.fromFile(out)));
            } catch (IOException | RuntimeException e) {
                new Handler(Looper.getMainLooper()).post(() -> onTrimVideoListener.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private void trim(File out, long startUs, long endUs) throws IOException {
        out.getParentFile().mkdirs();
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(getContext(), source, null);
        MediaMuxer muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] tracks = new int[extractor.getTrackCount()];
        int size = 1 << 20;
        for (int i = 0; i < tracks.length; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue;
            extractor.selectTrack(i);
            tracks[i] = muxer.addTrack(format);
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) size = Math.max(size, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
        }
        muxer.setOrientationHint(rotation);
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long base = extractor.getSampleTime();
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(size);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
            info.offset = 0;
            info.presentationTimeUs = Math.max(0, extractor.getSampleTime() - base);
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
            extractor.advance();
        }
        muxer.stop();
        muxer.release();
        extractor.release();
    }
}
