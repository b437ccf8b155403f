/*
 * Binds MenuActivity's level grid and its two toggle buttons from a view source, and sends each
 * toggle's click to its handler method; reset sets the same three fields back to null. Each lookup
 * uses findRequiredView, which fails with the quoted description when the id is missing, so inject
 * must run after the layout is in place.
 */
package com.mivozo.hd.activites;

import android.view.View;
import android.widget.GridView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.mivozo.hd.R;

public class MenuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.mivozo.hd.activites.MenuActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridView, "field 'levelsGrid'");
    target.levelsGrid = (GridView) view;
    view = finder.findRequiredView(source, R.id.btn_music, "field 'mBtnMusic' and method 'Music'");
    target.mBtnMusic = (ToggleButton) view;
    // ToggleButton flips its checked state before this listener runs, so Music reads the new
    // state.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.Music();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sound, "field 'mBtnSound' and method 'Sound'");
    target.mBtnSound = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.Sound();
        }
      });
  }

  public static void reset(com.mivozo.hd.activites.MenuActivity target) {
    target.levelsGrid = null;
    target.mBtnMusic = null;
    target.mBtnSound = null;
  }
}
