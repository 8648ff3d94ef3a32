// Stand-in for the device's video recorder under Robolectric: a shadow of android.media.MediaRecorder
// (on top of Robolectric's own, which keeps the settings) that, when a recording stops, writes a
// minimal valid MP4 (ftyp, moov with one empty video track of the asked size and the recorded
// length, empty mdat) to the recorder's output path (cameraview passes the app's File as a path);
// and a shadow of android.media.CamcorderProfile that offers a profile for every quality, as a
// device's camcorder does, since CameraView sizes its recordings by them.
package com.elmelia.gpsmapcamera.shadows;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

@Implements(MediaRecorder.class)
public class ShadowVideoRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        int duration = (int) (SystemClock.uptimeMillis() - startedAt);
        // The file holds one empty video track and no media samples, unlike MediaRecorder, which
        // writes the frames and audio it captured.
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(mp4(getVideoWidth(), getVideoHeight(), duration));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] mp4(int width, int height, int durationMs) {
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, durationMs, 0x10000, 0x1000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2));
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, durationMs, 0, 0, 0, 0), ints(matrix), ints(width << 16, height << 16));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 1000, durationMs, 0x55C40000));
        byte[] hdlr = box("hdlr", ints(0, 0), bytes("vide"), ints(0, 0, 0), bytes("VideoHandler\0"));
        byte[] dinf = box("dinf", box("dref", ints(0, 1), box("url ", ints(1))));
        byte[] stbl = box("stbl", box("stsd", ints(0, 0)), box("stts", ints(0, 0)), box("stsc", ints(0, 0)),
                box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), dinf, stbl);
        byte[] trak = box("trak", tkhd, box("mdia", mdhd, hdlr, minf));
        byte[] ftyp = box("ftyp", bytes("isom"), ints(0x200), bytes("isomiso2avc1mp41"));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.writeBytes(ftyp);
        file.writeBytes(box("moov", mvhd, trak));
        file.writeBytes(box("mdat"));
        return file.toByteArray();
    }

    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.writeBytes(part);
        }
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        box.writeBytes(ints(8 + body.size()));
        box.writeBytes(bytes(type));
        box.writeBytes(body.toByteArray());
        return box.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    @Implements(CamcorderProfile.class)
    public static class Profiles {
        @Implementation
        protected static boolean hasProfile(int cameraId, int quality) {
            // Every quality is reported as present, unlike CamcorderProfile, which answers for
            // what the camera supports.
            return true;
        }

        @Implementation
        protected static CamcorderProfile get(int cameraId, int quality) {
            int[] size;
            switch (quality) {
                case CamcorderProfile.QUALITY_QCIF: size = new int[]{176, 144}; break;
                case CamcorderProfile.QUALITY_QVGA: size = new int[]{320, 240}; break;
                case CamcorderProfile.QUALITY_CIF: size = new int[]{352, 288}; break;
                case CamcorderProfile.QUALITY_480P: size = new int[]{720, 480}; break;
                case CamcorderProfile.QUALITY_720P: size = new int[]{1280, 720}; break;
                case CamcorderProfile.QUALITY_LOW: size = new int[]{320, 240}; break;
                case CamcorderProfile.QUALITY_2160P: size = new int[]{3840, 2160}; break;
                // Any quality not listed above, QUALITY_HIGH among them, gets 1920x1080 here,
                // whereas CamcorderProfile gives the camera's own sizes.
                default: size = new int[]{1920, 1080};
            }
            return ShadowCamcorderProfile.createProfile(60, quality, MediaRecorder.OutputFormat.MPEG_4,
                    MediaRecorder.VideoEncoder.H264, 8_000_000, 30, size[0], size[1],
                    MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1);
        }
    }
}
