/*
 * Stores parts in a single SQLite table and answers the queries the picker screen needs. letsort
 * lists the distinct values of one column with a trailing "%" entry. szamol counts rows whose
 * three columns match the chosen values as LIKE patterns, so "%" acts as a wildcard. drop followed
 * by upload resets the table to seven fixed sample rows.
 */
package com.pridedor.componentfinder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHandler extends SQLiteOpenHelper {


        // konstansokkal "magic numerek" helyett
        private static final String DB_NAME = "componentfinderdb";

        /**
         * Raising this makes onUpgrade run on the next open, which drops the table together with
         * every stored row.
         */
        private static final int DB_VERSION = 1;

        private static final String TABLE_NAME = "alkatresz";

        private static final String ID_COL = "id";

        private static final String SZEL_COL = "szelesseg";

        private static final String FURAT_COL = "furat";

        private static final String SULY_COL = "suly";

        private static final String NEV_COL = "nev";
        // konstruktor
        public DBHandler(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }
        public void onCreate(String name) {
        }

        /**
         * Runs only when the database file is first created; later schema changes go through
         * onUpgrade.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // sql query a tabla letrehozasara
            String query = "CREATE TABLE " + TABLE_NAME + " ("
                    + ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + SZEL_COL + " STRING,"
                    + FURAT_COL + " STRING,"
                    + SULY_COL + " STRING,"
                    + NEV_COL + " STRING)";

            // futtassad a query-t a db-ban
            db.execSQL(query);
        }

        /**
         * Opens a writable connection on each call and closes it after the insert, so each of
         * upload's calls opens and closes the database; the id column is filled by AUTOINCREMENT.
         */
        public void addNewPart(Integer szelesseg, Integer furat, Integer suly,
                               String nev) {

            // ird a db-ba
            SQLiteDatabase db = this.getWritableDatabase();

            // kesobbi felhasznalasra isd el az adat beillesztest
            ContentValues values = new ContentValues();

            // az adatokat
            values.put(SZEL_COL, szelesseg);
            values.put(FURAT_COL, furat);
            values.put(SULY_COL, suly);
            values.put(NEV_COL, nev);

            // merjed be a db-ba
            db.insert(TABLE_NAME, null, values);

            // zard be
            db.close();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }


        /**
         * Returns how many rows match all three patterns; the rows are only counted, never read.
         * With the sample rows, szamol("32", "%", "210") matches the two rows holding 32 and 210,
         * giving 2.
         */
        public int szamol(String szel, String furat, String suly) {
            String query = "SELECT nev" +
                            " FROM " + TABLE_NAME +
                            " WHERE szelesseg LIKE ?" +
                            " AND furat LIKE ?" +
                            " AND suly LIKE ?";


            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(query, new String[]{szel, furat, suly});

            int n=cursor.getCount();

            cursor.close();


            return n;
        }







        /**
         * Leaves an empty table with the same schema; the result is always true.
         */
        public boolean drop(){
            SQLiteDatabase db=this.getWritableDatabase();

            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);

            return true;
        }

        /**
         * Inserts rows without checking existing ones, so calling it without drop first duplicates
         * every row.
         */
        public void upload(){
            addNewPart(32,6,210,"Fogaskerék");
            addNewPart(32,10,210,"Tengely");
            addNewPart(28,17,210,"Orsó");
            addNewPart(28,19,210,"Fogaskerék");
            addNewPart(19,19,210,"Kistengely");
            addNewPart(19,6,210,"Nagyorsó");
            addNewPart(21,6,210,"Kerék");
        }



        /**
         * Collects each distinct value of the named column in first-seen order, then appends "%"
         * as the match-any choice. After upload, letsort("szelesseg") gives [32, 28, 19, 21, %];
         * on an empty table the loop body never runs and the result is just [%].
         */
        public ArrayList<String> letsort(String mi){
            String query = "SELECT " +
                    mi +
                    " FROM " + TABLE_NAME;

            SQLiteDatabase db = this.getReadableDatabase();


            Cursor cursor = db.rawQuery(query, null);


            ArrayList<String> lista = new ArrayList<>();

            cursor.moveToFirst();

            while(!cursor.isAfterLast()){
                if(!lista.contains(cursor.getString(0))){
                    lista.add(cursor.getString(0));
                }
                cursor.moveToNext();
            }

            lista.add("%");

            cursor.close();
            db.close();

            return lista;
        }


}
