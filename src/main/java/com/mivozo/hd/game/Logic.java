/*
 * libGDX Game that, on create, shows a GameScreen1 for the level it was given. Built without a
 * level, it keeps -1 and sets no screen.
 */
package com.mivozo.hd.game;

import com.badlogic.gdx.Game;
import com.mivozo.hd.activites.MainActivity;

public class Logic extends Game {
	public Logic() {
	}

	MainActivity activity;

	int level = -1;
	GameScreen1 gameScreen;

	public Logic(int level, MainActivity activity) {
		this.level = level;
		this.activity = activity;

	}
	public Logic(MainActivity activity) {
		this.activity = activity;

	}

	@Override
	public void create() {

		if (level != -1) {
			gameScreen = new GameScreen1(level, activity);
			setScreen(gameScreen);
		}
	}

	

}
