// Stand-in for ActiveAndroid (not served by any registry here): part of a small working ORM over
// android.database.sqlite; see stubs/README in the project README.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the table that a Model class is stored in. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
	/**
	 * No id(): the key column is always Id.
	 */
	String name();
}
