// Stand-in for ActiveAndroid (not served by any registry here): part of a small working ORM over
// android.database.sqlite.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a Model field as a column; unique columns get the asked conflict clause. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	enum ConflictAction {
		ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
	}

	String name();

	boolean unique() default false;

	/**
	 * Only name and unique options exist; ActiveAndroid's Column has more.
	 */
	ConflictAction onUniqueConflict() default ConflictAction.FAIL;
}
