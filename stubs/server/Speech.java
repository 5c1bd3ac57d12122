/*
 * Part of the server stand-in (stubs/server): the speech service the app calls can't be had here,
 * so the stand-in hands text-to-speech on to Debian's espeak-ng.
 */
package server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Turns text into WAV audio with espeak-ng ({@code espeak-ng -w file.wav}), the Mandarin voice
 * given a pitch per voice name, a rate from the speed factor and a volume from the gain. Recent
 * results are kept, so the same line in the same voice is spoken once.
 */
final class Speech {
    private static final int CACHE_SIZE = 64;
    private static final Map<String, byte[]> cache = new LinkedHashMap<String, byte[]>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    private Speech() {
    }

    /** WAV bytes for text in the default voice at normal speed and gain. */
    static byte[] wav(String text, String voice) throws IOException {
        return wav(text, voice, 1.0, 0.0);
    }

    /**
     * WAV bytes for text. voice picks the pitch (each voice name always gets the same one),
     * speedFactor scales espeak-ng's 175 words a minute and gainDb scales its amplitude of 100.
     */
    static byte[] wav(String text, String voice, double speedFactor, double gainDb) throws IOException {
        int speed = (int) Math.round(175 * Math.max(0.5, Math.min(2.0, speedFactor)));
        int amplitude = (int) Math.round(Math.max(0, Math.min(200, 100 * Math.pow(10, gainDb / 20))));
        int pitch = 35 + Math.floorMod(voice == null ? 0 : voice.hashCode(), 31);
        String key = speed + "|" + amplitude + "|" + pitch + "|" + text;
        synchronized (cache) {
            byte[] cached = cache.get(key);
            if (cached != null) return cached;
        }
        File out = File.createTempFile("stub-tts", ".wav");
        try {
            Process process = new ProcessBuilder("espeak-ng", "-v", "cmn", "-b", "1",
                    "-s", String.valueOf(speed), "-a", String.valueOf(amplitude), "-p", String.valueOf(pitch),
                    "-w", out.getAbsolutePath(), "--stdin")
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            try (OutputStream stdin = process.getOutputStream()) {
                stdin.write(text.getBytes(StandardCharsets.UTF_8));
            }
            boolean finished = process.waitFor(30, TimeUnit.SECONDS);
            if (!finished) {
                process.destroyForcibly();
                throw new IOException("espeak-ng timed out");
            }
            if (process.exitValue() != 0 || out.length() <= 44) {
                throw new IOException("espeak-ng failed (exit " + process.exitValue() + ")");
            }
            byte[] bytes = Files.readAllBytes(out.toPath());
            synchronized (cache) {
                cache.put(key, bytes);
            }
            return bytes;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        } finally {
            out.delete();
        }
    }

    /** Lower-case hex SHA-256 of bytes, the form the app compares against. */
    static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }
}
