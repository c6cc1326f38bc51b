/*
 * Shows the stored result totals. It opens the readable database through SqlBase and queries the
 * "records" table for five integer columns. It then writes the first row's values into the five
 * TextViews of its layout. Rows after the first are never shown.
 */
package com.pelnetra.kosta.Goroda;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.SQL.SqlBase;

public class ActivitiPravilnixOtvetovSQL extends AppCompatActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pravilnix_otvetov_activity);

        TextView strani = findViewById(R.id.sql_itog_strani);
        TextView goroda = findViewById(R.id.sql_itog_goroda);
        TextView moria = findViewById(R.id.sql_itog_moria);
        TextView jivotnie = findViewById(R.id.sql_itog_jivotnie);
        TextView itogo = findViewById(R.id.sql_obshii_itog);

        SqlBase sqlBase = new SqlBase(this);
        SQLiteDatabase sqLiteDatabase = sqlBase.getReadableDatabase();

        // The null selection, grouping and ordering arguments fetch every row of "records" in the
        // database's own order. Only the first row is used below.
        Cursor cursor = sqLiteDatabase.query("records", new String[] {"strani", "goroda", "moria", "jivotnie", "itogo"},
                null, null, null, null, null);

        // moveToFirst returns false when the table is empty, so the views keep their layout text.
        // The break makes this loop run at most once, always on the first row.
        while (cursor.moveToFirst() ) {
            // Each column is looked up by name and read as an int, then converted to decimal text
            // for display.
            strani.setText(Integer.toString(cursor.getInt(cursor.getColumnIndex("strani"))));
            goroda.setText(Integer.toString(cursor.getInt(cursor.getColumnIndex("goroda"))));
            moria.setText(Integer.toString(cursor.getInt(cursor.getColumnIndex("moria"))));
            jivotnie.setText(Integer.toString(cursor.getInt(cursor.getColumnIndex("jivotnie"))));
            itogo.setText(Integer.toString(cursor.getInt(cursor.getColumnIndex("itogo"))));

            break;
        }
        cursor.close();
        sqlBase.close();
    }
}
