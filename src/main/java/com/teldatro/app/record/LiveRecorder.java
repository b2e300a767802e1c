package com.teldatro.app.record;

import com.teldatro.app.db.table.ArchiveInfo;
import com.teldatro.app.utils.L;
import com.teldatro.app.utils.NewFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 录像 (server mode): saves a channel's live stream, as the platform sends it from the address the
 * channel plays, to a file under NewFile.videoPath while recording; when recording stops, the file
 * gets its archive row (type 1), as snapshots get theirs (type 0).
 */
public class LiveRecorder {
    private final Map<Integer, String> urls = new HashMap<>();
    private final Map<Integer, Recording> recordings = new HashMap<>();

    /** The address a channel plays now. */
    public void playing(int channel, String url) {
        urls.put(channel, url);
    }

    /**
     * Starts recording the channel or, when it records, stops and archives it. Returns whether the
     * channel records now.
     */
    public boolean toggle(int channel, String terminalNo, String licenseNum) {
        if (recordings.containsKey(channel)) {
            stop(channel);
            return false;
        }
        String path = NewFile.videoPath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + "_" + channel + "_" + terminalNo + ".mp4";
        return start(channel, path, licenseNum);
    }

    /** Starts recording the channel's stream to path; false when the channel plays nothing. */
    public boolean start(int channel, String path, String licenseNum) {
        String url = urls.get(channel);
        if (url == null || recordings.containsKey(channel)) {
            return false;
        }
        Recording recording = new Recording(url, path, licenseNum, new Date());
        recordings.put(channel, recording);
        recording.start();
        return true;
    }

    /** Stops recording the channel and archives what was saved. */
    public void stop(int channel) {
        Recording recording = recordings.remove(channel);
        if (recording != null) {
            recording.finish();
        }
    }

    /** Stops and archives every recording. */
    public void stopAll() {
        for (Recording recording : recordings.values()) {
            recording.finish();
        }
        recordings.clear();
    }

    private static final class Recording extends Thread {
        private final String url, path, licenseNum;
        private final Date begin;
        private volatile boolean recording = true;
        private volatile HttpURLConnection connection;

        Recording(String url, String path, String licenseNum, Date begin) {
            this.url = url;
            this.path = path;
            this.licenseNum = licenseNum;
            this.begin = begin;
        }

        @Override
        public void run() {
            File file = new File(path);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (recording && (n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                if (recording) {
                    L.e("record " + url + ": " + e);
                }
            }
        }

        void finish() {
            recording = false;
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
            try {
                join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (new File(path).length() == 0) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(begin);
            ArchiveInfo archiveInfo = new ArchiveInfo();
            archiveInfo.setPath(path);
            archiveInfo.setLicenseNum(licenseNum);
            archiveInfo.setType(1);
            archiveInfo.setYear(calendar.get(Calendar.YEAR));
            archiveInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
            archiveInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            archiveInfo.save();
        }
    }
}
