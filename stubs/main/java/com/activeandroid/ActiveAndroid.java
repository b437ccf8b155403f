// Stand-in for ActiveAndroid (not served by any registry here): a small working ORM over
// android.database.sqlite. This class opens the database, makes each Model's table on first use
// and runs transactions.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {
	private static final String DATABASE_NAME = "Application.db";
	private static SQLiteDatabase database;
	private static final Set<Class<?>> tables = new HashSet<Class<?>>();

	private ActiveAndroid() {
	}

	public static synchronized void initialize(Context context) {
		if (database != null && database.isOpen()) {
			database.close();
		}
		tables.clear();
		database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
	}

	public static void beginTransaction() {
		database.beginTransaction();
	}

	public static void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	public static void endTransaction() {
		database.endTransaction();
	}

	/** The open database, with the table of the given Model class made if it is not there yet. */
	public static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
		// ActiveAndroid makes every table when it creates the database; here each table is made on
		// its type's first use.
		if (tables.add(type)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
					.append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Field field : columns(type)) {
				Column column = field.getAnnotation(Column.class);
				sql.append(", ").append(column.name()).append(' ').append(sqlType(field.getType()));
				if (column.unique()) {
					sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
				}
			}
			database.execSQL(sql.append(')').toString());
		}
		return database;
	}

	public static String tableName(Class<?> type) {
		return type.getAnnotation(Table.class).name();
	}

	/** The fields marked @Column in the class and its superclasses. */
	static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != Model.class && c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Column.class)) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}

	/**
	 * float and double fields also map to INTEGER, unlike ActiveAndroid, which stores them as
	 * REAL.
	 */
	private static String sqlType(Class<?> type) {
		return type == String.class ? "TEXT" : "INTEGER"; // whole numbers, booleans and the row id of a referenced Model
	}
}
