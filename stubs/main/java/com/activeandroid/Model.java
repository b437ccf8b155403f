// Stand-in for ActiveAndroid (not served by any registry here): a small working ORM over
// android.database.sqlite. A Model is one row; a Model-typed column holds the id of the row it
// refers to.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.List;

public abstract class Model {
	private Long mId;

	public final Long getId() {
		return mId;
	}

	/** Inserts the row, or updates it once it has an id; returns the id. */
	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			for (Field field : ActiveAndroid.columns(getClass())) {
				String name = field.getAnnotation(Column.class).name();
				Object value = field.get(this);
				if (value == null) {
					values.putNull(name);
				} else if (value instanceof Model) {
					values.put(name, ((Model) value).getId());
				} else if (value instanceof Boolean) {
					values.put(name, (Boolean) value ? 1 : 0);
				} else if (value instanceof Number) {
					values.put(name, ((Number) value).longValue());
				} else {
					values.put(name, value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		String table = ActiveAndroid.tableName(getClass());
		if (mId == null) {
			mId = ActiveAndroid.getDatabase(getClass()).insertOrThrow(table, null, values);
		} else {
			ActiveAndroid.getDatabase(getClass()).update(table, values, "Id=?", new String[] { mId.toString() });
		}
		return mId;
	}

	/** The rows of the given type whose foreignKey column refers to this row. */
	protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
		return new Select().from(type).where(foreignKey + "=?", getId()).execute();
	}

	/** Fills this object from the cursor's current row. */
	public final void load(Cursor cursor) {
		mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
		try {
			for (Field field : ActiveAndroid.columns(getClass())) {
				int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
				Class<?> type = field.getType();
				if (cursor.isNull(index)) {
					field.set(this, null);
				} else if (Model.class.isAssignableFrom(type)) {
					field.set(this, new Select().from(type.asSubclass(Model.class))
							.where("Id=?", cursor.getLong(index)).executeSingle());
				} else if (type == boolean.class) {
					field.set(this, cursor.getInt(index) != 0);
				} else if (type == int.class) {
					field.set(this, cursor.getInt(index));
				} else if (type == long.class) {
					field.set(this, cursor.getLong(index));
				} else {
					// A float, double or other field gets the column's string, which field.set
					// rejects; ActiveAndroid converts these types.
					field.set(this, cursor.getString(index));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
