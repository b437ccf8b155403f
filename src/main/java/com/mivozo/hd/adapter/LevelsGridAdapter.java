/*
 * Backs the level grid: each position maps straight to the list entry at that index, and getView
 * fills one grid_item_level view with the level number, its star rating and a background picked by
 * whether the level is unlocked.
 */
package com.mivozo.hd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mivozo.hd.R;
import com.mivozo.hd.models.Level;

import java.util.List;

/**
 * One grid item a level: its number, its stars, and a locked look until it is unlocked.
 */
public class LevelsGridAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Kept as passed in, not copied; getCount and getItem read it on every call.
	 */
	private final List<Level> levels;

	public LevelsGridAdapter(Context context, List<Level> levels) {
		this.context = context;
		this.levels = levels;
	}

	@Override
	public int getCount() {
		return levels.size();
	}

	@Override
	public Level getItem(int position) {
		return levels.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an id follows its slot, not its level, if the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled view from the grid is reused; otherwise one is inflated with attachToRoot
		// false, because the grid attaches it.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.grid_item_level, parent, false);
		}
		Level level = getItem(position);
		((TextView) view.findViewById(R.id.level)).setText(String.valueOf(level.level));
		((RatingBar) view.findViewById(R.id.coloredRatingBar4)).setRating(level.star);
		// The background is set on every call, so a recycled view never keeps the locked or
		// unlocked look of the level it showed before.
		view.setBackgroundResource(level.unlocked ? R.drawable.level_bg : R.drawable.level_bg_lock);
		return view;
	}
}
