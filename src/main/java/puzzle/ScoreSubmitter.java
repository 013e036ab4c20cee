/*
 * Keeps scores in a single SQLite table through SQLiteOpenHelper. It answers rank and
 * attempt-count queries over the rows that share a record's grid size and difficulty index. An
 * upgrade or a downgrade drops the table and creates it again, so stored scores are discarded.
 */
package puzzle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public final class ScoreSubmitter extends SQLiteOpenHelper {
	/**
	 * Static text filled in by the constructor. SQLiteOpenHelper runs onCreate and onUpgrade only
	 * when a database is first opened, after construction, so they see it set.
	 */
	private static String createTableSql = "";
	private static String dropTableSql = "";

	public ScoreSubmitter(Context context) {
		super(context, "SnakyRoots.db", null, 1);
		createTableSql = "CREATE TABLE scores (_id INTEGER PRIMARY KEY,datetime LONG,score INT,gridsize INT,difficulty INT,timetaken LONG )";
		dropTableSql = "DROP TABLE IF EXISTS scores";
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database.execSQL(createTableSql);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL(dropTableSql);
		database.execSQL(createTableSql);
	}

	@Override
	public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// The default SQLiteOpenHelper downgrade throws, so this handles a lower version the same
		// way as a higher one.
		onUpgrade(database, oldVersion, newVersion);
	}

	public final void saveScore(ScoreRecord record) {
		SQLiteDatabase database = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("datetime", record.timestamp);
		// Stores the score as computed at save time, with the difficulty as its index from 0 to 3.
		values.put("score", record.getScore());
		values.put("gridsize", record.settings.gridSize);
		values.put("difficulty", record.settings.toIndex());
		values.put("timetaken", record.timeTaken);
		database.insert("scores", "NULL", values);
		// Each write opens the database and closes it again.
		database.close();
	}

	public final long getRank(ScoreRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM scores");
		// Only integers formatted with %d go into the SQL text, in ASCII digits whatever the locale.
		sb.append(" WHERE gridsize = ").append(String.format(Locale.ROOT, "%d", record.settings.gridSize));
		sb.append(" AND difficulty = ").append(String.format(Locale.ROOT, "%d", record.settings.toIndex()));
		sb.append(" AND score > ").append(String.format(Locale.ROOT, "%d", record.getScore()));
		// Ties share a rank: with stored scores 4900, 4880 and 4880, a record scoring 4880 has one
		// strictly higher row and gets rank 2.
		return countRows(sb.toString()) + 1;
	}

	public final long countAttempts(ScoreRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT * FROM scores");
		sb.append(" WHERE gridsize = ").append(String.format(Locale.ROOT, "%d", record.settings.gridSize));
		sb.append(" AND difficulty = ").append(String.format(Locale.ROOT, "%d", record.settings.toIndex()));
		return countRows(sb.toString());
	}

	/**
	 * Counts the rows a query returns through the cursor's getCount, then closes both cursor and
	 * database; a null cursor counts as 0.
	 */
	private long countRows(String query) {
		SQLiteDatabase database = getReadableDatabase();
		Cursor cursor = database.rawQuery(query, null);
		long count = 0;
		if (cursor != null) {
			count = cursor.getCount();
			cursor.close();
		}
		database.close();
		return count;
	}
}
