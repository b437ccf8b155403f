/*
 * Pairs one level number with its JsonLevelData entries.
 */
package com.mivozo.hd.models.json;

import java.util.List;

public class JSONLevel {
	public int level;
	public List<JsonLevelData> levelData;
}
