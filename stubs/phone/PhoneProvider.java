// Stand-in for the phone's own contacts, call-log and media providers, which Robolectric doesn't have.
// The start example and the tests register it under com.android.contacts, call_log and media; it keeps each
// inserted row in an in-memory SQLite table named after the uri's path and answers queries through SQLite.
// It holds no rows of its own.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PhoneProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		return true;
	}

	/**
	 * The table for a uri, e.g. content://com.android.contacts/data/phones -> data_phones, made on first use. New
	 * columns take the type of the value put in (INTEGER, REAL or TEXT), so "starred=?" with "1" matches 1.
	 */
	private String table(Uri uri, Iterable<String> columns, ContentValues values) {
		String table = uri.getPath().substring(1).replace('/', '_');
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
		if (columns != null) {
			Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
			Set<String> known = new HashSet<String>();
			while (info.moveToNext()) {
				known.add(info.getString(1));
			}
			info.close();
			for (String column : columns) {
				if (known.add(column)) {
					Object value = values == null ? null : values.get(column);
					String type = value instanceof Number ? (value instanceof Double || value instanceof Float ? " REAL" : " INTEGER")
							: value instanceof String ? " TEXT" : "";
					db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + type);
				}
			}
		}
		return table;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = db.insert(table(uri, values.keySet(), values), null, values);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String table = table(uri, projection == null ? null : Arrays.asList(projection), null);
		if (DatabaseUtils.queryNumEntries(db, table) == 0) {
			// No rows put in yet, so no columns either: whatever is asked, the answer is empty.
			return new MatrixCursor(projection == null ? new String[0] : projection);
		}
		return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update(table(uri, values.keySet(), values), values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete(table(uri, null, null), selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
