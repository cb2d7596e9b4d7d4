// Stand-in for CameraView 1.6.1 (com.otaliastudios:cameraview, not served at 1.x; the camera is a device): a grey frame source; pictures are square grey JPEGs, videos grey H.264 MP4s as long as the recording.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final int GREY = 0xFF808080, VIDEO_SIDE = 320, FRAME_US = 100000;
    private final List<CameraListener> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private File videoFile;
    private long videoStart;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(GREY);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Opens no camera here, whereas the library's start opens the device camera and begins its
     * preview.
     */
    public void start() {
    }

    public void stop() {
    }

    public void destroy() {
        listeners.clear();
    }

    /**
     * Does nothing here, whereas the library switches between the back and front cameras.
     */
    public void toggleFacing() {
    }

    public Flash getFlash() {
        return flash;
    }

    /**
     * Only stored here, whereas the library also applies the mode to the open camera.
     */
    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void capturePicture() {
        int side = Math.max(1, Math.min(getWidth(), getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(GREY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(jpeg);
        });
    }

    public boolean isCapturingVideo() {
        return videoFile != null;
    }

    /**
     * Nothing is written until stopCapturingVideo, whereas the library records into the file while
     * capture runs.
     */
    public void startCapturingVideo(File file) {
        videoFile = file;
        videoStart = SystemClock.elapsedRealtime();
    }

    public void stopCapturingVideo() {
        if (videoFile == null) return;
        File file = videoFile;
        int frames = (int) Math.max(1, (SystemClock.elapsedRealtime() - videoStart) * 1000 / FRAME_US);
        videoFile = null;
        new Thread(() -> {
            try {
                writeVideo(file, frames);
            } catch (IOException | RuntimeException ignored) {
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (CameraListener listener : new ArrayList<>(listeners)) listener.onVideoTaken(file);
            });
        }).start();
    }

    private static void writeVideo(File file, int frames) throws IOException {
        file.getParentFile().mkdirs();
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, VIDEO_SIDE, VIDEO_SIDE);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 250000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 1000000 / FRAME_US);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        byte[] grey = new byte[VIDEO_SIDE * VIDEO_SIDE * 3 / 2];
        Arrays.fill(grey, (byte) 128);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int sent = 0, track = -1;
        boolean done = false;
        while (!done) {
            int in = sent <= frames ? codec.dequeueInputBuffer(10000) : -1;
            if (in >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(in);
                buffer.clear();
                int size = sent < frames ? Math.min(grey.length, buffer.remaining()) : 0;
                buffer.put(grey, 0, size);
                codec.queueInputBuffer(in, 0, size, (long) sent * FRAME_US, sent < frames ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                sent++;
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (out >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0)
                    muxer.writeSampleData(track, codec.getOutputBuffer(out), info);
                done = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                codec.releaseOutputBuffer(out, false);
            }
        }
        codec.stop();
        codec.release();
        muxer.stop();
        muxer.release();
    }
}
