/*
 * A single SQLiteOpenHelper for base_data.db at version 1, holding one Folder table, with the
 * FolderDao inner class doing inserts, updates and reads. DataBase() is synchronized, so
 * concurrent first calls still create only one helper. FolderDao is an inner, non-static class, so
 * its queries use the enclosing helper's database. values and folder convert between Folder fields
 * and columns and must stay in step with the schema in onCreate.
 */
package com.syrolor.base_project.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syrolor.base_project.App;
import com.syrolor.base_project.bean.Folder;

import java.util.ArrayList;

/**
 * 全局唯一的数据库
 */
public class BaseData extends SQLiteOpenHelper {
    private static BaseData baseData;
    private final FolderDao folderDao = new FolderDao();

    public static synchronized BaseData DataBase() {
        if (baseData == null) baseData = new BaseData();
        return baseData;
    }

    private BaseData() {
        // Uses App.app as the context, so App.app has to be set before the first DataBase() call.
        super(App.app, "base_data.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; with AUTOINCREMENT, ids of deleted
        // rows are not handed out again.
        db.execSQL("CREATE TABLE Folder (id INTEGER PRIMARY KEY AUTOINCREMENT, localMediaList TEXT, name TEXT, pass TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public FolderDao folderDao() {
        return folderDao;
    }

    /**
     * 文件夹表的增改查
     */
    public class FolderDao {

        /**
         * 全部文件夹，按创建顺序
         */
        public ArrayList<Folder> query() {
            ArrayList<Folder> list = new ArrayList<>();
            // Null columns select every column; ordering by ascending id gives insertion order,
            // and an empty table yields an empty list.
            try (Cursor cursor = getReadableDatabase().query("Folder", null, null, null, null, null, "id")) {
                while (cursor.moveToNext()) list.add(folder(cursor));
            }
            return list;
        }

        /**
         * 按名字查，没有返回 null
         */
        public Folder query(String name) {
            // Names are not unique in the schema, so ordering by id with limit 1 returns the
            // earliest row that has that name.
            try (Cursor cursor = getReadableDatabase().query("Folder", null, "name = ?", new String[]{name}, null, null, "id", "1")) {
                return cursor.moveToNext() ? folder(cursor) : null;
            }
        }

        public void insert(Folder folder) {
            // SQLiteDatabase.insert returns -1 on error, so a failed insert leaves folder.id at
            // -1.
            folder.id = (int) getWritableDatabase().insert("Folder", null, values(folder));
        }

        public void update(Folder folder) {
            // Matches on id, so the folder needs an id from insert or query; if no row matches,
            // nothing changes and no error is raised.
            getWritableDatabase().update("Folder", values(folder), "id = ?", new String[]{String.valueOf(folder.id)});
        }

        private ContentValues values(Folder folder) {
            ContentValues values = new ContentValues();
            // id is left out so SQLite assigns it on insert and update never changes it.
            values.put("localMediaList", folder.localMediaList);
            values.put("name", folder.name);
            values.put("pass", folder.pass);
            return values;
        }

        private Folder folder(Cursor cursor) {
            Folder folder = new Folder();
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so
            // schema changes surface at once.
            folder.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            folder.localMediaList = cursor.getString(cursor.getColumnIndexOrThrow("localMediaList"));
            folder.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            folder.pass = cursor.getString(cursor.getColumnIndexOrThrow("pass"));
            return folder;
        }
    }
}
