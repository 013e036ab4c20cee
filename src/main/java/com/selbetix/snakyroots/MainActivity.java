package com.selbetix.snakyroots;

import android.os.Bundle;
import android.support.v7.a.d;

import com.selbetix.snakyroots.MainView.GameView;

import puzzle.LevelConfig;
import puzzle.PuzzleBoard;

/**
 * The launcher: builds a level from the optional extras gridSize (5 to 10) and difficulty (0 to 3)
 * and shows its game view.
 */
public class MainActivity extends d {
	public static final String EXTRA_GRID_SIZE = "gridSize";
	public static final String EXTRA_DIFFICULTY = "difficulty";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LevelConfig config = new LevelConfig();
		config.gridSize = getIntent().getIntExtra(EXTRA_GRID_SIZE, config.gridSize);
		config.difficulty = LevelConfig.fromIndex(getIntent().getIntExtra(EXTRA_DIFFICULTY, config.toIndex()));
		// The board is generated and its lines counted before the view exists, because the view
		// reads its size and hints as soon as it is laid out.
		PuzzleBoard board = new PuzzleBoard(config);
		board.generateLevel();
		board.countLines();
		setContentView(new GameView(this, board));
	}
}
