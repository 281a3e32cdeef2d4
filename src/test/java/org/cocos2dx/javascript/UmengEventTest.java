package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.cocos2dx.javascript.Game.GameUtils;
import org.junit.Test;

/**
 * Umeng initialises once a process and then writes to the first launch's data folder, so this is
 * the only test of its class: surefire gives each class a JVM of its own.
 */
public class UmengEventTest extends GameTest {

    @Test
    public void eventIsStoredByUmeng() throws Exception {
        GameUtils.onEvent("level_up", "3");
        controller.pause().stop();
        File db = activity.getDatabasePath("ua.db");
        idleUntil(() -> db.exists() && events(db).contains("level_up"));
        assertTrue(events(db).contains("level_up"));
    }

    private static String events(File db) {
        StringBuilder rows = new StringBuilder();
        try (SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = sqlite.rawQuery("SELECT * FROM __et", null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(cursor.getString(i)).append('\n');
                }
            }
        } catch (RuntimeException notYet) {
            return "";
        }
        return rows.toString();
    }
}
