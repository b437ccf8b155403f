/*
 * Top-level holder for a list of JSONLevel entries.
 */
package com.mivozo.hd.models.json;

import java.util.List;

public class JSONData {
	public List<JSONLevel> levels;

}
