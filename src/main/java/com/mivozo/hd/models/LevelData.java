/*
 * ActiveAndroid row for one entry of a level's layout: a reference to its Level plus five integers
 * (over, x, y, shapeType and color). The constructor stores them unchecked, and Level.getLevelData
 * finds the entries through the level column.
 */
package com.mivozo.hd.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 
 * @name LevelData
 * @use - Module Data contents.
 * @reference - Model reference - Activeandroid.
 *
 */
@Table(name = "LevelData")
public class LevelData extends Model {

	@Column(name = "level")
	public Level level;

	@Column(name = "over")
	public int over;

	@Column(name = "x")
	public int x;

	@Column(name = "y")
	public int y;

	@Column(name = "shapeType")
	public int shapeType;

	@Column(name = "color")
	public int color;

	public LevelData() {
	}

	public LevelData(Level lev, int over, int x, int y, int shapeType, int color) {
		this.level = lev;
		this.over = over;
		this.x = x;
		this.y = y;

		this.shapeType = shapeType;
		this.color = color;
	}

}
