/*
 * Models a square pipe puzzle in which every cell holds a target pattern and the pattern the
 * player has placed, and builds levels from a fixed catalogue of hand-written layouts for grid
 * sizes 5 to 10. A constructor stores the settings and calls initGrid, which allocates the cell
 * grid, the per-line counters and the hint tracker from size. generateLevel then draws a random
 * variation for the current size, applyVariation writes that layout and pins its two endpoint
 * cells, and scramble pins a few more cells according to shuffleBudget. countLines fills the row
 * and column totals from the solution, and isSolved compares every cell's placed pattern against
 * the target. The grid, size and settings are shared by all of these, so initGrid must run before
 * generateLevel, and countLines only gives useful totals after it.
 */
package puzzle;

import java.util.HashMap;

/**
 * Model class for the puzzle board, with level generation and solution checking.
 * Notes:
 * Every cell in the 2D array holds a solution pipe and a current pipe:
 *
 * cells[i][j] = PipeCell
 * i : x value
 * j : y value
 * x.solution : solution pattern of the cell
 * x.current : current pattern of the cell
 * x.playable : false when the cell is fixed to its solution pattern
 */
public final class PuzzleBoard {
    /**
     * Maps a grid size, written as a decimal string, to the number of layouts applyVariation has
     * for that size. It is rebuilt on every generateLevel call and read only there.
     */
    private HashMap<String, Integer> variationCounts;
	/**
	 * Contains all pipe cell data of current level
	 */
	public PipeCell[][] cells;
	
	/**
	 * Store how many pipe cells there are on each line.
	 * 
	 * lineCounts[i][0] : number of pipe cells with x = i
	 * lineCounts[i][1] : number of pipe cells with y = i
	 */
	public int[][] lineCounts;
	
	/**
	 * Rebuilt by every initGrid call from the current size and the difficulty in settings, so it
	 * always matches the grid allocated alongside it.
	 */
	public GameView hints;
	
	public int maxValue = 999999;
	
	/**
	 * Width and height of the grid
	 */
	public int size = 0;

	/**
	 * Contain settings of current game
	 */
	public LevelConfig settings;
  
	/**
	 * Store current level identifier
	 */
	public String levelId = "";

	public int hintCount = 0;
  
    
	
	
	/**
	 * Constructor
	 */
	public PuzzleBoard(){
		// This constructor leaves size at 0, so initGrid builds 0-by-0 arrays. generateLevel on
		// such a board looks up the key "0", which has no entry, so size has to be set and
		// initGrid called again before a level is generated.
		settings = new LevelConfig();
		
		// settings is assigned first because initGrid reads settings.difficulty for the hint
		// tracker.
		initGrid();
	}
	
	/**
	 * Constructor
	 */
	public PuzzleBoard(LevelConfig config){
		// The config object itself is kept, not copied, so changes made to it later through
		// another reference are seen by shuffleBudget and by any later initGrid call.
		settings = config;
		// size must be copied before initGrid, because the cell array, the line counts and the
		// hints are all built from it. It is an int copy, so later changes to config.gridSize do
		// not resize the board.
		size = settings.gridSize;
		
		// Runs after size is set so every array gets gridSize entries on each side; with a config
		// whose gridSize is 0 the arrays are empty.
		initGrid();
	}
	
	
	/**
	 * Initialize all arrays for board mode
	 */
	public final void initGrid(){
		// Create new 2-D board array
		cells = new PipeCell[size][size];
		
		
		
	    // Every cell gets a new PipeCell, so calling initGrid again throws away the previous
	    // level: the old solutions and the cells fixed by applyVariation or scramble go with the
	    // old objects. For size 6 this loop creates 36 cells.
	    for (int i=0; i<size; i++){
	    	for (int j=0; j<size; j++){
	    		// Solution pattern and current pattern are nothing at first
				cells[i][j] = new PipeCell(PipeType.NOTHING);
		    	cells[i][j].current = PipeType.NOTHING;
	    	}
	    }
	    
		// Create for row/column count array
		lineCounts = new int[size][2];

		// Create new hint tracker
		hints = new GameView(size, settings.difficulty);
	}
	
	/**
	 * Initialize level by setting the correct pattern, fixing some pipes and generating the level ID for current board
	 */
	public final void generateLevel(){

        // The map is created again on every call. Its values match the number of cases in each
        // branch of applyVariation, so any variation drawn here has a layout: size 5 has cases 0
        // to 20, size 6 has 0 to 8, and sizes 7 to 10 have 0 to 4.
        this.variationCounts = new HashMap<>();
        this.variationCounts.put("5", 21);
        this.variationCounts.put("6", 9);
        this.variationCounts.put("7", 5);
        this.variationCounts.put("8", 5);
        this.variationCounts.put("9", 5);
        this.variationCounts.put("10", 5);
        // Only sizes 5 to 10 have an entry. For any other size get returns null, and unboxing that
        // null into the double below throws a NullPointerException before any cell is touched.
        String key = String.valueOf(this.size);
        double random = Math.random();
        double variationCount = this.variationCounts.get(key);
        // Math.random is at least 0 and below 1, and the cast truncates, so variation runs from 0
        // to count minus one. For size 5 a draw of 0.62 gives 0.62 times 21, which is 13.02, so
        // variation 13; for size 10 a draw of 0.999 gives 4.995, so variation 4.
        int variation = (int)(random * variationCount);
		// applyVariation only writes the cells on the chosen path and then pins extra cells
		// through scramble. Cells left over from an earlier level keep their solution and fixed
		// state unless initGrid has run since, so a fresh grid is needed before this call.
		applyVariation(variation);

		// The id joins the size and the variation with an underscore, so size 5 with variation 13
		// gives "5_13". Two boards with the same id have the same solution layout, though the
		// cells pinned by scramble are chosen at random and can differ.
		levelId = size + "_" + variation;

	}
	
	/**
	 * Counting number of non-empty pipes for each row and column
	 */
	public final void countLines(){
		// Both counters of every line are cleared first because the loop below only increments.
		// Without this, a second call would add onto the totals from the first.
		for (int i = 0; i < size; i++){
			this.lineCounts[i][0] = 0;
			this.lineCounts[i][1] = 0;
		}
		
		// One cell adds to two counters: its column slot through i and its row slot through j. For
		// size 5 variation 0 the eight path cells give lineCounts[1][0], [2][0] and [3][0] as 2, 2
		// and 4, and the row totals for y 0 to 4 as 2, 1, 1, 3 and 1; both sets add up to 8.
		for (int i = 0; i < size; i++){
			for (int j = 0; j < size; j++){
				// Counts come from the solution pattern, not the current pattern. They do not
				// change as the player edits, but they are only meaningful after generateLevel has
				// set the solution.
				if (this.cells[i][j].solution != PipeType.NOTHING){
					this.lineCounts[i][0]++;
					this.lineCounts[j][1]++;
				}
			}
		}
	}
  
	/**
	 * Check whether the puzzle is completed (by checking the current pattern of every cell)
	 *
	 * @return true if all pipes are placed correctly
	 */
	public final boolean isSolved(){
		// solved never changes from false, so each early return below reports an unsolved board;
		// only the final return reports true.
		boolean solved = false;

		// Cells are checked column by column, and the first mismatch ends the scan, so on a wrong
		// board the cost depends on where the first wrong cell is. With size 0 no cell is checked
		// and the method returns true.
		for (int i = 0; i < this.size; i++){
			for (int j = 0; j < this.size; j++){
				// Cell with a pipe in the solution
				if (this.cells[i][j].solution != PipeType.NOTHING){
					// A path cell passes only with an exact match. The two endpoint cells and any
					// cells pinned by scramble start out matching, so on a new level only the
					// remaining path cells can fail here.
					if (this.cells[i][j].current != this.cells[i][j].solution){
						return solved;
					}
				}
				// For blank cell
				else {
					// A blank cell passes when it is still empty or holds CROSS, so a player may
					// mark blanks with crosses without losing the solved state; any other pattern
					// placed on a blank fails.
					if (this.cells[i][j].current != PipeType.NOTHING){
						if (this.cells[i][j].current != PipeType.CROSS){
							return solved;
						}
					}
				}
			}
		}
		// Reached only when every cell passed. On size 5 variation 18, for example, that means the
		// 12 path cells match and each of the 13 blank cells is empty or crossed.
		return true;
	}
  
	
	
