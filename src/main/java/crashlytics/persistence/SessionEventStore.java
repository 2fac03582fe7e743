/*
 * Stores serialized session events as UTF-8 text files under per-session directories and lists the
 * stored files and session names. persistEvent encodes an event, names it from a shared counter
 * and writes it with writeFile. It then lists and sorts that session's filtered files and deletes
 * from the front of the list until the count is within the configured maximum. listAllFiles merges
 * three directories into one ordered list. readFile and writeFile are the static UTF-8 helpers
 * used for file content.
 */
package crashlytics.persistence;

import sorting.FileComparator;

import settings.DialogFilterAppsBinding;

import android.util.Log;

import serialization.Serializer;

import common.FileFilter;
import common.Logger;

import model.SessionEvent;

import strings.FileNameBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final int MAX_FILES = 15;
    public static final FileComparator FILE_COMPARATOR = new FileComparator(4);
    public static final FileFilter FILE_FILTER = new FileFilter(2);
    public static final Serializer serializer = new Serializer();
    /**
     * Shared by every persistEvent call on this instance; getAndIncrement hands each call its own
     * value, starting at 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final CategoryViewModel fileStore;
    public final Logger logger;
    public final DialogFilterAppsBinding settingsProvider;

    public SessionEventStore(CategoryViewModel fileStore, DialogFilterAppsBinding settingsProvider, Logger logger) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
    }

    /**
     * The boolean result of delete is ignored, so a file that cannot be removed stays without any
     * error; an empty list does nothing.
     */
    public static void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    /**
     * Reads in 8192-byte chunks until read returns no bytes, then decodes everything once as
     * UTF-8, so a multibyte character split across chunks still decodes correctly; an empty file
     * yields an empty string, and try-with-resources closes the stream even on IOException.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), utf8Charset);
                }
            }
        }
    }

    /**
     * FileOutputStream opens without append, so existing content is replaced; closing the writer
     * flushes the encoded text.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(content);
        }
    }

    /**
     * Open-session and priority-report files are sorted together and come first; report files are
     * sorted separately and appended after them, so a report never precedes an open-session or
     * priority file.
     */
    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        CategoryViewModel categoryViewModel = this.fileStore;
        arrayList.addAll(CategoryViewModel.toFileList(((File) categoryViewModel.openSessionsDirectory).listFiles()));
        arrayList.addAll(CategoryViewModel.toFileList(((File) categoryViewModel.priorityReportsDirectory).listFiles()));
        FileComparator fileComparator = FILE_COMPARATOR;
        Collections.sort(arrayList, fileComparator);
        List fileList = CategoryViewModel.toFileList(((File) categoryViewModel.reportsDirectory).listFiles());
        Collections.sort(fileList, fileComparator);
        arrayList.addAll(fileList);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // The TreeSet drops duplicate names and descendingSet returns them in reverse natural
        // string order, e.g. "b" before "a".
        return new TreeSet(CategoryViewModel.toFileList((((File) this.fileStore.sessionDirectory).list()))).descendingSet();
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean withSuffix) {
        CategoryViewModel categoryViewModel = this.fileStore;
        // Read on every call, so a changed maximum takes effect on the next persisted event.
        int maxEvents = this.settingsProvider.getSettings().settings.maxEvents;
        String serializedEvent = Serializer.encoder.encode(event);
        String suffix = withSuffix ? "_" : "";
        int andIncrement = this.eventCounter.getAndIncrement();
        // Example: counter value 7 gives "0000000007"; ten digits fit every non-negative int
        // (2147483647), and Locale.US keeps the digits ASCII whatever the device locale.
        String fileName = FileNameBuilder.concat("event", String.format(Locale.US, "%010d", andIncrement), suffix);
        try {
            writeFile(categoryViewModel.getSessionFile(sessionId, fileName), serializedEvent);
        } catch (IOException e) {
            // A failed write is only logged; trimming below still runs on whatever files exist.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileFilter fileFilter = new FileFilter(3);
        File file = new File((File) categoryViewModel.sessionDirectory, sessionId);
        // Creates the session directory if absent before it is listed.
        file.mkdirs();
        List fileList = CategoryViewModel.toFileList(file.listFiles(fileFilter));
        Collections.sort(fileList, new FileComparator(5));
        int size = fileList.size();
        Iterator it = fileList.iterator();
        // trim the session's event files down to the configured maximum
        while (size > maxEvents) {
            // Deletion starts at the front of the sorted list; with maxEvents 64 and 66 files, the
            // first two are removed. With a negative maxEvents the iterator runs out and hasNext
            // ends the loop after deleting everything.
            if (!it.hasNext()) {
                return;
            }
            CategoryViewModel.deleteFile((File) it.next());
            size--;
        }
    }
}
