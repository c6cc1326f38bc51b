/*
 * Defines the SQLite schema for a results table and opens the database through SQLiteOpenHelper.
 * The table has one integer column per category plus a total. The helper runs the create script
 * only when the database does not exist yet. The column-name constants are public so other code
 * can build queries and content values with the same names.
 */
package com.pelnetra.kosta.Goroda.SQL;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class SqlBase extends SQLiteOpenHelper implements BaseColumns {

    public static final String DATABASE_NAME = "base";
    public static final int DATABASE_VERSION = 1;
    // таблица с результатами
    public static final String DATABASE_TABLE = "records";
    // название столбцов таблицы
    public static final String RECORD_STRANI = "strani";
    public static final String RECORD_GORODA = "goroda";
    public static final String RECORD_MORIA = "moria";
    public static final String RECORD_JIVOTNIE= "jivotnie";
    public static final String RECORD_ITOGO= "itogo";

    /**
     * _ID comes from BaseColumns, so the key column is "_id". Each score column defaults to 0, so
     * an insert that omits a category stores 0 for it.
     */
    public static final String DATABASE_SCRIPT = "create table " + DATABASE_TABLE + " ("
            + _ID + " integer primary key autoincrement, "
            + RECORD_STRANI+ " integer DEFAULT 0" + ", "
            + RECORD_GORODA + " integer DEFAULT 0" + ", "
            + RECORD_MORIA + " integer DEFAULT 0" + ", "
            + RECORD_JIVOTNIE + " integer DEFAULT 0" + ","
            + RECORD_ITOGO + " integer DEFAULT 0" + ");";


    /**
     * Opens the database "base" at version 1. The other constructors let the caller supply the
     * name, cursor factory, version and error handler instead.
     */
    public SqlBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public SqlBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SqlBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_SCRIPT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
