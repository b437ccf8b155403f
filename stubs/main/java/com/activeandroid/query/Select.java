// Stand-in for ActiveAndroid (not served by any registry here): a small working ORM over
// android.database.sqlite. A query over one Model's table, with an optional where clause.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;
import com.activeandroid.ActiveAndroid;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries one Model's table and loads each row into a new instance; rows always come sorted by Id,
 * unlike ActiveAndroid, which orders only when orderBy is called.
 */
public class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] arguments;

	public Select from(Class<? extends Model> table) {
		type = table;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = clause;
		arguments = new String[args.length];
		for (int i = 0; i < args.length; i++) {
			arguments[i] = String.valueOf(args[i]);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> rows = new ArrayList<T>();
		Cursor cursor = query(null);
		try {
			while (cursor.moveToNext()) {
				Model row = type.getDeclaredConstructor().newInstance();
				row.load(cursor);
				rows.add((T) row);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	public <T extends Model> T executeSingle() {
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}

	public int count() {
		Cursor cursor = query("COUNT(*)");
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	private Cursor query(String column) {
		SQLiteDatabase database = ActiveAndroid.getDatabase(type);
		return database.query(ActiveAndroid.tableName(type), column == null ? null : new String[] { column }, where,
				arguments, null, null, "Id");
	}
}
