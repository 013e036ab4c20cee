/*
 * Checks the score rule of ScoreRecord and the SQLite table of ScoreSubmitter under Robolectric.
 * record() builds 8 x 8 hard records that differ only in seconds. Rank is checked with tied scores
 * and an unstored score, also under a locale with its own digits. The last test writes an
 * older-version database and checks that its scores are dropped and saving works again.
 */
package puzzle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The score rule and the scores table under the ranks. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
	/**
	 * The application context that locates the SnakyRoots.db database.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static ScoreRecord record(long seconds) {
		LevelConfig config = new LevelConfig();
		config.gridSize = 8;
		config.difficulty = Difficulty.HARD;
		return new ScoreRecord(seconds, config);
	}

	@Test
	public void scoreIsFiveThousandLessTheSecondsButAtLeastOne() {
		// 5000 - 1200 = 3800; 4999 s and beyond are floored at 1.
		assertEquals(3800, record(1200).getScore());
		assertEquals(1, record(4999).getScore());
		assertEquals(1, record(5000).getScore());
		assertEquals(1, record(6000).getScore());
	}

	@Test
	public void tiedScoresShareARank() {
		// Two scores of 4900 and one of 4800 are stored.
		new ScoreSubmitter(context).saveScore(record(100));
		new ScoreSubmitter(context).saveScore(record(100));
		new ScoreSubmitter(context).saveScore(record(200));
		// Both 4900s rank 1. 4800 ranks 3, behind two better scores. The unstored 4700 ranks 4,
		// and three attempts exist for 8 x 8 hard.
		assertEquals(1, new ScoreSubmitter(context).getRank(record(100)));
		assertEquals(3, new ScoreSubmitter(context).getRank(record(200)));
		assertEquals(4, new ScoreSubmitter(context).getRank(record(300)));
		assertEquals(3, new ScoreSubmitter(context).countAttempts(record(300)));
		// Rank and count must not change when numbers are written in other digits.
		Locale.setDefault(new Locale("ar")); // a locale that writes numbers in its own digits
		assertEquals(3, new ScoreSubmitter(context).getRank(record(200)));
		assertEquals(3, new ScoreSubmitter(context).countAttempts(record(300)));
	}

	@Test
	public void aDatabaseOfAnotherVersionGetsItsScoresTableRecreated() {
		// An older schema without timetaken, with one row and version 2.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("SnakyRoots.db"), null);
		old.execSQL("CREATE TABLE scores (_id INTEGER PRIMARY KEY, score INT, gridsize INT, difficulty INT)");
		old.execSQL("INSERT INTO scores (score, gridsize, difficulty) VALUES (4000, 8, 2)");
		old.setVersion(2);
		old.close();
		// Opening it through ScoreSubmitter drops the old row, then a new save counts as the first
		// attempt.
		assertEquals(0, new ScoreSubmitter(context).countAttempts(record(100)));
		new ScoreSubmitter(context).saveScore(record(100));
		assertEquals(1, new ScoreSubmitter(context).countAttempts(record(100)));
	}
}