	/**
	 * Apply pipe configuration based on variation setting, then fix some extra cells.
	 */
	private void applyVariation(int variation){
	
		// Each case writes the solution pattern for a chain of cells, then fixes two of them by
		// setting current to the solution and clearing playable. In every case the fixed cells
		// are the first and last ones listed. All indices in a branch are below that branch's
		// size, from 0 to size minus one. Cells not listed keep NOTHING from initGrid and count as
		// blank in isSolved.
		String variInfo = "GRID:"+size	+" VARIATION:"+variation;

		// Neither this switch nor the inner ones has a default, so a size or variation without a
		// case writes no layout and only the scramble call after the switch runs. In every case
		// below, both pinned cells sit on the outer ring of the grid, with an index of 0 or size
		// minus one.
		switch (this.size){
			case 5: {
				// The 21 cases here match the count of 21 stored for key "5" in generateLevel, so
				// every draw for a 5-by-5 board lands on one of them. All indices in this branch
				// are 0 to 4.
				switch (variation){
					// Eight path cells and 17 blanks, the fewest path cells of any 5-by-5 layout.
					// The pinned cells (2,0) and (1,4) sit on the top and bottom rows, leaving six
					// cells for scramble to choose from.
					case 0: {
						cells[2][0].solution = PipeType.TOP_RIGHT;
						cells[3][0].solution = PipeType.BOT_LEFT;
						cells[3][1].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.VERT;
						cells[3][3].solution = PipeType.TOP_LEFT;
						cells[2][3].solution = PipeType.HORIZ;
						cells[1][3].solution = PipeType.BOT_RIGHT;
						cells[1][4].solution = PipeType.VERT;
			
						// These two are the fixed cells, so their current pattern must equal the
						// solution set above. Writing the constant gives the same result as
						// copying solution, as long as the two stay the same.
						cells[2][0].current = PipeType.TOP_RIGHT;cells[2][0].playable = false;
						cells[1][4].current = PipeType.VERT;cells[1][4].playable = false;
						break;
					}
					// Eleven path cells, with the row y = 1 holding four of them, so countLines
					// gives lineCounts[1][1] = 4. The pinned cells are (1,0) on the top row and
					// (3,4) on the bottom row.
					case 1: {
						cells[1][0].solution = PipeType.VERT;
						cells[1][1].solution = PipeType.VERT;
						cells[1][2].solution = PipeType.TOP_RIGHT;
						cells[2][2].solution = PipeType.TOP_LEFT;
						cells[2][1].solution = PipeType.BOT_RIGHT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[4][2].solution = PipeType.VERT;
						cells[4][3].solution = PipeType.TOP_LEFT;
						cells[3][3].solution = PipeType.BOT_RIGHT;
						cells[3][4].solution = PipeType.VERT;
			
						// Copying from solution keeps the fixed cell equal to its solution even if the
						// layout line above is changed.
						cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
						cells[3][4].current = cells[3][4].solution;cells[3][4].playable = false;
						break;
					}
					// Thirteen path cells; the row y = 2 holds four and the column x = 3 holds
					// four. Both pinned cells, (4,0) and (4,4), are on the column x = 4.
					case 2: {
			
						cells[4][0].solution = PipeType.TOP_LEFT;
						cells[3][0].solution = PipeType.BOT_RIGHT;
						cells[3][1].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.TOP_LEFT;
						cells[2][2].solution = PipeType.HORIZ;
						cells[1][2].solution = PipeType.HORIZ;
						cells[0][2].solution = PipeType.BOT_RIGHT;
						cells[0][3].solution = PipeType.TOP_RIGHT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[2][3].solution = PipeType.BOT_LEFT;
						cells[2][4].solution = PipeType.TOP_RIGHT;
						cells[3][4].solution = PipeType.HORIZ;
						cells[4][4].solution = PipeType.HORIZ;
			
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
						cells[4][4].current = cells[4][4].solution;cells[4][4].playable = false;
						break;
					}
					// Fifteen path cells, five of them on the row y = 3, so that row is full and
					// lineCounts[3][1] = 5. The pinned cells are (1,4) on the bottom row and (4,3)
					// on the right column.
					case 3: {
			
			
						cells[1][4].solution = PipeType.VERT;
						cells[1][3].solution = PipeType.BOT_LEFT;
						cells[0][3].solution = PipeType.TOP_RIGHT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][1].solution = PipeType.BOT_RIGHT;
						cells[1][1].solution = PipeType.TOP_LEFT;
						cells[1][0].solution = PipeType.BOT_RIGHT;
						cells[2][0].solution = PipeType.HORIZ;
						cells[3][0].solution = PipeType.BOT_LEFT;
						cells[3][1].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.TOP_LEFT;
						cells[2][2].solution = PipeType.BOT_RIGHT;
						cells[2][3].solution = PipeType.TOP_RIGHT;
						cells[3][3].solution = PipeType.HORIZ;
						cells[4][3].solution = PipeType.HORIZ;
			
						cells[1][4].current = cells[1][4].solution;cells[1][4].playable = false;
						cells[4][3].current = cells[4][3].solution;cells[4][3].playable = false;
						break;
					}
					// Thirteen path cells. The pinned cells are opposite corners, (4,0) and (0,4),
					// and the column x = 4 holds three path cells.
					case 4: {
			
						cells[4][0].solution = PipeType.VERT;
						cells[4][1].solution = PipeType.VERT;
						cells[4][2].solution = PipeType.TOP_LEFT;
						cells[3][2].solution = PipeType.TOP_RIGHT;
						cells[3][1].solution = PipeType.BOT_LEFT;
						cells[2][1].solution = PipeType.HORIZ;
						cells[1][1].solution = PipeType.BOT_RIGHT;
						cells[1][2].solution = PipeType.TOP_RIGHT;
						cells[2][2].solution = PipeType.BOT_LEFT;
						cells[2][3].solution = PipeType.TOP_LEFT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[0][3].solution = PipeType.BOT_RIGHT;
						cells[0][4].solution = PipeType.TOP_LEFT;
			
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
						cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
			
						break;
					}
					// Fifteen path cells; the column x = 3 is full, so lineCounts[3][0] = 5, and
					// the row y = 0 holds four. The pinned cells (0,0) and (4,0) are both on the
					// top row.
					case 5: {
			
						cells[0][0].solution = PipeType.VERT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][2].solution = PipeType.TOP_RIGHT;
						cells[1][2].solution = PipeType.BOT_LEFT;
						cells[1][3].solution = PipeType.VERT;
						cells[1][4].solution = PipeType.TOP_RIGHT;
						cells[2][4].solution = PipeType.HORIZ;
						cells[3][4].solution = PipeType.TOP_LEFT;
						cells[3][3].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.VERT;
						cells[3][1].solution = PipeType.BOT_LEFT;
						cells[2][1].solution = PipeType.TOP_RIGHT;
						cells[2][0].solution = PipeType.BOT_RIGHT;
						cells[3][0].solution = PipeType.HORIZ;
						cells[4][0].solution = PipeType.HORIZ;
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
			
						break;
					}
					// Thirteen path cells with four on the top row. The pinned cells are the
					// corner (0,0) and (2,4) on the bottom row.
					case 6: {
			
						cells[0][0].solution = PipeType.HORIZ;
						cells[1][0].solution = PipeType.HORIZ;
						cells[2][0].solution = PipeType.HORIZ;
						cells[3][0].solution = PipeType.BOT_LEFT;
						cells[3][1].solution = PipeType.TOP_LEFT;
						cells[2][1].solution = PipeType.BOT_RIGHT;
						cells[2][2].solution = PipeType.TOP_RIGHT;
						cells[3][2].solution = PipeType.HORIZ;
						cells[4][2].solution = PipeType.BOT_LEFT;
						cells[4][3].solution = PipeType.VERT;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[3][4].solution = PipeType.HORIZ;
						cells[2][4].solution = PipeType.BOT_RIGHT;
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[2][4].current = cells[2][4].solution;cells[2][4].playable = false;
			
						break;
					}
					// Thirteen path cells and a full top row, so lineCounts[0][1] = 5. The pinned
					// cells are the corners (0,4) and (4,0).
					case 7: {
			
						cells[0][4].solution = PipeType.HORIZ;
						cells[1][4].solution = PipeType.TOP_LEFT;
						cells[1][3].solution = PipeType.VERT;
						cells[1][2].solution = PipeType.BOT_LEFT;
						cells[0][2].solution = PipeType.TOP_RIGHT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][0].solution = PipeType.BOT_RIGHT;
						cells[1][0].solution = PipeType.HORIZ;
						cells[2][0].solution = PipeType.BOT_LEFT;
						cells[2][1].solution = PipeType.TOP_RIGHT;
						cells[3][1].solution = PipeType.TOP_LEFT;
						cells[3][0].solution = PipeType.BOT_RIGHT;
						cells[4][0].solution = PipeType.HORIZ;
			
						cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
			
						break;
					}
					// Sixteen path cells and nine blanks. The bottom row holds only (4,4), so
					// lineCounts[4][1] = 1; the pinned cells are (0,3) on the left column and that
					// corner.
					case 8: {
			
						cells[0][3].solution = PipeType.HORIZ;
						cells[1][3].solution = PipeType.TOP_LEFT;
						cells[1][2].solution = PipeType.BOT_LEFT;
						cells[0][2].solution = PipeType.TOP_RIGHT;
						cells[0][1].solution = PipeType.BOT_RIGHT;
						cells[1][1].solution = PipeType.TOP_LEFT;
						cells[1][0].solution = PipeType.BOT_RIGHT;
						cells[2][0].solution = PipeType.BOT_LEFT;
						cells[2][1].solution = PipeType.TOP_RIGHT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[4][2].solution = PipeType.TOP_LEFT;
						cells[3][2].solution = PipeType.BOT_RIGHT;
						cells[3][3].solution = PipeType.TOP_RIGHT;
						cells[4][3].solution = PipeType.BOT_LEFT;
						cells[4][4].solution = PipeType.TOP_RIGHT;
			
						cells[0][3].current = cells[0][3].solution;cells[0][3].playable = false;
						cells[4][4].current = cells[4][4].solution;cells[4][4].playable = false;

						break;
					}
					// Fourteen path cells. The pinned cells are the corner (4,0) and (3,4) on the
					// bottom row.
					case 9: {
			
						cells[4][0].solution = PipeType.VERT;
						cells[4][1].solution = PipeType.TOP_LEFT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[2][1].solution = PipeType.TOP_RIGHT;
						cells[2][0].solution = PipeType.BOT_LEFT;
						cells[1][0].solution = PipeType.HORIZ;
						cells[0][0].solution = PipeType.BOT_RIGHT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.TOP_RIGHT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[2][3].solution = PipeType.BOT_LEFT;
						cells[2][4].solution = PipeType.TOP_RIGHT;
						cells[3][4].solution = PipeType.BOT_LEFT;
			
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
						cells[3][4].current = cells[3][4].solution;cells[3][4].playable = false;
			
						break;
					}
					// Thirteen path cells. The pinned cells are (2,0) on the top row and the
					// corner (0,4).
					case 10: {
			
						cells[2][0].solution = PipeType.TOP_RIGHT;
						cells[3][0].solution = PipeType.HORIZ;
						cells[4][0].solution = PipeType.BOT_LEFT;
						cells[4][1].solution = PipeType.TOP_LEFT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[2][1].solution = PipeType.HORIZ;
						cells[1][1].solution = PipeType.BOT_RIGHT;
						cells[1][2].solution = PipeType.TOP_RIGHT;
						cells[2][2].solution = PipeType.BOT_LEFT;
						cells[2][3].solution = PipeType.TOP_LEFT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[0][3].solution = PipeType.BOT_RIGHT;
						cells[0][4].solution = PipeType.TOP_LEFT;
			
						cells[2][0].current = cells[2][0].solution;cells[2][0].playable = false;
						cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
			
						break;
					}
					// Eighteen path cells and seven blanks; the whole column x = 0 is path, so
					// lineCounts[0][0] = 5. The pinned cells are the corner (0,0) and (4,3) on the
					// right column.
					case 11: {
			
						cells[0][0].solution = PipeType.VERT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.VERT;
						cells[0][4].solution = PipeType.TOP_RIGHT;
						cells[1][4].solution = PipeType.HORIZ;
						cells[2][4].solution = PipeType.TOP_LEFT;
						cells[2][3].solution = PipeType.VERT;
						cells[2][2].solution = PipeType.VERT;
						cells[2][1].solution = PipeType.BOT_RIGHT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[4][2].solution = PipeType.TOP_LEFT;
						cells[3][2].solution = PipeType.BOT_RIGHT;
						cells[3][3].solution = PipeType.VERT;
						cells[3][4].solution = PipeType.TOP_RIGHT;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[4][3].solution = PipeType.BOT_RIGHT;
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[4][3].current = cells[4][3].solution;cells[4][3].playable = false;
			
						break;
					}
					// Sixteen path cells with a full top row, so lineCounts[0][1] = 5. The pinned
					// cells are (0,3) on the left column and the corner (4,4).
					case 12: {
			
						cells[0][3].solution = PipeType.HORIZ;
						cells[1][3].solution = PipeType.TOP_LEFT;
						cells[1][2].solution = PipeType.VERT;
						cells[1][1].solution = PipeType.BOT_LEFT;
						cells[0][1].solution = PipeType.TOP_RIGHT;
						cells[0][0].solution = PipeType.BOT_RIGHT;
						cells[1][0].solution = PipeType.HORIZ;
						cells[2][0].solution = PipeType.HORIZ;
						cells[3][0].solution = PipeType.HORIZ;
						cells[4][0].solution = PipeType.BOT_LEFT;
						cells[4][1].solution = PipeType.TOP_LEFT;
						cells[3][1].solution = PipeType.BOT_RIGHT;
						cells[3][2].solution = PipeType.VERT;
						cells[3][3].solution = PipeType.TOP_RIGHT;
						cells[4][3].solution = PipeType.BOT_LEFT;
						cells[4][4].solution = PipeType.TOP_RIGHT;
			
						cells[0][3].current = cells[0][3].solution;cells[0][3].playable = false;
						cells[4][4].current = cells[4][4].solution;cells[4][4].playable = false;
			
						break;
					}
					// Fourteen path cells with a full middle row y = 2. Both pinned cells, (0,2)
					// and (1,0), lie on the border, one on the left column and one on the top row.
					case 13: {
			
						cells[0][2].solution = PipeType.HORIZ;
						cells[1][2].solution = PipeType.HORIZ;
						cells[2][2].solution = PipeType.BOT_LEFT;
						cells[2][3].solution = PipeType.VERT;
						cells[2][4].solution = PipeType.TOP_RIGHT;
						cells[3][4].solution = PipeType.HORIZ;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[4][3].solution = PipeType.VERT;
						cells[4][2].solution = PipeType.BOT_LEFT;
						cells[3][2].solution = PipeType.TOP_RIGHT;
						cells[3][1].solution = PipeType.BOT_LEFT;
						cells[2][1].solution = PipeType.HORIZ;
						cells[1][1].solution = PipeType.TOP_RIGHT;
						cells[1][0].solution = PipeType.VERT;
			
						cells[0][2].current = cells[0][2].solution;cells[0][2].playable = false;
						cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
			
						break;
					}
					// Sixteen path cells; the column x = 4 and the row y = 4 are both full, so
					// lineCounts[4][0] and lineCounts[4][1] are each 5. The pinned cells are (1,0)
					// and the corner (0,4).
					case 14: {
			
						cells[1][0].solution = PipeType.VERT;
						cells[1][1].solution = PipeType.VERT;
						cells[1][2].solution = PipeType.TOP_RIGHT;
						cells[2][2].solution = PipeType.TOP_LEFT;
						cells[2][1].solution = PipeType.VERT;
						cells[2][0].solution = PipeType.BOT_RIGHT;
						cells[3][0].solution = PipeType.HORIZ;
						cells[4][0].solution = PipeType.BOT_LEFT;
						cells[4][1].solution = PipeType.VERT;
						cells[4][2].solution = PipeType.VERT;
						cells[4][3].solution = PipeType.VERT;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[3][4].solution = PipeType.HORIZ;
						cells[2][4].solution = PipeType.HORIZ;
						cells[1][4].solution = PipeType.HORIZ;
						cells[0][4].solution = PipeType.HORIZ;
			
						cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
						cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
			
						break;
					}
					// Twenty path cells leave five blanks: (0,0), (1,2), (1,3), (2,3) and (3,3).
					// The pinned cells (1,0) and (4,0) are both on the top row.
					case 15: {
			
						cells[1][0].solution = PipeType.VERT;
						cells[1][1].solution = PipeType.TOP_LEFT;
						cells[0][1].solution = PipeType.BOT_RIGHT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.VERT;
						cells[0][4].solution = PipeType.TOP_RIGHT;
						cells[1][4].solution = PipeType.HORIZ;
						cells[2][4].solution = PipeType.HORIZ;
						cells[3][4].solution = PipeType.HORIZ;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[4][3].solution = PipeType.VERT;
						cells[4][2].solution = PipeType.VERT;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[3][1].solution = PipeType.BOT_RIGHT;
						cells[3][2].solution = PipeType.TOP_LEFT;
						cells[2][2].solution = PipeType.TOP_RIGHT;
						cells[2][1].solution = PipeType.VERT;
						cells[2][0].solution = PipeType.BOT_RIGHT;
						cells[3][0].solution = PipeType.HORIZ;
						cells[4][0].solution = PipeType.HORIZ;
			
						cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
			
						break;
					}
					// Nineteen path cells and a full bottom row. The listing order jumps from
					// (1,4) to (2,3), so the listing does not follow the path step by step here.
					// The pinned cells are the corners (0,0) and (4,0).
					case 16: {
			
						cells[0][0].solution = PipeType.VERT;
						cells[0][1].solution = PipeType.TOP_RIGHT;
						cells[1][1].solution = PipeType.BOT_LEFT;
						cells[1][2].solution = PipeType.TOP_LEFT;
						cells[0][2].solution = PipeType.BOT_RIGHT;
						cells[0][3].solution = PipeType.VERT;
						cells[0][4].solution = PipeType.TOP_RIGHT;
						cells[1][4].solution = PipeType.HORIZ;
						cells[2][3].solution = PipeType.BOT_RIGHT;
						cells[2][4].solution = PipeType.TOP_LEFT;
						cells[3][3].solution = PipeType.BOT_LEFT;
						cells[3][4].solution = PipeType.TOP_RIGHT;
						cells[4][4].solution = PipeType.TOP_LEFT;
						cells[4][3].solution = PipeType.VERT;
						cells[4][2].solution = PipeType.BOT_LEFT;
						cells[3][2].solution = PipeType.TOP_RIGHT;
						cells[3][1].solution = PipeType.BOT_RIGHT;
						cells[4][1].solution = PipeType.TOP_LEFT;
						cells[4][0].solution = PipeType.VERT;
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
			
						break;
					}
					// Sixteen path cells; the columns x = 0 and x = 1 are both full, so their
					// counts are 5 each. The pinned cells are the corner (0,0) and (4,3).
					case 17: {
			
						cells[0][0].solution = PipeType.VERT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.VERT;
						cells[0][4].solution = PipeType.TOP_RIGHT;
						cells[1][4].solution = PipeType.TOP_LEFT;
						cells[1][3].solution = PipeType.VERT;
						cells[1][2].solution = PipeType.VERT;
						cells[1][1].solution = PipeType.VERT;
						cells[1][0].solution = PipeType.BOT_RIGHT;
						cells[2][0].solution = PipeType.HORIZ;
						cells[3][0].solution = PipeType.BOT_LEFT;
						cells[3][1].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.VERT;
						cells[3][3].solution = PipeType.TOP_RIGHT;
						cells[4][3].solution = PipeType.HORIZ;
			
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[4][3].current = cells[4][3].solution;cells[4][3].playable = false;
			
			
						break;
					}
					// Twelve path cells and 13 blanks; nothing is placed in the column x = 4, so
					// lineCounts[4][0] = 0. The pinned cells are (3,0) on the top row and (2,4) on
					// the bottom row.
					case 18: {
			
						cells[3][0].solution = PipeType.VERT;
						cells[3][1].solution = PipeType.VERT;
						cells[3][2].solution = PipeType.TOP_LEFT;
						cells[2][2].solution = PipeType.HORIZ;
						cells[1][2].solution = PipeType.TOP_RIGHT;
						cells[1][1].solution = PipeType.BOT_LEFT;
						cells[0][1].solution = PipeType.BOT_RIGHT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.TOP_RIGHT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[2][3].solution = PipeType.BOT_LEFT;
						cells[2][4].solution = PipeType.VERT;
			
						cells[3][0].current = cells[3][0].solution;cells[3][0].playable = false;
						cells[2][4].current = cells[2][4].solution;cells[2][4].playable = false;
			
						break;
					}
					// Seventeen path cells. The pinned cells are the corners (0,0) and (4,4), and
					// the top row holds only two path cells.
					case 19: {
			
						cells[0][0].solution = PipeType.HORIZ;
						cells[1][0].solution = PipeType.BOT_LEFT;
						cells[1][1].solution = PipeType.TOP_LEFT;
						cells[0][1].solution = PipeType.BOT_RIGHT;
						cells[0][2].solution = PipeType.VERT;
						cells[0][3].solution = PipeType.TOP_RIGHT;
						cells[1][3].solution = PipeType.HORIZ;
						cells[2][3].solution = PipeType.TOP_LEFT;
						cells[2][2].solution = PipeType.VERT;
						cells[2][1].solution = PipeType.BOT_RIGHT;
						cells[3][1].solution = PipeType.HORIZ;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[4][2].solution = PipeType.TOP_LEFT;
						cells[3][2].solution = PipeType.BOT_RIGHT;
						cells[3][3].solution = PipeType.VERT;
						cells[3][4].solution = PipeType.TOP_RIGHT;
						cells[4][4].solution = PipeType.HORIZ;
			
						cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
						cells[4][4].current = cells[4][4].solution;cells[4][4].playable = false;
			
						break;
					}
					// Seventeen path cells, with the rows y = 1 and y = 2 both full. The pinned
					// cells are (2,0) on the top row and the corner (0,4).
					case 20: {
			
						cells[2][0].solution = PipeType.TOP_LEFT;
						cells[1][0].solution = PipeType.HORIZ;
						cells[0][0].solution = PipeType.BOT_RIGHT;
						cells[0][1].solution = PipeType.VERT;
						cells[0][2].solution = PipeType.TOP_RIGHT;
						cells[1][2].solution = PipeType.TOP_LEFT;
						cells[1][1].solution = PipeType.BOT_RIGHT;
						cells[2][1].solution = PipeType.HORIZ;
						cells[3][1].solution = PipeType.HORIZ;
						cells[4][1].solution = PipeType.BOT_LEFT;
						cells[4][2].solution = PipeType.TOP_LEFT;
						cells[3][2].solution = PipeType.HORIZ;
						cells[2][2].solution = PipeType.BOT_RIGHT;
						cells[2][3].solution = PipeType.TOP_LEFT;
						cells[1][3].solution = PipeType.BOT_RIGHT;
						cells[1][4].solution = PipeType.TOP_LEFT;
						cells[0][4].solution = PipeType.BOT_RIGHT;
			
						cells[2][0].current = cells[2][0].solution;cells[2][0].playable = false;
						cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
			
						break;
					}
				}
				// Without this break a 5-by-5 board would fall into the size 6 branch and run its
				// layout for the same variation number. Variation 0 there writes cells[4][5], and
				// index 5 is outside a 5-wide array, so it would throw
				// ArrayIndexOutOfBoundsException.
				break;
			}
			case 6: {
				
				// Nine cases, matching the count of 9 stored for key "6"; indices in this branch
				// run from 0 to 5.
				switch (variation){
				// Eighteen path cells and 18 blanks on the 36-cell grid. The pinned cells are
				// (4,5) on the bottom row and (5,1) on the right column.
				case 0 :{
					
					cells[4][5].solution = PipeType.VERT; 
					cells[4][4].solution = PipeType.VERT; 
					cells[4][3].solution = PipeType.BOT_LEFT; 
					cells[3][3].solution = PipeType.BOT_RIGHT; 
					cells[3][4].solution = PipeType.TOP_LEFT; 
					cells[2][4].solution = PipeType.HORIZ; 
					cells[1][4].solution = PipeType.TOP_RIGHT; 
					cells[1][3].solution = PipeType.VERT; 
					cells[1][2].solution = PipeType.VERT; 
					cells[1][1].solution = PipeType.BOT_LEFT; 
					cells[0][1].solution = PipeType.TOP_RIGHT; 
					cells[0][0].solution = PipeType.BOT_RIGHT;
					cells[1][0].solution = PipeType.HORIZ;
					cells[2][0].solution = PipeType.HORIZ;
					cells[3][0].solution = PipeType.BOT_LEFT;
					cells[3][1].solution = PipeType.TOP_RIGHT;
					cells[4][1].solution = PipeType.HORIZ;
					cells[5][1].solution = PipeType.HORIZ;
					
					cells[4][5].current = cells[4][5].solution;cells[4][5].playable = false;
					cells[5][1].current = cells[5][1].solution;cells[5][1].playable = false;
					
					break;
				}
				// Sets 24 solutions. The pinned cells (0,5) and (3,5) are both on the bottom row.
				case 1 :{
					
					cells[0][5].solution = PipeType.TOP_LEFT; 
					cells[0][4].solution = PipeType.BOT_RIGHT; 
					cells[1][4].solution = PipeType.TOP_LEFT; 
					cells[1][3].solution = PipeType.BOT_RIGHT; 
					cells[2][3].solution = PipeType.HORIZ; 
					cells[3][3].solution = PipeType.TOP_LEFT;
					cells[3][2].solution = PipeType.BOT_LEFT; 
					cells[2][2].solution = PipeType.HORIZ; 
					cells[1][2].solution = PipeType.HORIZ; 
					cells[0][2].solution = PipeType.TOP_RIGHT; 
					cells[0][1].solution = PipeType.BOT_RIGHT; 
					cells[1][1].solution = PipeType.TOP_LEFT; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[4][0].solution = PipeType.HORIZ; 
					cells[5][0].solution = PipeType.BOT_LEFT; 
					cells[5][1].solution = PipeType.VERT; 
					cells[5][2].solution = PipeType.VERT;
					cells[5][3].solution = PipeType.TOP_LEFT;
					cells[4][3].solution = PipeType.BOT_RIGHT;
					cells[4][4].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.TOP_LEFT;
					cells[3][5].solution = PipeType.BOT_RIGHT;
					
					cells[0][5].current = cells[0][5].solution;cells[0][5].playable = false;
					cells[3][5].current = cells[3][5].solution;cells[3][5].playable = false;
					
					break;
				}
				// Sets 22 solutions. The pinned cells are the corner (0,5) and (5,3) on the right
				// column.
				case 2 :{
					
					cells[0][5].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.VERT; 
					cells[0][3].solution = PipeType.BOT_RIGHT; 
					cells[1][3].solution = PipeType.BOT_LEFT; 
					cells[1][4].solution = PipeType.VERT; 
					cells[1][5].solution = PipeType.TOP_RIGHT; 
					cells[2][5].solution = PipeType.HORIZ; 
					cells[3][5].solution = PipeType.TOP_LEFT;
					cells[3][4].solution = PipeType.VERT; 
					cells[3][3].solution = PipeType.VERT; 
					cells[3][2].solution = PipeType.VERT; 
					cells[3][1].solution = PipeType.BOT_LEFT; 
					cells[2][1].solution = PipeType.HORIZ; 
					cells[1][1].solution = PipeType.TOP_RIGHT; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[4][0].solution = PipeType.BOT_LEFT; 
					cells[4][1].solution = PipeType.VERT; 
					cells[4][2].solution = PipeType.VERT; 
					cells[4][3].solution = PipeType.TOP_RIGHT; 
					cells[5][3].solution = PipeType.HORIZ; 
					
					cells[0][5].current = cells[0][5].solution;cells[0][5].playable = false;
					cells[5][3].current = cells[5][3].solution;cells[5][3].playable = false;

					
					break;
				}
				// Sets 20 solutions. The pinned cells are (0,2) on the left column and the corner
				// (5,0).
				case 3 :{
					
					cells[0][2].solution = PipeType.HORIZ; 
					cells[1][2].solution = PipeType.BOT_LEFT; 
					cells[1][3].solution = PipeType.VERT; 
					cells[1][4].solution = PipeType.VERT; 
					cells[1][5].solution = PipeType.TOP_RIGHT;
					cells[2][5].solution = PipeType.TOP_LEFT; 
					cells[2][4].solution = PipeType.BOT_RIGHT; 
					cells[3][4].solution = PipeType.HORIZ; 
					cells[4][4].solution = PipeType.HORIZ; 
					cells[5][4].solution = PipeType.TOP_LEFT; 
					cells[5][3].solution = PipeType.VERT; 
					cells[5][2].solution = PipeType.BOT_LEFT; 
					cells[4][2].solution = PipeType.HORIZ; 
					cells[3][2].solution = PipeType.HORIZ; 
					cells[2][2].solution = PipeType.TOP_RIGHT; 
					cells[2][1].solution = PipeType.VERT; 
					cells[2][0].solution = PipeType.BOT_RIGHT; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[4][0].solution = PipeType.HORIZ; 
					cells[5][0].solution = PipeType.HORIZ;
					
					cells[0][2].current = cells[0][2].solution;cells[0][2].playable = false;
					cells[5][0].current = cells[5][0].solution;cells[5][0].playable = false;
					
					
					break;
				}
				// Sets 23 solutions. The pinned cells (0,0) and (0,4) both lie on the left column.
				case 4 :{
					
					cells[0][0].solution = PipeType.TOP_RIGHT; 
					cells[1][0].solution = PipeType.HORIZ; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[4][0].solution = PipeType.HORIZ; 
					cells[5][0].solution = PipeType.BOT_LEFT; 
					cells[5][1].solution = PipeType.VERT; 
					cells[5][2].solution = PipeType.VERT;
					cells[5][3].solution = PipeType.TOP_LEFT;
					cells[4][3].solution = PipeType.HORIZ; 
					cells[3][3].solution = PipeType.TOP_RIGHT; 
					cells[3][2].solution = PipeType.VERT; 
					cells[3][1].solution = PipeType.BOT_LEFT; 
					cells[2][1].solution = PipeType.HORIZ; 
					cells[1][1].solution = PipeType.BOT_RIGHT; 
					cells[1][2].solution = PipeType.VERT; 
					cells[1][3].solution = PipeType.TOP_RIGHT; 
					cells[2][3].solution = PipeType.BOT_LEFT; 
					cells[2][4].solution = PipeType.VERT; 
					cells[2][5].solution = PipeType.TOP_LEFT; 
					cells[1][5].solution = PipeType.TOP_RIGHT; 
					cells[1][4].solution = PipeType.BOT_LEFT; 
					cells[0][4].solution = PipeType.HORIZ; 
					
					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;

					break;
				}
				// Sets 25 solutions. The pinned cells are the corner (0,0) and (5,3) on the right
				// column.
				case 5 :{
					
					cells[0][0].solution = PipeType.HORIZ; 
					cells[1][0].solution = PipeType.BOT_LEFT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][2].solution = PipeType.TOP_LEFT; 
					cells[0][2].solution = PipeType.BOT_RIGHT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.TOP_RIGHT; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[2][4].solution = PipeType.TOP_LEFT; 
					cells[2][3].solution = PipeType.VERT; 
					cells[2][2].solution = PipeType.VERT;
					cells[2][1].solution = PipeType.BOT_RIGHT;
					cells[3][1].solution = PipeType.HORIZ;
					cells[4][1].solution = PipeType.TOP_LEFT;
					cells[4][0].solution = PipeType.BOT_RIGHT;
					cells[5][0].solution = PipeType.BOT_LEFT; 
					cells[5][1].solution = PipeType.VERT; 
					cells[5][2].solution = PipeType.TOP_LEFT; 
					cells[4][2].solution = PipeType.BOT_RIGHT; 
					cells[4][3].solution = PipeType.VERT; 
					cells[4][4].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.TOP_RIGHT;
					cells[5][5].solution = PipeType.TOP_LEFT;
					cells[5][4].solution = PipeType.VERT;
					cells[5][3].solution = PipeType.BOT_RIGHT;
					
					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[5][3].current = cells[5][3].solution;cells[5][3].playable = false;

					break;
				}
				// Sets 20 solutions. The pinned cells are (0,4) on the left column and (4,5) on
				// the bottom row.
				case 6 :{
					
					cells[0][4].solution = PipeType.TOP_LEFT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][2].solution = PipeType.VERT; 
					cells[0][1].solution = PipeType.BOT_RIGHT; 
					cells[1][1].solution = PipeType.TOP_LEFT; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[4][0].solution = PipeType.HORIZ; 
					cells[5][0].solution = PipeType.BOT_LEFT;
					cells[5][1].solution = PipeType.VERT;
					cells[5][2].solution = PipeType.TOP_LEFT;
					cells[4][2].solution = PipeType.HORIZ;
					cells[3][2].solution = PipeType.HORIZ;
					cells[2][2].solution = PipeType.BOT_RIGHT;
					cells[2][3].solution = PipeType.VERT;
					cells[2][4].solution = PipeType.TOP_RIGHT;
					cells[3][4].solution = PipeType.HORIZ;
					cells[4][4].solution = PipeType.BOT_LEFT;
					cells[4][5].solution = PipeType.VERT;
					
					cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
					cells[4][5].current = cells[4][5].solution;cells[4][5].playable = false;
					
					break;
				}
				// Sets 24 solutions. The pinned cells are the corners (0,0) and (5,0), both on the
				// top row.
				case 7  :{
					
					cells[0][0].solution = PipeType.BOT_LEFT; 
					cells[0][1].solution = PipeType.TOP_RIGHT; 
					cells[1][1].solution = PipeType.BOT_LEFT; 
					cells[1][2].solution = PipeType.TOP_LEFT; 
					cells[0][2].solution = PipeType.BOT_RIGHT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.VERT; 
					cells[0][5].solution = PipeType.TOP_RIGHT; 
					cells[1][5].solution = PipeType.HORIZ; 
					cells[2][5].solution = PipeType.TOP_LEFT;
					cells[2][4].solution = PipeType.BOT_RIGHT;
					cells[3][4].solution = PipeType.HORIZ;
					cells[4][4].solution = PipeType.HORIZ;
					cells[5][4].solution = PipeType.TOP_LEFT;
					cells[5][3].solution = PipeType.BOT_LEFT;
					cells[4][3].solution = PipeType.HORIZ;
					cells[3][3].solution = PipeType.TOP_RIGHT;
					cells[3][2].solution = PipeType.VERT;
					cells[3][1].solution = PipeType.VERT;
					cells[3][0].solution = PipeType.BOT_RIGHT;
					cells[4][0].solution = PipeType.BOT_LEFT;
					cells[4][1].solution = PipeType.TOP_RIGHT;
					cells[5][1].solution = PipeType.TOP_LEFT;
					cells[5][0].solution = PipeType.VERT;
					
					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[5][0].current = cells[5][0].solution;cells[5][0].playable = false;
					
					break;
				}
				// Twenty-eight path cells and eight blanks, the densest 6-by-6 layout. The columns
				// x = 0 and x = 2 are full, so their counts are 6. The pinned cells are (2,0) and
				// (4,5).
				case 8  :{
					
					cells[2][0].solution = PipeType.VERT; 
					cells[2][1].solution = PipeType.VERT; 
					cells[2][2].solution = PipeType.TOP_LEFT; 
					cells[1][2].solution = PipeType.TOP_RIGHT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][0].solution = PipeType.BOT_LEFT; 
					cells[0][0].solution = PipeType.BOT_RIGHT; 
					cells[0][1].solution = PipeType.VERT; 
					cells[0][2].solution = PipeType.VERT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.VERT;
					cells[0][5].solution = PipeType.TOP_RIGHT;
					cells[1][5].solution = PipeType.HORIZ;
					cells[2][5].solution = PipeType.TOP_LEFT;
					cells[2][4].solution = PipeType.VERT;
					cells[2][3].solution = PipeType.BOT_RIGHT;
					cells[3][3].solution = PipeType.HORIZ;
					cells[4][3].solution = PipeType.TOP_LEFT;
					cells[4][2].solution = PipeType.VERT;
					cells[4][1].solution = PipeType.VERT;
					cells[4][0].solution = PipeType.BOT_RIGHT;
					cells[5][0].solution = PipeType.BOT_LEFT;
					cells[5][1].solution = PipeType.VERT;
					cells[5][2].solution = PipeType.VERT;
					cells[5][3].solution = PipeType.VERT;
					cells[5][4].solution = PipeType.TOP_LEFT;
					cells[4][4].solution = PipeType.BOT_RIGHT;
					cells[4][5].solution = PipeType.VERT;
					
					cells[2][0].current = cells[2][0].solution;cells[2][0].playable = false;
					cells[4][5].current = cells[4][5].solution;cells[4][5].playable = false;
					
					break;
				}
				}
				// Stops a 6-by-6 board from falling into the size 7 branch, whose layouts use
				// index 6 and would overrun the arrays.
				break;
			}
			case 7: {
				
				// Five cases, matching the count of 5 for key "7"; indices run from 0 to 6.
				switch (variation){
				// Sets 20 solutions on the 49-cell grid. The pinned cells are the corner (6,0) and
				// (0,5) on the left column.
				case 0 :{
					
					cells[6][0].solution = PipeType.VERT; 
					cells[6][1].solution = PipeType.TOP_LEFT; 
					cells[5][1].solution = PipeType.HORIZ; 
					cells[4][1].solution = PipeType.HORIZ; 
					cells[3][1].solution = PipeType.HORIZ; 
					cells[2][1].solution = PipeType.BOT_RIGHT; 
					cells[2][2].solution = PipeType.VERT; 
					cells[2][3].solution = PipeType.TOP_RIGHT; 
					cells[3][3].solution = PipeType.HORIZ; 
					cells[4][3].solution = PipeType.BOT_LEFT; 
					cells[4][4].solution = PipeType.VERT; 
					cells[4][5].solution = PipeType.VERT; 
					cells[4][6].solution = PipeType.TOP_LEFT; 
					cells[3][6].solution = PipeType.HORIZ; 
					cells[2][6].solution = PipeType.TOP_RIGHT; 
					cells[2][5].solution = PipeType.VERT; 
					cells[2][4].solution = PipeType.BOT_LEFT; 
					cells[1][4].solution = PipeType.BOT_RIGHT; 
					cells[1][5].solution = PipeType.TOP_LEFT; 
					cells[0][5].solution = PipeType.HORIZ;
					
					cells[6][0].current = cells[6][0].solution;cells[6][0].playable = false;
					cells[0][5].current = cells[0][5].solution;cells[0][5].playable = false;
					
					break;
				}
				// Sets 31 solutions. The pinned cells are the two opposite corners (0,6) and
				// (6,0).
				case 1  :{
					
					cells[0][6].solution = PipeType.HORIZ; 
					cells[1][6].solution = PipeType.HORIZ; 
					cells[2][6].solution = PipeType.TOP_LEFT; 
					cells[2][5].solution = PipeType.VERT; 
					cells[2][4].solution = PipeType.BOT_LEFT; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[0][4].solution = PipeType.TOP_RIGHT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][2].solution = PipeType.VERT; 
					cells[0][1].solution = PipeType.BOT_RIGHT; 
					cells[1][1].solution = PipeType.BOT_LEFT; 
					cells[1][2].solution = PipeType.VERT;
					cells[1][3].solution = PipeType.TOP_RIGHT;
					cells[2][3].solution = PipeType.HORIZ;
					cells[3][3].solution = PipeType.HORIZ;
					cells[4][3].solution = PipeType.BOT_LEFT;
					cells[4][4].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.TOP_RIGHT;
					cells[5][5].solution = PipeType.HORIZ;
					cells[6][5].solution = PipeType.TOP_LEFT;
					cells[6][4].solution = PipeType.VERT;
					cells[6][3].solution = PipeType.BOT_LEFT; 
					cells[5][3].solution = PipeType.TOP_RIGHT;
					cells[5][2].solution = PipeType.BOT_LEFT;
					cells[4][2].solution = PipeType.HORIZ;
					cells[3][2].solution = PipeType.TOP_RIGHT;
					cells[3][1].solution = PipeType.VERT;
					cells[3][0].solution = PipeType.BOT_RIGHT;
					cells[4][0].solution = PipeType.HORIZ;
					cells[5][0].solution = PipeType.HORIZ;
					cells[6][0].solution = PipeType.HORIZ;
					
					cells[0][6].current = cells[0][6].solution;cells[0][6].playable = false;
					cells[6][0].current = cells[6][0].solution;cells[6][0].playable = false;
					
					break;
				}
				// Sets 26 solutions. The pinned cells are (0,3) on the left column and (6,2) on
				// the right column.
				case 2  :{
					
					cells[0][3].solution = PipeType.HORIZ; 
					cells[1][3].solution = PipeType.TOP_LEFT; 
					cells[1][2].solution = PipeType.VERT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.BOT_LEFT; 
					cells[3][1].solution = PipeType.VERT;
					cells[3][2].solution = PipeType.VERT;
					cells[3][3].solution = PipeType.VERT;
					cells[3][4].solution = PipeType.VERT;
					cells[3][5].solution = PipeType.TOP_LEFT;
					cells[2][5].solution = PipeType.HORIZ;
					cells[1][5].solution = PipeType.BOT_RIGHT;
					cells[1][6].solution = PipeType.TOP_RIGHT;
					cells[2][6].solution = PipeType.HORIZ;
					cells[3][6].solution = PipeType.HORIZ;
					cells[4][6].solution = PipeType.HORIZ;
					cells[5][6].solution = PipeType.TOP_LEFT;
					cells[5][5].solution = PipeType.VERT;
					cells[5][4].solution = PipeType.VERT;
					cells[5][3].solution = PipeType.VERT;
					cells[5][2].solution = PipeType.VERT;
					cells[5][1].solution = PipeType.BOT_RIGHT;
					cells[6][1].solution = PipeType.BOT_LEFT;
					cells[6][2].solution = PipeType.TOP_RIGHT;

					cells[0][3].current = cells[0][3].solution;cells[0][3].playable = false;
					cells[6][2].current = cells[6][2].solution;cells[6][2].playable = false;				

					
					break;
				}
				// Sets 27 solutions. The pinned cells are (1,0) on the top row and (1,6) on the
				// bottom row, in the same column.
				case 3  :{
					
					cells[1][0].solution = PipeType.VERT; 
					cells[1][1].solution = PipeType.TOP_LEFT; 
					cells[0][1].solution = PipeType.BOT_RIGHT; 
					cells[0][2].solution = PipeType.VERT; 
					cells[0][3].solution = PipeType.TOP_RIGHT; 
					cells[1][3].solution = PipeType.HORIZ; 
					cells[2][3].solution = PipeType.TOP_LEFT; 
					cells[2][2].solution = PipeType.VERT; 
					cells[2][1].solution = PipeType.BOT_RIGHT; 
					cells[3][1].solution = PipeType.BOT_LEFT; 
					cells[3][2].solution = PipeType.TOP_RIGHT;
					cells[4][2].solution = PipeType.TOP_LEFT;
					cells[4][1].solution = PipeType.VERT;
					cells[4][0].solution = PipeType.BOT_RIGHT;
					cells[5][0].solution = PipeType.BOT_LEFT;
					cells[5][1].solution = PipeType.VERT;
					cells[5][2].solution = PipeType.TOP_RIGHT;
					cells[6][2].solution = PipeType.BOT_LEFT; 
					cells[6][3].solution = PipeType.VERT; 
					cells[6][4].solution = PipeType.TOP_LEFT; 
					cells[5][4].solution = PipeType.HORIZ; 
					cells[4][4].solution = PipeType.BOT_RIGHT; 
					cells[4][5].solution = PipeType.TOP_LEFT; 
					cells[3][5].solution = PipeType.HORIZ;
					cells[2][5].solution = PipeType.HORIZ;
					cells[1][5].solution = PipeType.BOT_RIGHT;
					cells[1][6].solution = PipeType.VERT;

					cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
					cells[1][6].current = cells[1][6].solution;cells[1][6].playable = false;				

					
					break;
				}
				// Sets 26 solutions. The pinned cells are (1,0) on the top row and the corner
				// (0,6).
				case 4  :{
					
					cells[1][0].solution = PipeType.VERT; 
					cells[1][1].solution = PipeType.TOP_RIGHT; 
					cells[2][1].solution = PipeType.BOT_LEFT; 
					cells[2][2].solution = PipeType.TOP_RIGHT; 
					cells[3][2].solution = PipeType.BOT_LEFT; 
					cells[3][3].solution = PipeType.TOP_RIGHT; 
					cells[4][3].solution = PipeType.HORIZ; 
					cells[5][3].solution = PipeType.TOP_LEFT; 
					cells[5][2].solution = PipeType.BOT_RIGHT; 
					cells[6][2].solution = PipeType.BOT_LEFT; 
					cells[6][3].solution = PipeType.VERT;
					cells[6][4].solution = PipeType.VERT;
					cells[6][5].solution = PipeType.TOP_LEFT;
					cells[5][5].solution = PipeType.HORIZ;
					cells[4][5].solution = PipeType.HORIZ;
					cells[3][5].solution = PipeType.HORIZ;
					cells[2][5].solution = PipeType.TOP_RIGHT;
					cells[2][4].solution = PipeType.VERT;
					cells[2][3].solution = PipeType.BOT_LEFT;
					cells[1][3].solution = PipeType.HORIZ;
					cells[0][3].solution = PipeType.BOT_RIGHT;
					cells[0][4].solution = PipeType.TOP_RIGHT;
					cells[1][4].solution = PipeType.BOT_LEFT;
					cells[1][5].solution = PipeType.VERT;
					cells[1][6].solution = PipeType.TOP_LEFT; 
					cells[0][6].solution = PipeType.HORIZ;
					
					cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
					cells[0][6].current = cells[0][6].solution;cells[0][6].playable = false;
					
					
					break;
				}
				}
				// Keeps a 7-by-7 board out of the size 8 branch, whose layouts write index 7.
				break;
			}
			case 8: {
				
				// Five cases for key "8"; indices run from 0 to 7.
				switch (variation){
				// Sets 27 solutions on the 64-cell grid. The pinned cells are the corner (0,7) and
				// (1,0) on the top row.
				case 0 :{
					
					cells[0][7].solution = PipeType.HORIZ; 
					cells[1][7].solution = PipeType.HORIZ; 
					cells[2][7].solution = PipeType.HORIZ; 
					cells[3][7].solution = PipeType.HORIZ; 
					cells[4][7].solution = PipeType.TOP_LEFT; 
					cells[4][6].solution = PipeType.BOT_LEFT; 
					cells[3][6].solution = PipeType.HORIZ; 
					cells[2][6].solution = PipeType.TOP_RIGHT; 
					cells[2][5].solution = PipeType.VERT; 
					cells[2][4].solution = PipeType.BOT_RIGHT; 
					cells[3][4].solution = PipeType.HORIZ; 
					cells[4][4].solution = PipeType.BOT_LEFT; 
					cells[4][5].solution = PipeType.TOP_RIGHT; 
					cells[5][5].solution = PipeType.HORIZ; 
					cells[6][5].solution = PipeType.TOP_LEFT; 
					cells[6][4].solution = PipeType.VERT; 
					cells[6][3].solution = PipeType.BOT_LEFT; 
					cells[5][3].solution = PipeType.TOP_RIGHT; 
					cells[5][2].solution = PipeType.VERT; 
					cells[5][1].solution = PipeType.BOT_LEFT;
					cells[4][1].solution = PipeType.HORIZ;
					cells[3][1].solution = PipeType.BOT_RIGHT;
					cells[3][2].solution = PipeType.TOP_LEFT;
					cells[2][2].solution = PipeType.HORIZ;
					cells[1][2].solution = PipeType.TOP_RIGHT;
					cells[1][1].solution = PipeType.VERT;
					cells[1][0].solution = PipeType.VERT;
					
					cells[0][7].current = cells[0][7].solution;cells[0][7].playable = false;
					cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
					
					
					break;
				}
				// Sets 32 solutions. The pinned cells are (0,4) on the left column and the corner
				// (7,0).
				case 1 :{					
					
					cells[0][4].solution = PipeType.HORIZ; 
					cells[1][4].solution = PipeType.BOT_LEFT; 
					cells[1][5].solution = PipeType.VERT; 
					cells[1][6].solution = PipeType.TOP_RIGHT; 
					cells[2][6].solution = PipeType.BOT_LEFT; 
					cells[2][7].solution = PipeType.TOP_RIGHT; 
					cells[3][7].solution = PipeType.HORIZ; 
					cells[4][7].solution = PipeType.TOP_LEFT; 
					cells[4][6].solution = PipeType.BOT_RIGHT; 
					cells[5][6].solution = PipeType.HORIZ; 
					cells[6][6].solution = PipeType.TOP_LEFT; 
					cells[6][5].solution = PipeType.BOT_LEFT; 
					cells[5][5].solution = PipeType.HORIZ; 
					cells[4][5].solution = PipeType.HORIZ;
					cells[3][5].solution = PipeType.HORIZ;
					cells[2][5].solution = PipeType.TOP_RIGHT;
					cells[2][4].solution = PipeType.VERT;
					cells[2][3].solution = PipeType.VERT;
					cells[2][2].solution = PipeType.VERT;
					cells[2][1].solution = PipeType.BOT_RIGHT;
					cells[3][1].solution = PipeType.BOT_LEFT;
					cells[3][2].solution = PipeType.VERT;
					cells[3][3].solution = PipeType.TOP_RIGHT;
					cells[4][3].solution = PipeType.HORIZ;
					cells[5][3].solution = PipeType.HORIZ;
					cells[6][3].solution = PipeType.HORIZ;
					cells[7][3].solution = PipeType.TOP_LEFT;
					cells[7][2].solution = PipeType.BOT_LEFT;
					cells[6][2].solution = PipeType.TOP_RIGHT;
					cells[6][1].solution = PipeType.VERT;
					cells[6][0].solution = PipeType.BOT_RIGHT;
					cells[7][0].solution = PipeType.HORIZ;
					
					cells[0][4].current = cells[0][4].solution;cells[0][4].playable = false;
					cells[7][0].current = cells[7][0].solution;cells[7][0].playable = false;
					
					
					break;
				}
				// Sets 44 solutions, the most for this size. The pinned cells are the corner (0,0)
				// and (7,6) on the right column.
				case 2 :{
					
					cells[0][0].solution = PipeType.HORIZ; 
					cells[1][0].solution = PipeType.BOT_LEFT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][2].solution = PipeType.TOP_LEFT; 
					cells[0][2].solution = PipeType.BOT_RIGHT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.TOP_RIGHT; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[2][4].solution = PipeType.TOP_LEFT; 
					cells[2][3].solution = PipeType.VERT; 
					cells[2][2].solution = PipeType.VERT;
					cells[2][1].solution = PipeType.BOT_RIGHT;
					cells[3][1].solution = PipeType.HORIZ;
					cells[4][1].solution = PipeType.TOP_LEFT;
					cells[4][0].solution = PipeType.BOT_RIGHT;
					cells[5][0].solution = PipeType.HORIZ; 
					cells[6][0].solution = PipeType.HORIZ; 
					cells[7][0].solution = PipeType.BOT_LEFT; 
					cells[7][1].solution = PipeType.VERT; 
					cells[7][2].solution = PipeType.VERT; 
					cells[7][3].solution = PipeType.TOP_LEFT; 
					cells[6][3].solution = PipeType.HORIZ;
					cells[5][3].solution = PipeType.HORIZ;
					cells[4][3].solution = PipeType.HORIZ;
					cells[3][3].solution = PipeType.BOT_RIGHT;
					cells[3][4].solution = PipeType.VERT;
					cells[3][5].solution = PipeType.TOP_LEFT;
					cells[2][5].solution = PipeType.HORIZ;
					cells[1][5].solution = PipeType.HORIZ;
					cells[0][5].solution = PipeType.BOT_RIGHT;
					cells[0][6].solution = PipeType.TOP_RIGHT;
					cells[1][6].solution = PipeType.BOT_LEFT;
					cells[1][7].solution = PipeType.TOP_RIGHT;
					cells[2][7].solution = PipeType.HORIZ;
					cells[3][7].solution = PipeType.HORIZ;
					cells[4][7].solution = PipeType.TOP_LEFT;
					cells[4][6].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.BOT_RIGHT;
					cells[5][5].solution = PipeType.BOT_LEFT;
					cells[5][6].solution = PipeType.VERT;
					cells[5][7].solution = PipeType.TOP_RIGHT;
					cells[6][7].solution = PipeType.HORIZ;
					cells[7][7].solution = PipeType.TOP_LEFT;
					cells[7][6].solution = PipeType.BOT_RIGHT;

					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[7][6].current = cells[7][6].solution;cells[7][6].playable = false;
					
					
					break;
				}
				// Sets 25 solutions. The pinned cells are (3,0) on the top row and (4,7) on the
				// bottom row.
				case 3  :{
					
					cells[3][0].solution = PipeType.VERT; 
					cells[3][1].solution = PipeType.TOP_LEFT; 
					cells[2][1].solution = PipeType.TOP_RIGHT; 
					cells[2][0].solution = PipeType.BOT_LEFT; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][2].solution = PipeType.TOP_LEFT; 
					cells[0][2].solution = PipeType.BOT_RIGHT; 
					cells[0][3].solution = PipeType.TOP_RIGHT; 
					cells[1][3].solution = PipeType.HORIZ; 
					cells[2][3].solution = PipeType.HORIZ;
					cells[3][3].solution = PipeType.HORIZ;
					cells[4][3].solution = PipeType.HORIZ;
					cells[5][3].solution = PipeType.HORIZ;
					cells[6][3].solution = PipeType.TOP_LEFT;
					cells[6][2].solution = PipeType.BOT_RIGHT;
					cells[7][2].solution = PipeType.BOT_LEFT;
					cells[7][3].solution = PipeType.VERT;
					cells[7][4].solution = PipeType.VERT;
					cells[7][5].solution = PipeType.TOP_LEFT;
					cells[6][5].solution = PipeType.HORIZ;
					cells[5][5].solution = PipeType.HORIZ;
					cells[4][5].solution = PipeType.BOT_RIGHT;
					cells[4][6].solution = PipeType.VERT;
					cells[4][7].solution = PipeType.VERT;

					cells[3][0].current = cells[3][0].solution;cells[3][0].playable = false;
					cells[4][7].current = cells[4][7].solution;cells[4][7].playable = false;
										
					
					break;
				}
				// Sets 40 solutions. The pinned cells are the corners (0,7) and (7,7), both on the
				// bottom row.
				case 4  :{
					
					cells[0][7].solution = PipeType.HORIZ; 
					cells[1][7].solution = PipeType.TOP_LEFT; 
					cells[1][6].solution = PipeType.BOT_LEFT; 
					cells[0][6].solution = PipeType.TOP_RIGHT; 
					cells[0][5].solution = PipeType.VERT; 
					cells[0][4].solution = PipeType.BOT_RIGHT; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[2][4].solution = PipeType.BOT_LEFT; 
					cells[2][5].solution = PipeType.VERT; 
					cells[2][6].solution = PipeType.TOP_RIGHT; 
					cells[3][6].solution = PipeType.TOP_LEFT;
					cells[3][5].solution = PipeType.VERT;
					cells[3][4].solution = PipeType.VERT;
					cells[3][3].solution = PipeType.BOT_LEFT;
					cells[2][3].solution = PipeType.HORIZ;
					cells[1][3].solution = PipeType.HORIZ;
					cells[0][3].solution = PipeType.TOP_RIGHT;
					cells[0][2].solution = PipeType.VERT;
					cells[0][1].solution = PipeType.BOT_RIGHT;
					cells[1][1].solution = PipeType.HORIZ;
					cells[2][1].solution = PipeType.HORIZ;
					cells[3][1].solution = PipeType.HORIZ; 
					cells[4][1].solution = PipeType.BOT_LEFT; 
					cells[4][2].solution = PipeType.TOP_RIGHT; 
					cells[5][2].solution = PipeType.TOP_LEFT;
					cells[5][1].solution = PipeType.VERT;
					cells[5][0].solution = PipeType.BOT_RIGHT;
					cells[6][0].solution = PipeType.BOT_LEFT;
					cells[6][1].solution = PipeType.VERT;
					cells[6][2].solution = PipeType.VERT;
					cells[6][3].solution = PipeType.VERT;
					cells[6][4].solution = PipeType.VERT;
					cells[6][5].solution = PipeType.VERT;
					cells[6][6].solution = PipeType.TOP_LEFT; 
					cells[5][6].solution = PipeType.HORIZ; 
					cells[4][6].solution = PipeType.BOT_RIGHT; 
					cells[4][7].solution = PipeType.TOP_RIGHT; 
					cells[5][7].solution = PipeType.HORIZ; 
					cells[6][7].solution = PipeType.HORIZ;
					cells[7][7].solution = PipeType.HORIZ;
					
					cells[0][7].current = cells[0][7].solution;cells[0][7].playable = false;
					cells[7][7].current = cells[7][7].solution;cells[7][7].playable = false;
										
					
					break;
				}
				}
				// Keeps an 8-by-8 board out of the size 9 branch, whose layouts write index 8.
				break;
			}
			case 9: {
				
				// Five cases for key "9"; indices run from 0 to 8.
				switch (variation){
				// Sets 30 solutions on the 81-cell grid. The pinned cells are (3,8) on the bottom
				// row and the corner (8,0).
				case 0 :{

                    cells[3][8].solution = PipeType.VERT; 
					cells[3][7].solution = PipeType.BOT_RIGHT; 
					cells[4][7].solution = PipeType.HORIZ; 
					cells[5][7].solution = PipeType.TOP_LEFT; 
					cells[5][6].solution = PipeType.BOT_LEFT; 
					cells[4][6].solution = PipeType.HORIZ; 
					cells[3][6].solution = PipeType.HORIZ; 
					cells[2][6].solution = PipeType.HORIZ; 
					cells[1][6].solution = PipeType.HORIZ; 
					cells[0][6].solution = PipeType.TOP_RIGHT; 
					cells[0][5].solution = PipeType.VERT;
					cells[0][4].solution = PipeType.VERT;
					cells[0][3].solution = PipeType.BOT_RIGHT;
					cells[1][3].solution = PipeType.HORIZ;
					cells[2][3].solution = PipeType.TOP_LEFT;
					cells[2][2].solution = PipeType.VERT;
					cells[2][1].solution = PipeType.BOT_RIGHT;
					cells[3][1].solution = PipeType.BOT_LEFT;
					cells[3][2].solution = PipeType.VERT; 
					cells[3][3].solution = PipeType.VERT; 
					cells[3][4].solution = PipeType.TOP_RIGHT; 
					cells[4][4].solution = PipeType.HORIZ; 
					cells[5][4].solution = PipeType.TOP_LEFT; 
					cells[5][3].solution = PipeType.VERT; 
					cells[5][2].solution = PipeType.VERT; 
					cells[5][1].solution = PipeType.VERT; 
					cells[5][0].solution = PipeType.BOT_RIGHT; 
					cells[6][0].solution = PipeType.HORIZ;
					cells[7][0].solution = PipeType.HORIZ;
					cells[8][0].solution = PipeType.HORIZ;
					
					cells[3][8].current = cells[3][8].solution;cells[3][8].playable = false;
					cells[8][0].current = cells[8][0].solution;cells[8][0].playable = false;
										
					
					break;
				}
				// Sets 46 solutions. The pinned cells, the corner (0,8) and (3,8), are both on the
				// bottom row.
				case 1 :{
					
					cells[0][8].solution = PipeType.TOP_LEFT; 
					cells[0][7].solution = PipeType.VERT; 
					cells[0][6].solution = PipeType.VERT; 
					cells[0][5].solution = PipeType.BOT_RIGHT; 
					cells[1][5].solution = PipeType.HORIZ; 
					cells[2][5].solution = PipeType.TOP_LEFT; 
					cells[2][4].solution = PipeType.BOT_LEFT; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[0][4].solution = PipeType.TOP_RIGHT; 
					cells[0][3].solution = PipeType.VERT; 
					cells[0][2].solution = PipeType.VERT;
					cells[0][1].solution = PipeType.BOT_RIGHT;
					cells[1][1].solution = PipeType.TOP_LEFT;
					cells[1][0].solution = PipeType.BOT_RIGHT;
					cells[2][0].solution = PipeType.HORIZ; 
					cells[3][0].solution = PipeType.BOT_LEFT; 
					cells[3][1].solution = PipeType.VERT; 
					cells[3][2].solution = PipeType.TOP_LEFT; 
					cells[2][2].solution = PipeType.BOT_RIGHT; 
					cells[2][3].solution = PipeType.TOP_RIGHT; 
					cells[3][3].solution = PipeType.HORIZ; 
					cells[4][3].solution = PipeType.TOP_LEFT;
					cells[4][2].solution = PipeType.VERT;
					cells[4][1].solution = PipeType.BOT_RIGHT;
					cells[5][1].solution = PipeType.HORIZ;
					cells[6][1].solution = PipeType.BOT_LEFT;
					cells[6][2].solution = PipeType.VERT;
					cells[6][3].solution = PipeType.VERT; 
					cells[6][4].solution = PipeType.TOP_LEFT; 
					cells[5][4].solution = PipeType.HORIZ; 
					cells[4][4].solution = PipeType.BOT_RIGHT; 
					cells[4][5].solution = PipeType.TOP_RIGHT; 
					cells[5][5].solution = PipeType.HORIZ; 
					cells[6][5].solution = PipeType.HORIZ;
					cells[7][5].solution = PipeType.TOP_LEFT;
					cells[7][4].solution = PipeType.BOT_RIGHT;
					cells[8][4].solution = PipeType.BOT_LEFT;
					cells[8][5].solution = PipeType.VERT;
					cells[8][6].solution = PipeType.VERT; 
					cells[8][7].solution = PipeType.TOP_LEFT; 
					cells[7][7].solution = PipeType.HORIZ; 
					cells[6][7].solution = PipeType.HORIZ; 
					cells[5][7].solution = PipeType.HORIZ;
					cells[4][7].solution = PipeType.HORIZ;
					cells[3][7].solution = PipeType.BOT_RIGHT;
					cells[3][8].solution = PipeType.VERT;
					
					cells[0][8].current = cells[0][8].solution;cells[0][8].playable = false;
					cells[3][8].current = cells[3][8].solution;cells[3][8].playable = false;
										
					
					break;
				}
				// Sets 41 solutions. The pinned cells are the opposite corners (0,0) and (8,8).
				case 2 :{
					
					cells[0][0].solution = PipeType.HORIZ; 
					cells[1][0].solution = PipeType.HORIZ; 
					cells[2][0].solution = PipeType.BOT_LEFT; 
					cells[2][1].solution = PipeType.VERT; 
					cells[2][2].solution = PipeType.TOP_LEFT; 
					cells[1][2].solution = PipeType.BOT_RIGHT; 
					cells[1][3].solution = PipeType.TOP_RIGHT; 
					cells[2][3].solution = PipeType.HORIZ; 
					cells[3][3].solution = PipeType.TOP_LEFT; 
					cells[3][2].solution = PipeType.VERT;
					cells[3][1].solution = PipeType.BOT_RIGHT;
					cells[4][1].solution = PipeType.HORIZ;
					cells[5][1].solution = PipeType.TOP_LEFT;
					cells[5][0].solution = PipeType.BOT_RIGHT;
					cells[6][0].solution = PipeType.BOT_LEFT; 
					cells[6][1].solution = PipeType.VERT; 
					cells[6][2].solution = PipeType.VERT;
					cells[6][3].solution = PipeType.TOP_LEFT;
					cells[5][3].solution = PipeType.HORIZ; 
					cells[4][3].solution = PipeType.BOT_RIGHT; 
					cells[4][4].solution = PipeType.VERT; 
					cells[4][5].solution = PipeType.VERT; 
					cells[4][6].solution = PipeType.TOP_LEFT;
					cells[3][6].solution = PipeType.HORIZ;
					cells[2][6].solution = PipeType.HORIZ;
					cells[1][6].solution = PipeType.HORIZ;
					cells[0][6].solution = PipeType.BOT_RIGHT;
					cells[0][7].solution = PipeType.TOP_RIGHT;
					cells[1][7].solution = PipeType.BOT_LEFT;
					cells[1][8].solution = PipeType.TOP_RIGHT;
					cells[2][8].solution = PipeType.HORIZ;
					cells[3][8].solution = PipeType.HORIZ;
					cells[4][8].solution = PipeType.HORIZ; 
					cells[5][8].solution = PipeType.HORIZ; 
					cells[6][8].solution = PipeType.HORIZ; 
					cells[7][8].solution = PipeType.TOP_LEFT; 
					cells[7][7].solution = PipeType.VERT;
					cells[7][6].solution = PipeType.BOT_RIGHT;
					cells[8][6].solution = PipeType.BOT_LEFT;
					cells[8][7].solution = PipeType.VERT;
					cells[8][8].solution = PipeType.TOP_RIGHT;
										
					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[8][8].current = cells[8][8].solution;cells[8][8].playable = false;

					
					break;
				}
				// Sets 35 solutions. The pinned cells are (0,5) on the left column and (3,0) on
				// the top row.
				case 3  :{
					
					cells[0][5].solution = PipeType.HORIZ; 
					cells[1][5].solution = PipeType.BOT_LEFT; 
					cells[1][6].solution = PipeType.VERT; 
					cells[1][7].solution = PipeType.VERT; 
					cells[1][8].solution = PipeType.TOP_RIGHT; 
					cells[2][8].solution = PipeType.HORIZ; 
					cells[3][8].solution = PipeType.HORIZ;
					cells[4][8].solution = PipeType.HORIZ;
					cells[5][8].solution = PipeType.HORIZ;
					cells[6][8].solution = PipeType.HORIZ;
					cells[7][8].solution = PipeType.TOP_LEFT;
					cells[7][7].solution = PipeType.BOT_RIGHT;
					cells[8][7].solution = PipeType.TOP_LEFT;
					cells[8][6].solution = PipeType.VERT;
					cells[8][5].solution = PipeType.BOT_LEFT;
					cells[7][5].solution = PipeType.HORIZ; 
					cells[6][5].solution = PipeType.HORIZ; 
					cells[5][5].solution = PipeType.BOT_RIGHT; 
					cells[5][6].solution = PipeType.TOP_LEFT; 
					cells[4][6].solution = PipeType.HORIZ; 
					cells[3][6].solution = PipeType.TOP_RIGHT; 
					cells[3][5].solution = PipeType.VERT;
					cells[3][4].solution = PipeType.BOT_RIGHT;
					cells[4][4].solution = PipeType.HORIZ;
					cells[5][4].solution = PipeType.HORIZ;
					cells[6][4].solution = PipeType.HORIZ; 
					cells[7][4].solution = PipeType.TOP_LEFT; 
					cells[7][3].solution = PipeType.VERT; 
					cells[7][2].solution = PipeType.BOT_LEFT; 
					cells[6][2].solution = PipeType.HORIZ; 
					cells[5][2].solution = PipeType.HORIZ; 
					cells[4][2].solution = PipeType.TOP_RIGHT; 
					cells[4][1].solution = PipeType.VERT;
					cells[4][0].solution = PipeType.BOT_LEFT;
					cells[3][0].solution = PipeType.TOP_RIGHT;
					
					cells[0][5].current = cells[0][5].solution;cells[0][5].playable = false;
					cells[3][0].current = cells[3][0].solution;cells[3][0].playable = false;
										
					
					break;
				}
				// Sets 44 solutions. The pinned cells are (4,0) on the top row and (8,3) on the
				// right column.
				case 4  :{
					
					cells[4][0].solution = PipeType.TOP_LEFT; 
					cells[3][0].solution = PipeType.HORIZ; 
					cells[2][0].solution = PipeType.HORIZ; 
					cells[1][0].solution = PipeType.BOT_RIGHT; 
					cells[1][1].solution = PipeType.VERT; 
					cells[1][2].solution = PipeType.TOP_RIGHT; 
					cells[2][2].solution = PipeType.HORIZ; 
					cells[3][2].solution = PipeType.HORIZ; 
					cells[4][2].solution = PipeType.HORIZ; 
					cells[5][2].solution = PipeType.HORIZ;
					cells[6][2].solution = PipeType.BOT_LEFT;
					cells[6][3].solution = PipeType.TOP_LEFT;
					cells[5][3].solution = PipeType.HORIZ;
					cells[4][3].solution = PipeType.BOT_RIGHT;
					cells[4][4].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.TOP_LEFT;
					cells[3][5].solution = PipeType.TOP_RIGHT; 
					cells[3][4].solution = PipeType.BOT_LEFT; 
					cells[2][4].solution = PipeType.HORIZ; 
					cells[1][4].solution = PipeType.HORIZ; 
					cells[0][4].solution = PipeType.BOT_RIGHT; 
					cells[0][5].solution = PipeType.VERT;
					cells[0][6].solution = PipeType.VERT;
					cells[0][7].solution = PipeType.TOP_RIGHT;
					cells[1][7].solution = PipeType.BOT_LEFT;
					cells[1][8].solution = PipeType.TOP_RIGHT;
					cells[2][8].solution = PipeType.HORIZ; 
					cells[3][8].solution = PipeType.TOP_LEFT; 
					cells[3][7].solution = PipeType.BOT_RIGHT; 
					cells[4][7].solution = PipeType.BOT_LEFT; 
					cells[4][8].solution = PipeType.TOP_RIGHT; 
					cells[5][8].solution = PipeType.HORIZ; 
					cells[6][8].solution = PipeType.HORIZ; 
					cells[7][8].solution = PipeType.TOP_LEFT; 
					cells[7][7].solution = PipeType.VERT; 
					cells[7][6].solution = PipeType.BOT_LEFT; 
					cells[6][6].solution = PipeType.HORIZ; 
					cells[5][6].solution = PipeType.TOP_RIGHT; 
					cells[5][5].solution = PipeType.BOT_RIGHT; 
					cells[6][5].solution = PipeType.HORIZ; 
					cells[7][5].solution = PipeType.TOP_LEFT; 
					cells[7][4].solution = PipeType.VERT; 
					cells[7][3].solution = PipeType.BOT_RIGHT; 
					cells[8][3].solution = PipeType.HORIZ; 
					
					cells[4][0].current = cells[4][0].solution;cells[4][0].playable = false;
					cells[8][3].current = cells[8][3].solution;cells[8][3].playable = false;
										
					
					break;
				}
				}	
				// Keeps a 9-by-9 board out of the size 10 branch, whose layouts write index 9.
				break;
			}
			case 10: {
				
				// Five cases for key "10"; indices run from 0 to 9. As the last outer case, it
				// needs no break after the inner switch.
				switch (variation){
				// Sets 34 solutions on the 100-cell grid. The pinned cells are (1,0) on the top
				// row and (9,7) on the right column.
				case 0 :{
					
					cells[1][0].solution = PipeType.VERT;	
					cells[1][1].solution = PipeType.TOP_LEFT;
					cells[0][1].solution = PipeType.BOT_RIGHT;
					cells[0][2].solution = PipeType.VERT;
					cells[0][3].solution = PipeType.VERT;
					cells[0][4].solution = PipeType.VERT;
					cells[0][5].solution = PipeType.VERT;
					cells[0][6].solution = PipeType.TOP_RIGHT;
					cells[1][6].solution = PipeType.BOT_LEFT;
					cells[1][7].solution = PipeType.VERT;
					cells[1][8].solution = PipeType.TOP_RIGHT;
					cells[2][8].solution = PipeType.HORIZ;
					cells[3][8].solution = PipeType.TOP_LEFT;
					cells[3][7].solution = PipeType.VERT;
					cells[3][6].solution = PipeType.VERT;
					cells[3][5].solution = PipeType.VERT;
					cells[3][4].solution = PipeType.VERT;
					cells[3][3].solution = PipeType.BOT_RIGHT;
					cells[4][3].solution = PipeType.BOT_LEFT;
					cells[4][4].solution = PipeType.VERT;
					cells[4][5].solution = PipeType.TOP_RIGHT;
					cells[5][5].solution = PipeType.HORIZ;
					cells[6][5].solution = PipeType.HORIZ;
					cells[7][5].solution = PipeType.HORIZ; 
					cells[8][5].solution = PipeType.BOT_LEFT; 
					cells[8][6].solution = PipeType.VERT;
					cells[8][7].solution = PipeType.TOP_LEFT;
					cells[7][7].solution = PipeType.BOT_RIGHT;
					cells[7][8].solution = PipeType.VERT;
					cells[7][9].solution = PipeType.TOP_RIGHT;
					cells[8][9].solution = PipeType.HORIZ;
					cells[9][9].solution = PipeType.TOP_LEFT;
					cells[9][8].solution = PipeType.VERT;
					cells[9][7].solution = PipeType.BOT_RIGHT;
										
					cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
					cells[9][7].current = cells[9][7].solution;cells[9][7].playable = false;

					
					break;
				}
				// Sets 52 solutions. The pinned cells are (5,0) on the top row and (9,7) on the
				// right column.
				case 1 :{					
					cells[5][0].solution = PipeType.VERT;	
					cells[5][1].solution = PipeType.TOP_RIGHT;	
					cells[6][1].solution = PipeType.HORIZ;	
					cells[7][1].solution = PipeType.BOT_LEFT;	
					cells[7][2].solution = PipeType.VERT;	
					cells[7][3].solution = PipeType.TOP_LEFT;	
					cells[6][3].solution = PipeType.HORIZ;	
					cells[5][3].solution = PipeType.TOP_RIGHT;	
					cells[5][2].solution = PipeType.BOT_LEFT;	
					cells[4][2].solution = PipeType.TOP_RIGHT;	
					cells[4][1].solution = PipeType.BOT_LEFT;	
					cells[3][1].solution = PipeType.BOT_RIGHT;	
					cells[3][2].solution = PipeType.VERT;	
					cells[3][3].solution = PipeType.TOP_LEFT;	
					cells[2][3].solution = PipeType.HORIZ;	
					cells[1][3].solution = PipeType.TOP_RIGHT;	
					cells[1][2].solution = PipeType.VERT;	
					cells[1][1].solution = PipeType.BOT_LEFT;	
					cells[0][1].solution = PipeType.BOT_RIGHT;	
					cells[0][2].solution = PipeType.VERT;
					cells[0][3].solution = PipeType.VERT;
					cells[0][4].solution = PipeType.VERT;
					cells[0][5].solution = PipeType.TOP_RIGHT;
					cells[1][5].solution = PipeType.BOT_LEFT;
					cells[1][6].solution = PipeType.TOP_LEFT;
					cells[0][6].solution = PipeType.BOT_RIGHT;
					cells[0][7].solution = PipeType.VERT;
					cells[0][8].solution = PipeType.TOP_RIGHT;
					cells[1][8].solution = PipeType.BOT_LEFT;
					cells[1][9].solution = PipeType.TOP_RIGHT;
					cells[2][9].solution = PipeType.HORIZ;
					cells[3][9].solution = PipeType.TOP_LEFT;
					cells[3][8].solution = PipeType.BOT_RIGHT;
					cells[4][8].solution = PipeType.HORIZ;
					cells[5][8].solution = PipeType.BOT_LEFT;
					cells[5][9].solution = PipeType.TOP_RIGHT;
					cells[6][9].solution = PipeType.TOP_LEFT;
					cells[6][8].solution = PipeType.VERT;
					cells[6][7].solution = PipeType.BOT_LEFT;
					cells[5][7].solution = PipeType.HORIZ;
					cells[4][7].solution = PipeType.HORIZ;
					cells[3][7].solution = PipeType.TOP_RIGHT;
					cells[3][6].solution = PipeType.VERT;
					cells[3][5].solution = PipeType.BOT_RIGHT;
					cells[4][5].solution = PipeType.HORIZ;
					cells[5][5].solution = PipeType.HORIZ;
					cells[6][5].solution = PipeType.HORIZ; 
					cells[7][5].solution = PipeType.BOT_LEFT; 
					cells[7][6].solution = PipeType.VERT; 
					cells[7][7].solution = PipeType.TOP_RIGHT; 
					cells[8][7].solution = PipeType.HORIZ; 
					cells[9][7].solution = PipeType.HORIZ; 
	
					cells[5][0].current = cells[5][0].solution;cells[5][0].playable = false;
					cells[9][7].current = cells[9][7].solution;cells[9][7].playable = false;

					
					break;
				}
				// Sixty-five path cells and 35 blanks; the row y = 5 is full, so lineCounts[5][1]
				// = 10. The pinned cells are the corner (0,0) and (1,9) on the bottom row.
				case 2 :{
					
					cells[0][0].solution = PipeType.HORIZ;	
					cells[1][0].solution = PipeType.HORIZ;	
					cells[2][0].solution = PipeType.BOT_LEFT;	
					cells[2][1].solution = PipeType.VERT;	
					cells[2][2].solution = PipeType.TOP_RIGHT;	
					cells[3][2].solution = PipeType.HORIZ;	
					cells[4][2].solution = PipeType.TOP_LEFT;	
					cells[4][1].solution = PipeType.VERT;	
					cells[4][0].solution = PipeType.BOT_RIGHT;	
					cells[5][0].solution = PipeType.BOT_LEFT;	
					cells[5][1].solution = PipeType.VERT;	
					cells[5][2].solution = PipeType.VERT;	
					cells[5][3].solution = PipeType.VERT;	
					cells[5][4].solution = PipeType.TOP_LEFT;	
					cells[4][4].solution = PipeType.HORIZ;	
					cells[3][4].solution = PipeType.HORIZ;	
					cells[2][4].solution = PipeType.HORIZ;	
					cells[1][4].solution = PipeType.TOP_RIGHT;	
					cells[1][3].solution = PipeType.VERT;	
					cells[1][2].solution = PipeType.BOT_LEFT;	
					cells[0][2].solution = PipeType.BOT_RIGHT;	
					cells[0][3].solution = PipeType.VERT;	
					cells[0][4].solution = PipeType.VERT;	
					cells[0][5].solution = PipeType.TOP_RIGHT;	
					cells[1][5].solution = PipeType.HORIZ;	
					cells[2][5].solution = PipeType.HORIZ;	
					cells[3][5].solution = PipeType.HORIZ;
					cells[4][5].solution = PipeType.HORIZ;
					cells[5][5].solution = PipeType.HORIZ;
					cells[6][5].solution = PipeType.HORIZ;
					cells[7][5].solution = PipeType.TOP_LEFT; 
					cells[7][4].solution = PipeType.VERT; 
					cells[7][3].solution = PipeType.VERT; 
					cells[7][2].solution = PipeType.VERT;
					cells[7][1].solution = PipeType.BOT_RIGHT;
					cells[8][1].solution = PipeType.TOP_LEFT;
					cells[8][0].solution = PipeType.BOT_RIGHT;
					cells[9][0].solution = PipeType.BOT_LEFT;
					cells[9][1].solution = PipeType.VERT;
					cells[9][2].solution = PipeType.VERT;
					cells[9][3].solution = PipeType.TOP_LEFT;
					cells[8][3].solution = PipeType.BOT_RIGHT;
					cells[8][4].solution = PipeType.VERT;
					cells[8][5].solution = PipeType.TOP_RIGHT;
					cells[9][5].solution = PipeType.BOT_LEFT;
					cells[9][6].solution = PipeType.VERT;
					cells[9][7].solution = PipeType.VERT;
					cells[9][8].solution = PipeType.VERT;
					cells[9][9].solution = PipeType.TOP_LEFT;
					cells[8][9].solution = PipeType.HORIZ;
					cells[7][9].solution = PipeType.TOP_RIGHT;
					cells[7][8].solution = PipeType.VERT;
					cells[7][7].solution = PipeType.BOT_LEFT;
					cells[6][7].solution = PipeType.HORIZ;
					cells[5][7].solution = PipeType.HORIZ;
					cells[4][7].solution = PipeType.HORIZ;
					cells[3][7].solution = PipeType.HORIZ;
					cells[2][7].solution = PipeType.HORIZ;
					cells[1][7].solution = PipeType.BOT_RIGHT;
					cells[1][8].solution = PipeType.TOP_RIGHT;
					cells[2][8].solution = PipeType.HORIZ;
					cells[3][8].solution = PipeType.BOT_LEFT;
					cells[3][9].solution = PipeType.TOP_LEFT;
					cells[2][9].solution = PipeType.HORIZ;
					cells[1][9].solution = PipeType.BOT_RIGHT;
					
					cells[0][0].current = cells[0][0].solution;cells[0][0].playable = false;
					cells[1][9].current = cells[1][9].solution;cells[1][9].playable = false;

					
					break;
				}
				// Sets 51 solutions. The pinned cells are (1,0) and the corner (9,0), both on the
				// top row.
				case 3 : {
					cells[1][0].solution = PipeType.TOP_RIGHT;	
					cells[2][0].solution = PipeType.BOT_LEFT;	
					cells[2][1].solution = PipeType.TOP_RIGHT;	
					cells[3][1].solution = PipeType.BOT_LEFT;	
					cells[3][2].solution = PipeType.TOP_LEFT;	
					cells[2][2].solution = PipeType.HORIZ;	
					cells[1][2].solution = PipeType.HORIZ;	
					cells[0][2].solution = PipeType.BOT_RIGHT;	
					cells[0][3].solution = PipeType.TOP_RIGHT;	
					cells[1][3].solution = PipeType.BOT_LEFT;	
					cells[1][4].solution = PipeType.VERT;	
					cells[1][5].solution = PipeType.TOP_LEFT;	
					cells[0][5].solution = PipeType.BOT_RIGHT;	
					cells[0][6].solution = PipeType.VERT;	
					cells[0][7].solution = PipeType.TOP_RIGHT;	
					cells[1][7].solution = PipeType.HORIZ;	
					cells[2][7].solution = PipeType.BOT_LEFT;	
					cells[2][8].solution = PipeType.TOP_RIGHT;	
					cells[3][8].solution = PipeType.TOP_LEFT;	
					cells[3][7].solution = PipeType.VERT;	
					cells[3][6].solution = PipeType.VERT;	
					cells[3][5].solution = PipeType.VERT;	
					cells[3][4].solution = PipeType.VERT;	
					cells[3][3].solution = PipeType.BOT_RIGHT;	
					cells[4][3].solution = PipeType.HORIZ;	
					cells[5][3].solution = PipeType.BOT_LEFT;	
					cells[5][4].solution = PipeType.TOP_LEFT;	
					cells[4][4].solution = PipeType.BOT_RIGHT;	
					cells[4][5].solution = PipeType.VERT;	
					cells[4][6].solution = PipeType.TOP_RIGHT;	
					cells[5][6].solution = PipeType.HORIZ;	
					cells[6][6].solution = PipeType.BOT_LEFT;	
					cells[6][7].solution = PipeType.VERT;
					cells[6][8].solution = PipeType.VERT;
					cells[6][9].solution = PipeType.TOP_RIGHT;
					cells[7][9].solution = PipeType.TOP_LEFT;
					cells[7][8].solution = PipeType.VERT;
					cells[7][7].solution = PipeType.VERT;
					cells[7][6].solution = PipeType.BOT_RIGHT;
					cells[8][6].solution = PipeType.HORIZ;
					cells[9][6].solution = PipeType.TOP_LEFT;
					cells[9][5].solution = PipeType.VERT;
					cells[9][4].solution = PipeType.BOT_LEFT;
					cells[8][4].solution = PipeType.HORIZ;
					cells[7][4].solution = PipeType.TOP_RIGHT;
					cells[7][3].solution = PipeType.VERT;
					cells[7][2].solution = PipeType.VERT;
					cells[7][1].solution = PipeType.BOT_RIGHT;
					cells[8][1].solution = PipeType.HORIZ;
					cells[9][1].solution = PipeType.TOP_LEFT;
					cells[9][0].solution = PipeType.VERT;

					cells[1][0].current = cells[1][0].solution;cells[1][0].playable = false;
					cells[9][0].current = cells[9][0].solution;cells[9][0].playable = false;

					
					break;
				}
				// Sets 45 solutions. The pinned cells are (3,0) on the top row and (0,5) on the
				// left column.
				case 4 :{
					
					cells[3][0].solution = PipeType.VERT;	
					cells[3][1].solution = PipeType.TOP_LEFT;	
					cells[2][1].solution = PipeType.HORIZ;	
					cells[1][1].solution = PipeType.BOT_RIGHT;	
					cells[1][2].solution = PipeType.VERT;	
					cells[1][3].solution = PipeType.TOP_RIGHT;	
					cells[2][3].solution = PipeType.HORIZ;	
					cells[3][3].solution = PipeType.HORIZ;	
					cells[4][3].solution = PipeType.TOP_LEFT;	
					cells[4][2].solution = PipeType.VERT;	
					cells[4][1].solution = PipeType.VERT;	
					cells[4][0].solution = PipeType.BOT_RIGHT;	
					cells[5][0].solution = PipeType.HORIZ;	
					cells[6][0].solution = PipeType.HORIZ;	
					cells[7][0].solution = PipeType.BOT_LEFT;	
					cells[7][1].solution = PipeType.VERT;	
					cells[7][2].solution = PipeType.VERT;	
					cells[7][3].solution = PipeType.TOP_RIGHT;	
					cells[8][3].solution = PipeType.HORIZ;	
					cells[9][3].solution = PipeType.BOT_LEFT;	
					cells[9][4].solution = PipeType.VERT;	
					cells[9][5].solution = PipeType.TOP_LEFT;	
					cells[8][5].solution = PipeType.HORIZ;	
					cells[7][5].solution = PipeType.HORIZ;	
					cells[6][5].solution = PipeType.HORIZ;	
					cells[5][5].solution = PipeType.BOT_RIGHT;	
					cells[5][6].solution = PipeType.TOP_RIGHT;
					cells[6][6].solution = PipeType.HORIZ;
					cells[7][6].solution = PipeType.HORIZ;
					cells[8][6].solution = PipeType.BOT_LEFT;
					cells[8][7].solution = PipeType.VERT;
					cells[8][8].solution = PipeType.VERT;
					cells[8][9].solution = PipeType.TOP_LEFT;
					cells[7][9].solution = PipeType.HORIZ;
					cells[6][9].solution = PipeType.TOP_RIGHT;
					cells[6][8].solution = PipeType.BOT_LEFT;
					cells[5][8].solution = PipeType.HORIZ;
					cells[4][8].solution = PipeType.HORIZ;
					cells[3][8].solution = PipeType.TOP_RIGHT;
					cells[3][7].solution = PipeType.VERT;
					cells[3][6].solution = PipeType.VERT;
					cells[3][5].solution = PipeType.BOT_LEFT;
					cells[2][5].solution = PipeType.HORIZ;
					cells[1][5].solution = PipeType.HORIZ;
					cells[0][5].solution = PipeType.HORIZ;

					cells[3][0].current = cells[3][0].solution;cells[3][0].playable = false;
					cells[0][5].current = cells[0][5].solution;cells[0][5].playable = false;
					
					break;
				}
				}
			
			}
		}
		// Runs after the layout, so the two pinned endpoints already match and are never picked
		// again. It also runs when no case matched, and then finds no path cell and fixes nothing.
		scramble(shuffleBudget());
	}

    /**
     * Number of extra cells to fix, based on grid size and difficulty (none on EXTREME)
     */
    private int shuffleBudget(){
        // Larger grids get more extra pinned cells and a higher toIndex value gets fewer. With
        // size 8 and toIndex returning 1 the gap is 8 - 1 - 5 = 2; with size 5 the gap is 0
        // whenever toIndex returns 0 or more.
        int gap = size - this.settings.toIndex() - 5;
        // Clamping keeps the budget from going negative; scramble would do nothing with a negative
        // count anyway, since its loop needs times above 0.
        if (gap < 0) {
            gap = 0;
        }
        // The clamped gap is used for every difficulty except EXTREME, which gets 0, so an EXTREME
        // level has only its two endpoint cells pinned.
        return Difficulty.EXTREME != this.settings.difficulty ? gap : 0;
    }

    /**
     * Fix up to the given number of random pipe cells to their solution pattern.
     * Stops early when no more cells can be fixed.
     */
    public final void scramble(int times){
		// Starts at 1 so the outer loop runs at least once when times is positive; each pass
		// resets it and sets it back to 1 only if a cell was fixed.
		int moved  = 1;
		// Two exits: the budget runs out, or a full pass finds no cell left to fix. On size 5
		// variation 0 at most six cells can be fixed, so a budget of 10 stops after the seventh
		// pass finds nothing.
		while (times > 0 && moved != 0){
			// A random flat index from 0 to size times size minus one picks where the scan starts.
			// Cells that follow a run of blank or already matching cells can be reached from more
			// starting points, so they come up more often.
			int loc = (int) (Math.random() * (size * size));
			int cellCount = size * size;
			int step = 0;
			moved = 0;
			// At most cellCount steps are taken, so each cell is visited at most once per pass,
			// starting from the random point and wrapping around.
			while (step < cellCount && moved == 0){
				// The flat index maps to x as the remainder and y as the quotient, so the scan
				// moves along a row before stepping to the next one. For size 5, index 13 gives x
				// = 3 and y = 2, which is cells[3][2].
				int i = loc % size;
				int j = loc / size;
				// Only path cells whose placed pattern differs from the target are picked. Blank
				// cells, the pinned endpoints and any cell already set correctly are skipped, so
				// no pass fixes the same cell twice.
				if (PipeType.NOTHING != cells[i][j].solution && cells[i][j].current != cells[i][j].solution){
					cells[i][j].current = cells[i][j].solution;
					cells[i][j].playable = false;
					moved = 1;
				}
				// Advancing and wrapping to 0 after the last index lets a scan that starts near
				// the end still reach the cells at the beginning. For size 5, index 24 is followed
				// by index 0.
				loc++;
				if (loc >= cellCount){
					loc = 0;
				}
				step++;
			}
			// times counts attempts, and each attempt fixes at most one cell, so at most the given
			// number of cells get fixed. With size 0, cellCount is 0, the inner loop never runs, and
			// the call ends after one pass.
			times--;
		}
	}
  
}
