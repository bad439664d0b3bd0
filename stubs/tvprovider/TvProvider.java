// Stands in for the device's TV provider (android.media.tv, which the host system owns): keeps the
// channel, preview program and watch-next rows that the app writes, and each channel's logo, for
// as long as the process runs. Registered for the authority android.media.tv in the manifest.
package tvprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class TvProvider extends ContentProvider {

    /** Rows by table (channel, preview_program, watch_next_program), each by its _id. */
    private final Map<String, LinkedHashMap<Long, ContentValues>> tables = new LinkedHashMap<>();
    /**
     * One counter numbers rows in all three tables, so ids are unique across them, unlike the
     * platform provider, whose tables each number their own rows.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The table a URI names, e.g. content://android.media.tv/channel/3 gives channel. */
    private LinkedHashMap<Long, ContentValues> table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) throw new IllegalArgumentException("Unknown URI " + uri);
        String name = segments.get(0);
        if (!name.equals("channel") && !name.equals("preview_program") && !name.equals("watch_next_program")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        LinkedHashMap<Long, ContentValues> rows = tables.get(name);
        if (rows == null) {
            rows = new LinkedHashMap<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The row id a URI names, or null for the whole table. */
    private static Long rowId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() >= 2 ? Long.valueOf(segments.get(1)) : null;
    }

    /**
     * Selection, its arguments and sort order are ignored here, unlike the platform provider,
     * which filters and sorts by them; rows come back in insertion order.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LinkedHashMap<Long, ContentValues> rows = table(uri);
        Long id = rowId(uri);
        List<ContentValues> found = new ArrayList<>();
        for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
            if (id == null || id.equals(row.getKey())) found.add(row.getValue());
        }
        String[] columns = projection;
        if (columns == null) {
            LinkedHashSet<String> all = new LinkedHashSet<>();
            for (ContentValues row : found) all.addAll(row.keySet());
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Ignores the selection, as delete does, whereas the platform provider applies it.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Long id = rowId(uri);
        int count = 0;
        for (Map.Entry<Long, ContentValues> row : table(uri).entrySet()) {
            if (id == null || id.equals(row.getKey())) {
                row.getValue().putAll(values);
                row.getValue().put("_id", row.getKey());
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        LinkedHashMap<Long, ContentValues> rows = table(uri);
        Long id = rowId(uri);
        if (id == null) {
            int count = rows.size();
            rows.clear();
            return count;
        }
        return rows.remove(id) != null ? 1 : 0;
    }

    /**
     * Gives null, whereas the platform provider gives each table's MIME type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A channel's logo (content://android.media.tv/channel/ID/logo), kept as a file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 3 || !segments.get(0).equals("channel") || !segments.get(2).equals("logo")) {
            throw new FileNotFoundException(uri.toString());
        }
        File dir = new File(getContext().getCacheDir(), "tv-channel-logos");
        dir.mkdirs();
        File logo = new File(dir, segments.get(1) + ".png");
        return ParcelFileDescriptor.open(logo, ParcelFileDescriptor.parseMode(mode));
    }
}
