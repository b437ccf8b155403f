/*
 * ActiveAndroid row that holds a last and a best score. Its unique level column replaces an
 * existing row on conflict, so each Level keeps at most one Score. getByLevel queries that column
 * for the given int.
 */
package com.mivozo.hd.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

/**
 * 
 * @name Score
 * @use - Module Data Contents.
 * @reference - Model reference - Activeandroid.
 *
 */

@Table(name = "Score")
public class Score extends Model {
	@Column(name = "level", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
	public Level level;

	@Column(name = "bestScore")
	public long bestScore;

	@Column(name = "lastScore")
	public long lastScore;

	public Score() {
	}

	/**
	 * The arguments come in the order last score, then best score, which is the reverse of the
	 * field order.
	 */
	public Score(Level level, long lastScore, long bestScore) {
		this.level = level;
		this.lastScore = lastScore;
		this.bestScore = bestScore;

	}

	public static Score getByLevel(int level) {

		return new Select().from(Score.class).where("level=?", level)
				.executeSingle();
	}

	/**
	 * Returns 0 when no row matches, so callers get 0 rather than null.
	 */
	public static long getLevelbestScore(int level) {
		Score score = getByLevel(level);
		return score == null ? 0 : score.bestScore;
	}

}
