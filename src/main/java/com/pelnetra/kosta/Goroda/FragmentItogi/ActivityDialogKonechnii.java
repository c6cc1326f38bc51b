/*
 * Shows the final scores for each category from SharedNastroiki and keeps the best values in the
 * records table. onCreate opens a writable database through SqlBase, then identBase reads the
 * first row: if a row exists, update raises each stored column that the new score beats, and if
 * the table is empty, the current scores are inserted as the first row. Only after the database
 * step are the views found and filled by start, so the screen shows this round's scores, not the
 * stored bests.
 */
package com.pelnetra.kosta.Goroda.FragmentItogi;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnetra.kosta.Goroda.Listeners.BtnListeners;
import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.R;
import com.pelnetra.kosta.Goroda.SQL.SqlBase;

public class ActivityDialogKonechnii extends AppCompatActivity{

    SqlBase sqlBase;
    SQLiteDatabase sqLiteDatabase;
    Cursor cursor;
    ContentValues values;

    TextView txtG;
    TextView txtS;
    TextView txtM;
    TextView txtJ;
    TextView txtI;
    Button btnKonechnii;

    /**
     * Time in milliseconds of the last back press, 0 until the first press.
     */
    long back_pressed;
    /**
     * Values read from the first records row by identBase, and left at 0 when the table is empty.
     */
    int strani;
    int goroda;
    int moria;
    int jivotnie;
    int itogo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.konechnii_dialog);

        sqlBase = new SqlBase(getApplicationContext());
        sqLiteDatabase = sqlBase.getWritableDatabase();

        identBase();
        sqlBase.close();

        txtS = findViewById(R.id.txtKonechnii_Strani);
        txtG = findViewById(R.id.txtKonechnii_Goroda);
        txtM = findViewById(R.id.txtKonechnii_Moria);
        txtJ = findViewById(R.id.txtKonechnii_Jivotnie);
        txtI = findViewById(R.id.txt_Itogo);

        btnKonechnii = findViewById(R.id.dalee2);

        start();
    }

    private void identBase() {
        // All five columns are fetched with no filter, and only the first row is read, so the
        // table is used as a single record.
        cursor = sqLiteDatabase.query("records", new String[]{"strani", "goroda", "jivotnie", "moria", "itogo"}, null, null, null, null, null);

        if (cursor.moveToFirst()){
            strani = cursor.getInt(cursor.getColumnIndex("strani"));
            goroda = cursor.getInt(cursor.getColumnIndex("goroda"));
            moria = cursor.getInt(cursor.getColumnIndex("moria"));
            jivotnie = cursor.getInt(cursor.getColumnIndex("jivotnie"));
            itogo = cursor.getInt(cursor.getColumnIndex("itogo"));

            update(strani, goroda, moria, jivotnie, itogo);
        } else {
            // On an empty table this round's values become the stored record as they are, with no
            // comparison.
            values = new ContentValues();
            values.put("strani", SharedNastroiki.strani);
            values.put("goroda", SharedNastroiki.goroda);
            values.put("moria", SharedNastroiki.moria);
            values.put("jivotnie", SharedNastroiki.jivotnie);
            values.put("itogo", SharedNastroiki.itogo);

            sqLiteDatabase.insert("records", null, values);
        }

        cursor.close();
    }

    /**
     * Each column is compared separately, so a record can hold bests from different rounds, e.g.
     * stored strani 5, goroda 9 against new 7, 4 becomes 7, 9. Each update passes a null
     * where-clause, so it writes that column in every row of records.
     */
    private void update(int strani, int goroda, int moria, int jivotnie, int itogo) {

        if (strani < SharedNastroiki.strani){
            values = new ContentValues();
            values.put("strani", SharedNastroiki.strani);
            sqLiteDatabase.update("records", values, null, null);
        }

        if (goroda < SharedNastroiki.goroda){
            values = new ContentValues();
            values.put("goroda", SharedNastroiki.goroda);
            sqLiteDatabase.update("records", values, null, null);
        }

        if (moria < SharedNastroiki.moria){
            values = new ContentValues();
            values.put("moria", SharedNastroiki.moria);
            sqLiteDatabase.update("records", values, null, null);
        }

        if (jivotnie < SharedNastroiki.jivotnie){
            values = new ContentValues();
            values.put("jivotnie", SharedNastroiki.jivotnie);
            sqLiteDatabase.update("records", values, null, null);
        }

        if (itogo < SharedNastroiki.itogo){
            values = new ContentValues();
            values.put("itogo", SharedNastroiki.itogo);
            sqLiteDatabase.update("records", values, null, null);
        }

    }

    private void start() {
        txtS.setText(String.valueOf(SharedNastroiki.strani));
        txtG.setText(String.valueOf(SharedNastroiki.goroda));
        txtM.setText(String.valueOf(SharedNastroiki.moria));
        txtJ.setText(String.valueOf(SharedNastroiki.jivotnie));
        txtI.setText("Итого " + String.valueOf(SharedNastroiki.itogo));

        // The dalee2 button gets a BtnListeners built from this activity, which it finishes.
        btnKonechnii.setOnClickListener(new BtnListeners(this));

    }

    @Override
    public void onBackPressed() {
        // Back exits only when pressed within 2000 ms of the previous press; otherwise it shows
        // the dlia_vixoda toast. back_pressed is set on every press, so presses at 0 and 1500 ms
        // exit, while presses at 0 and 2500 ms only show the toast again.
        if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), getResources().getString(R.string.dlia_vixoda), Toast.LENGTH_SHORT).show();
        }
        back_pressed = System.currentTimeMillis();
    }

}
