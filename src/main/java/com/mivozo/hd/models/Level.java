/*
 * ActiveAndroid model for a Level table row. Because the level column is unique with REPLACE on
 * conflict, saving another row with the same number overwrites the stored one. setStar and
 * unlockLevel do nothing when getLevel finds no row. getLevelData and getScoreData return the rows
 * whose level column references this row.
 */
package com.mivozo.hd.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "Level")
public class Level extends Model {
	@Column(name = "level", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
	public int level;

	@Column(name = "last_scrore")
	public String last_scrore;

	@Column(name = "high_scrore")
	public String high_scrore;

	@Column(name = "star")
	public int star;
	@Column(name = "unlocked")
	public boolean unlocked;

	public Level() {
	}

	/**
	 * Only level 1 starts unlocked; any other number, including 0 or a negative one, starts
	 * locked.
	 */
	public Level(int lev) {
		level = lev;
		if (lev == 1) {
			unlocked = true;
		} else {
			unlocked = false;
		}
		
	}

	public static Level getLevel(int level) {

		return new Select().from(Level.class).where("level=?", level)
				.executeSingle();
	}

	public static void setStar(int level, int starCount) {
		Level lev = getLevel(level);
		if (lev != null) {
			lev.star = starCount;
			lev.save();
		}
	}

	public static void unlockLevel(int level) {
		Level lev = getLevel(level);
		if (lev != null) {
			lev.unlocked = true;
			lev.save();
		}
	}

	public List<LevelData> getLevelData() {
		return getMany(LevelData.class, "level");

	}

	public List<Score> getScoreData() {
		return getMany(Score.class, "level");

	}

	public static List<Level> getLevels() {
		return new Select().from(Level.class).execute();
	}
	public static int count()
	{
		return new Select().from(Level.class).count();
	}

}
