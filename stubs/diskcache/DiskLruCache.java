// Stand-in for the renamed disk LRU cache library (diskcache.DiskLruCache, a journal-backed file cache;
// not served by the registry under this name), written from its one caller app.storage2.UrlDiskCache,
// which drives its journal, entries and editors itself: one value per key, journal lines
// CLEAN/DIRTY/REMOVE/READ after a five-line header.
package diskcache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DiskLruCache implements Closeable {
    static final String MAGIC = "libcore.io.DiskLruCache";

    public final File directory;
    public final File journalFile;
    private final File journalFileTmp;
    public final int valueCount = 1;
    public Writer journalWriter;
    public final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public int redundantOpCount;
    public final ExecutorService executorService =
            new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Unlike the library, whose cleanup task also trims the cache to its maximum size before
     * compacting the journal, this stub has no size limit, so the task only rebuilds the journal.
     */
    public final Callable<Void> cleanupCallable = () -> {
        synchronized (DiskLruCache.this) {
            if (journalWriter != null && journalRebuildRequired()) {
                rebuildJournal();
                redundantOpCount = 0;
            }
        }
        return null;
    };

    public DiskLruCache(File directory) {
        this.directory = directory;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
    }

    public static void renameTo(File from, File to, boolean deleteDestination) throws IOException {
        if (deleteDestination && to.exists() && !to.delete()) {
            throw new IOException("cannot delete " + to);
        }
        if (!from.renameTo(to)) {
            throw new IOException("cannot rename " + from + " to " + to);
        }
    }

    public static void validateKey(String key) {
        if (!key.matches("[a-z0-9_-]{1,120}")) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    public void readJournal() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journalFile), Util.US_ASCII))) {
            String magic = reader.readLine();
            String version = reader.readLine();
            // The app-version header line is read and ignored here, where the library throws when
            // it differs from the version the cache was opened with; rebuildJournal writes a fixed
            // 1 in its place.
            reader.readLine();
            String count = reader.readLine();
            String blank = reader.readLine();
            if (!MAGIC.equals(magic) || !"1".equals(version) || !Integer.toString(valueCount).equals(count) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", " + count + ", " + blank + "]");
            }
            int lines = 0;
            for (String line; (line = reader.readLine()) != null; lines++) {
                readJournalLine(line);
            }
            redundantOpCount = lines - lruEntries.size();
        }
    }

    private void readJournalLine(String line) throws IOException {
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("unexpected journal line: " + line);
        }
        String key = parts[1];
        if (parts[0].equals("REMOVE") && parts.length == 2) {
            lruEntries.remove(key);
            return;
        }
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        }
        if (parts[0].equals("CLEAN") && parts.length == 2 + valueCount) {
            entry.readable = true;
            entry.currentEditor = null;
            for (int i = 0; i < valueCount; i++) {
                entry.lengths[i] = Long.parseLong(parts[2 + i]);
            }
        } else if (parts[0].equals("DIRTY") && parts.length == 2) {
            entry.currentEditor = new Editor(entry);
        } else if (!(parts[0].equals("READ") && parts.length == 2)) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Drops the temporary journal and every entry left dirty, with its files. */
    public void processJournal() throws IOException {
        journalFileTmp.delete();
        for (java.util.Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (entry.currentEditor != null) {
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    entry.getCleanFile(t).delete();
                    entry.getDirtyFile(t).delete();
                }
                i.remove();
            }
        }
    }

    /** Writes a journal of the current entries and puts it in place of the old one. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), Util.US_ASCII))) {
            writer.write(MAGIC + "\n1\n1\n" + valueCount + "\n\n");
            for (Entry entry : lruEntries.values()) {
                writer.write(entry.currentEditor != null ? "DIRTY " + entry.key + "\n" : "CLEAN " + entry.key + entry.getLengths() + "\n");
            }
        }
        if (journalFile.exists()) {
            renameTo(journalFile, new File(directory, "journal.bkp"), true);
        }
        renameTo(journalFileTmp, journalFile, false);
        new File(directory, "journal.bkp").delete();
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), Util.US_ASCII));
    }

    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /**
     * Unlike the library, a successful edit of a new entry that left no dirty file is not aborted
     * here: it is journaled CLEAN with length 0. Nothing is trimmed to a size limit afterwards
     * either.
     */
    public static void completeEdit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
        synchronized (cache) {
            Entry entry = editor.entry;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (success && dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    clean.delete();
                    renameTo(dirty, clean, false);
                    entry.lengths[i] = clean.length();
                } else {
                    dirty.delete();
                }
            }
            cache.redundantOpCount++;
            entry.currentEditor = null;
            if (entry.readable | success) {
                entry.readable = true;
                cache.journalWriter.write("CLEAN " + entry.key + entry.getLengths() + "\n");
            } else {
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.write("REMOVE " + entry.key + "\n");
            }
            cache.journalWriter.flush();
            if (cache.journalRebuildRequired()) {
                cache.executorService.submit(cache.cleanupCallable);
            }
        }
    }

    /**
     * The library throws IllegalStateException when the cache is closed; this stub does no such
     * check, so a closed cache fails on the null journal writer instead.
     */
    public synchronized boolean remove(String key) throws IOException {
        validateKey(key);
        Entry entry = lruEntries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
        redundantOpCount++;
        journalWriter.append("REMOVE " + key + "\n");
        lruEntries.remove(key);
        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
        return true;
    }

    public synchronized void flush() throws IOException {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
        journalWriter.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        for (Entry entry : new ArrayList<>(lruEntries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        journalWriter.close();
        journalWriter = null;
    }

    /** The open streams of one entry's values. */
    public final class Snapshot implements Closeable {
        public final InputStream[] ins;

        public Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                Util.closeQuietly(in);
            }
        }
    }

    public final class Editor {
        public final Entry entry;
        public boolean hasErrors;

        public Editor(Entry entry) {
            this.entry = entry;
        }

        /** A stream to value 0's dirty file; write errors are kept in hasErrors, not thrown. */
        public OutputStream newOutputStream() throws FileNotFoundException {
            // Unlike the library, this does not throw when the editor is no longer the entry's
            // current one, and it takes no value index. It flushes after each array write, and its
            // flush and close can still throw where the library's stream would only set hasErrors.
            synchronized (DiskLruCache.this) {
                directory.mkdirs();
                return new FilterOutputStream(new FileOutputStream(entry.getDirtyFile(0))) {
                    @Override
                    public void write(byte[] b, int off, int len) {
                        try {
                            out.write(b, off, len);
                            out.flush();
                        } catch (IOException e) {
                            hasErrors = true;
                        }
                    }

                    @Override
                    public void write(int b) {
                        try {
                            out.write(b);
                        } catch (IOException e) {
                            hasErrors = true;
                        }
                    }
                };
            }
        }

        public void abort() throws IOException {
            completeEdit(DiskLruCache.this, this, false);
        }
    }

    public final class Entry {
        public final String key;
        final long[] lengths = new long[valueCount];
        public boolean readable;
        public Editor currentEditor;

        public Entry(String key) {
            this.key = key;
        }

        String getLengths() {
            StringBuilder result = new StringBuilder();
            for (long size : lengths) {
                result.append(' ').append(size);
            }
            return result.toString();
        }

        public File getCleanFile(int i) {
            return new File(directory, key + "." + i);
        }

        public File getDirtyFile(int i) {
            return new File(directory, key + "." + i + ".tmp");
        }
    }
}
