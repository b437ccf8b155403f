/*
 * Plain holder for one layout entry's five integers. toLevelData copies them into a new LevelData
 * tied to the Level it is passed and ignores this object's own level field.
 */
package com.mivozo.hd.models.json;

import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.LevelData;

/**
 * 
 * @name JsonLevelData
 * @use - Module Data Contents.
 *
 */
public class JsonLevelData {
	public Level level;

	public int over;

	public int x;

	public int y;

	public int shapeType;

	public int color;

	public JsonLevelData(int over, int x, int y, int shapeType, int color) {
		this.over = over;
		this.x = x;
		this.y = y;

		this.shapeType = shapeType;
		this.color = color;
	}

	public LevelData toLevelData(Level level) {
		return new LevelData(level, over, x, y, shapeType, color);
	}

}
