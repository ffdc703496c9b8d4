/*
 * Creates and fills a local SQLite database with two lookup tables: one maps syllabus codes to
 * document links, the other lists each semester code's subjects, credits and elective slots. The
 * Android helper base class calls onCreate the first time the database file is opened and
 * onUpgrade when the stored schema version is lower than the one given to the constructor. Both
 * paths end in the same create-then-seed sequence, in which insSyllabus and insSubjects fill the
 * tables through the single-row insert methods. Readers use getSyllabusLink for one link and
 * getSubjects for a semester's rows. Both open the database lazily through getReadableDatabase,
 * and that first open is what triggers creation or upgrade.
 */
package andro.app.soft.pack.gpaandcgpa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/*
 * Manages the app's SQLite database: table creation, upgrade, and the seeding of the syllabus links.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Both tables use a column named Code, so SYLLABUS_CODE and SUBJECT_CODE hold the same string.
     * Each query below tells them apart by the table in its FROM clause, not by the column name.
     */
    public static final String DATABASE_NAME = "CGPADB.db";
    public static final String SUBJECT_CODE = "Code";
    public static final String SUBJECT_CREDIT = "Credit";
    public static final String SUBJECT_ELECTIVE_TYPE = "ElectiveType";
    public static final String SUBJECT_NAME = "Name";
    public static final String SYLLABUS_CODE = "Code";
    public static final String SYLLABUS_LINK = "Link";
    public static final String TABLE_SUBJECT = "Subjects";
    public static final String TABLE_SYLLABUS = "Syllabus";
    private HashMap hp;

    public DBHelper(Context context) {
        // Version 3 is compared with the version stored in the file. A missing file goes through
        // onCreate, and a file at a lower version goes through onUpgrade, so raising this number
        // makes existing installs drop and reseed their tables. The null factory means the default
        // cursor type is used.
        super(context, DATABASE_NAME, null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // SQLite does not enforce the VARCHAR lengths or INT(1) widths; they only give the columns
        // text and integer affinity, so a longer code or a two-digit credit is stored unchanged.
        // No key or unique constraint is declared, so inserting the same code twice keeps both
        // rows.
        String creSyllabus = "CREATE TABLE IF NOT EXISTS " + TABLE_SYLLABUS + " (" + SYLLABUS_CODE + " VARCHAR(28)," + SYLLABUS_LINK + " VARCHAR(256))";
        database.execSQL(creSyllabus);
        // Subjects rows have no separate level, regulation or semester column. A row's place is
        // packed into its Code string, so getSubjects filters on that single column.
        String creSubjects = "CREATE TABLE IF NOT EXISTS " + TABLE_SUBJECT + " (" + SUBJECT_CODE + " VARCHAR(28)," + SUBJECT_NAME + " VARCHAR(256)," + SUBJECT_CREDIT + " INT(1)," + SUBJECT_ELECTIVE_TYPE + " INT(1))";
        database.execSQL(creSubjects);
        // Seeding runs on the same handle the helper passed in, right after both CREATE
        // statements. The helper runs onCreate inside a transaction, so if a statement throws,
        // nothing is committed and the stored version is not advanced.
        insSyllabus(database);
        insSubjects(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Upgrade does not migrate data. Each table is dropped and rebuilt from the seed data, so
        // any rows added at run time are lost. IF EXISTS makes each drop a no-op when the table is
        // absent.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SYLLABUS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SUBJECT);
        // These four names are tables this class never creates. Dropping them here means an
        // upgraded file keeps none of them alongside the two tables onCreate builds.
        database.execSQL("DROP TABLE IF EXISTS GPA");
        database.execSQL("DROP TABLE IF EXISTS Sub");
        database.execSQL("DROP TABLE IF EXISTS Syllabi");
        database.execSQL("DROP TABLE IF EXISTS TempData");
        // Reusing onCreate keeps one create-and-seed path. Because the tables were just dropped,
        // the IF NOT EXISTS clauses always create them fresh here, and the seed order becomes the
        // new rowid order.
        onCreate(database);

    }


    /**
     * Adds one Syllabus row per call in a fixed order, 81 rows in all, grouped by level,
     * regulation and branch. Codes are exact-match keys for getSyllabusLink, so a caller must
     * build the very same string, including the ampersand in E&I. SQLite's default = comparison is
     * case-sensitive, so letter case must match too.
     */
    public void insSyllabus(SQLiteDatabase database) {
        //first-year syllabus 2008-------------------------------------------------------------------
        insertSyllabus(database, "UG20081", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/SYLL%20I.pdf");

        //2008 syllabus------------------------------------------------------------------------------
        insertSyllabus(database, "UG2008CSE", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/CSE%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008IT", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/IT%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008ECE", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/ECE%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008EEE", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/EEE%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008E&I", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/EIE%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008MECH", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/MECH%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008MECHATRONICS", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/MECHATRONICS%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008AUTO", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/AUTO%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008AERO", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/AERO%20II%20TO%20VIII.pdf");
        insertSyllabus(database, "UG2008CIVIL", "https://cac.annauniv.edu/archives/ai/cands/afug_2008/CIVIL%20II%20TO%20VIII.pdf");

        //13 syllabus--------------------------------------------------------------------------------
        insertSyllabus(database, "UG2013CSE", "https://cac.annauniv.edu/aidetails/afug_2013_fu/22.%20CSE.pdf");
        insertSyllabus(database, "UG2013IT", "https://cac.annauniv.edu/aidetails/afug_2013_fu/23.%20B.Tech%20IT.pdf");
        insertSyllabus(database, "UG2013ECE", "https://cac.annauniv.edu/aidetails/afug_2013_fu/21.%20%20ECE.pdf");
        insertSyllabus(database, "UG2013EEE", "https://cac.annauniv.edu/aidetails/afug_2013_fu/18.%20EEE.pdf");
        insertSyllabus(database, "UG2013E&I", "https://cac.annauniv.edu/aidetails/afug_2013_fu/19.%20E&I.pdf");
        insertSyllabus(database, "UG2013MECH", "https://cac.annauniv.edu/aidetails/afug_2013_fu/08.%20Mech(1).pdf");
        insertSyllabus(database, "UG2013MECHATRONICS", "https://cac.annauniv.edu/aidetails/afug_2013_fu/13.%20Mechatronics.pdf");
        insertSyllabus(database, "UG2013AUTO", "https://cac.annauniv.edu/aidetails/afug_2013_fu/06.%20Auto.pdf");
        insertSyllabus(database, "UG2013AERO", "https://cac.annauniv.edu/aidetails/afug_2013_fu/05.%20Aero.pdf");
        insertSyllabus(database, "UG2013CIVIL", "https://cac.annauniv.edu/aidetails/afug_2013_fu/01.Civil.pdf");

        //17 SYLLABUS--------------------------------------------------------------------------------
        insertSyllabus(database, "UG2017CSE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/01.B.E.%20CSE%20final.pdf");
        insertSyllabus(database, "UG2017IT", "https://cac.annauniv.edu/aidetails/afug_2017_fu/02.%20B.TECH%20IT%20final.pdf");
        insertSyllabus(database, "UG2017ECE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/03.%20B.E.%20ECE%20final.pdf");
        insertSyllabus(database, "UG2017EEE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/01.%20B.E.EEE.pdf");
        insertSyllabus(database, "UG2017E&I", "https://cac.annauniv.edu/aidetails/afug_2017_fu/02.%20B.E.EIE.pdf");
        insertSyllabus(database, "UG2017MECH", "https://cac.annauniv.edu/aidetails/afug_2017_fu/3.%20B.E.%20Mech%20.pdf");
        insertSyllabus(database, "UG2017MECHATRONICS", "https://cac.annauniv.edu/aidetails/afug_2017_fu/10.%20B.E.%20mechtronics.pdf");
        insertSyllabus(database, "UG2017AUTO", "https://cac.annauniv.edu/aidetails/afug_2017_fu/2.%20B.E.%20Auto.pdf");
        insertSyllabus(database, "UG2017AERO", "https://cac.annauniv.edu/aidetails/afug_2017_fu/1.%20B.E.%20Aero.pdf");
        insertSyllabus(database, "UG2017CIVIL", "https://cac.annauniv.edu/aidetails/afug_2017_fu/01.B.E.Civil.pdf");

        ///OpenElective Syllabus----------------------------------------------------------------------
        insertSyllabus(database, "UG2017CSE_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/01.%20CSE%20.pdf");
        // Open-elective codes add _OE to the matching branch code of the group above, giving each
        // branch a second link for the same regulation rather than replacing the first.
        insertSyllabus(database, "UG2017IT_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/02.%20IT%20.%20finalOE.pdf");
        insertSyllabus(database, "UG2017ECE_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/03.ECE.pdf");
        insertSyllabus(database, "UG2017EEE_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/01.EEE.pdf");
        insertSyllabus(database, "UG2017E&I_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/02.EIE.pdf");
        insertSyllabus(database, "UG2017MECH_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/3.%20Mech..pdf");
        insertSyllabus(database, "UG2017MECHATRONICS_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/10.%20Mechatronics.pdf");
        insertSyllabus(database, "UG2017AUTO_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/2.%20Auto.pdf");
        insertSyllabus(database, "UG2017AERO_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/1.%20AERO.pdf");
        insertSyllabus(database, "UG2017CIVIL_OE", "https://cac.annauniv.edu/aidetails/afug_2017_fu/OE/02.Civil.pdf");

        //PG Syllabus 2009---------------------------------------------------------------------------
        insertSyllabus(database, "PG2009CSE1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/CSE%20I.pdf");
        // In this group every code ends in the digit 1. The next group uses the same ten branches
        // without that digit and points to different documents, so the two sets of keys never
        // collide.
        insertSyllabus(database, "PG2009IT1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/IT%20I.pdf");
        insertSyllabus(database, "PG2009SW1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/SW%20I.pdf");
        insertSyllabus(database, "PG2009MCA1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MCA%20I.pdf");
        insertSyllabus(database, "PG2009VLSI1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/VLSI%20I.pdf");
        insertSyllabus(database, "PG2009CS1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/CS%20I.pdf");
        insertSyllabus(database, "PG2009PED1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/PED%20I.pdf");
        insertSyllabus(database, "PG2009MANUFACT1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MANUFACTURING%20I.pdf");
        insertSyllabus(database, "PG2009STRUCT1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/STRUCTURAL%20I.pdf");
        insertSyllabus(database, "PG2009MBA1", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MBA%20I.pdf");

        // Bare branch codes, no trailing 1. A caller chooses between this group and the one above
        // purely by whether it appends the digit.
        insertSyllabus(database, "PG2009CSE", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/CSE%20II.pdf");
        insertSyllabus(database, "PG2009IT", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/IT%20II.pdf");
        insertSyllabus(database, "PG2009SW", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/SW%20II.pdf");
        insertSyllabus(database, "PG2009MCA", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MCA%20II.pdf");
        insertSyllabus(database, "PG2009VLSI", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/VLSI%20II.pdf");
        insertSyllabus(database, "PG2009CS", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/CS%20II.pdf");
        insertSyllabus(database, "PG2009PED", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/PED%20II.pdf");
        insertSyllabus(database, "PG2009MANUFACT", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MANUFACTURING%20II.pdf");
        insertSyllabus(database, "PG2009STRUCT", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/STRUCTURAL%20II.pdf");
        insertSyllabus(database, "PG2009MBA", "https://cac.annauniv.edu/archives/ai/cands/afpg_2009_ft/MBA%20II.pdf");

        //PG syllabus 2013---------------------------------------------------------------------------
        insertSyllabus(database, "PG2013CSE", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/03.%20M.E.%20CSE.pdf");
        insertSyllabus(database, "PG2013IT", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/04.%20M.Tech.%20IT.pdf");
        insertSyllabus(database, "PG2013SW", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/06.%20M.E.%20Software%20Engg.pdf");
        insertSyllabus(database, "PG2013MCA", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/16.%20MCA.pdf");
        insertSyllabus(database, "PG2013VLSI", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/07.%20VLSI%20Design.pdf");
        insertSyllabus(database, "PG2013CS", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/02.%20Comm%20Sys.pdf");
        insertSyllabus(database, "PG2013PED", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/02.%20PED.pdf");
        insertSyllabus(database, "PG2013MANUFACT", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/12.%20Manufact%20Engg.pdf");
        insertSyllabus(database, "PG2013STRUCT", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/02.%20Struct%20Engg.pdf");
        insertSyllabus(database, "PG2013MBA", "https://cac.annauniv.edu/aidetails/afpg_2013_fu/MBA_FT.pdf");


        //PG syllabus 2017---------------------------------------------------------------------------
        insertSyllabus(database, "PG2017CSE", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/29.%20M.E.%20CSE..pdf");
        insertSyllabus(database, "PG2017IT", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/30.%20M.Tech.%20IT.pdf");
        insertSyllabus(database, "PG2017SW", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/32.M.E.%20Software%20Engineering.pdf");
        insertSyllabus(database, "PG2017MCA", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/41.%20MCA%20(2).pdf");
        insertSyllabus(database, "PG2017VLSI", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/33.%20M.E.VLSI%20Design.pdf");
        insertSyllabus(database, "PG2017CS", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/28.M.E.%20Comunication%20Sys.pdf");
        insertSyllabus(database, "PG2017PED", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/22.%20M.E.%20PED.pdf");
        insertSyllabus(database, "PG2017MANUFACT", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/11.%20M.E.%20Manuf.pdf");
        insertSyllabus(database, "PG2017STRUCT", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/02.M.E.Struc.pdf");
        insertSyllabus(database, "PG2017MBA", "https://cac.annauniv.edu/aidetails/afpg_2017_fu/53.MBA-General.pdf");


    }

    /**
     * Writes one (code, link) row. ContentValues binds the values instead of splicing them into
     * SQL, so characters such as & or % in a code or link are stored literally.
     */
    public void insertSyllabus(SQLiteDatabase database, String code, String link) {
        ContentValues values = new ContentValues();
        values.put(SYLLABUS_CODE, code);
        values.put(SYLLABUS_LINK, link);
        // Passing null as the nullColumnHack only matters for an empty ContentValues; here both
        // columns are always set.
        database.insert(TABLE_SYLLABUS, null, values);
    }

    /**
     * Returns the download link stored for the code, or null when the code has none.
     */
    public String getSyllabusLink(String code) {
        // The code is a bound argument, so any string is matched literally and cannot alter the
        // query. The try-with-resources block closes the cursor on both the found and not-found
        // paths, while the database object stays open and cached by the helper.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + SYLLABUS_LINK + " FROM " + TABLE_SYLLABUS + " WHERE "
                + SYLLABUS_CODE + " = ?", new String[]{code})) {
            // Without a key constraint a code could match several rows, and moveToFirst then takes
            // whichever row SQLite yields first. An empty result makes moveToFirst return false,
            // which gives null. Example: UG2017CSE_OE matches its single seeded row, and column 0
            // is that row's Link value.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Code is graduation + regulation + course + semester, e.g. "UG2017CSE1". ElectiveType 0 is a
     * compulsory subject; n > 0 is one option of that semester's elective slot n.
     */
    public void insertSubject(SQLiteDatabase database, String code, String name, int credit, int electiveType) {
        // Nothing checks credit or electiveType before storing them, so a negative or out-of-range
        // value goes in exactly as given. Both are stored as integers.
        ContentValues values = new ContentValues();
        values.put(SUBJECT_CODE, code);
        values.put(SUBJECT_NAME, name);
        values.put(SUBJECT_CREDIT, credit);
        values.put(SUBJECT_ELECTIVE_TYPE, electiveType);
        database.insert(TABLE_SUBJECT, null, values);
    }

    /**
     * Name, Credit and ElectiveType of a semester's subjects in the order they were inserted. The
     * caller closes the cursor.
     */
    public Cursor getSubjects(String code) {
        // New rows normally get a rowid one above the current largest, so ascending rowid follows
        // the order of the insertSubject calls. That makes insSubjects' call order the order of
        // the returned rows. An unknown code yields an empty cursor, not null. Example: PG2017CSE1
        // yields 10 rows, three of them with ElectiveType 1.
        return getReadableDatabase().rawQuery("SELECT " + SUBJECT_NAME + ", " + SUBJECT_CREDIT + ", " + SUBJECT_ELECTIVE_TYPE + " FROM "
                + TABLE_SUBJECT + " WHERE " + SUBJECT_CODE + " = ? ORDER BY rowid", new String[]{code});
    }

    /**
     * A small sample of Regulation 2017: UG CSE semesters 1 to 3 and PG CSE semesters 1 and 2.
     */
    public void insSubjects(SQLiteDatabase database) {
        // Each block holds one semester code, in the order getSubjects returns it. Every row of
        // this first UG semester is compulsory (type 0), and the credits add up to 4+4+3+3+3+4+2+2
        // = 25.
        insertSubject(database, "UG2017CSE1", "HS8151 - Communicative English", 4, 0);
        insertSubject(database, "UG2017CSE1", "MA8151 - Engineering Mathematics - I", 4, 0);
        insertSubject(database, "UG2017CSE1", "PH8151 - Engineering Physics", 3, 0);
        insertSubject(database, "UG2017CSE1", "CY8151 - Engineering Chemistry", 3, 0);
        insertSubject(database, "UG2017CSE1", "GE8151 - Problem Solving and Python Programming", 3, 0);
        insertSubject(database, "UG2017CSE1", "GE8152 - Engineering Graphics", 4, 0);
        insertSubject(database, "UG2017CSE1", "GE8161 - Problem Solving and Python Programming Laboratory", 2, 0);
        insertSubject(database, "UG2017CSE1", "BS8161 - Physics and Chemistry Laboratory", 2, 0);

        // Second semester: eight compulsory rows with 4+4+3+3+3+3+2+2 = 24 credits.
        insertSubject(database, "UG2017CSE2", "HS8251 - Technical English", 4, 0);
        insertSubject(database, "UG2017CSE2", "MA8251 - Engineering Mathematics - II", 4, 0);
        insertSubject(database, "UG2017CSE2", "PH8252 - Physics for Information Science", 3, 0);
        insertSubject(database, "UG2017CSE2", "BE8255 - Basic Electrical, Electronics and Measurement Engineering", 3, 0);
        insertSubject(database, "UG2017CSE2", "GE8291 - Environmental Science and Engineering", 3, 0);
        insertSubject(database, "UG2017CSE2", "CS8251 - Programming in C", 3, 0);
        insertSubject(database, "UG2017CSE2", "GE8261 - Engineering Practices Laboratory", 2, 0);
        insertSubject(database, "UG2017CSE2", "CS8261 - C Programming Laboratory", 2, 0);

        // Third semester: nine rows with 4+4+3+3+3+2+2+2+1 = 24 credits. The one-credit row is
        // still type 0, so it counts like any other compulsory subject.
        insertSubject(database, "UG2017CSE3", "MA8351 - Discrete Mathematics", 4, 0);
        insertSubject(database, "UG2017CSE3", "CS8351 - Digital Principles and System Design", 4, 0);
        insertSubject(database, "UG2017CSE3", "CS8391 - Data Structures", 3, 0);
        insertSubject(database, "UG2017CSE3", "CS8392 - Object Oriented Programming", 3, 0);
        insertSubject(database, "UG2017CSE3", "EC8395 - Communication Engineering", 3, 0);
        insertSubject(database, "UG2017CSE3", "CS8381 - Data Structures Laboratory", 2, 0);
        insertSubject(database, "UG2017CSE3", "CS8383 - Object Oriented Programming Laboratory", 2, 0);
        insertSubject(database, "UG2017CSE3", "CS8382 - Digital Systems Laboratory", 2, 0);
        insertSubject(database, "UG2017CSE3", "HS8381 - Interpersonal Skills / Listening and Speaking", 1, 0);

        // Each subject code here is a bare PG Syllabus code with the semester digit appended. A
        // caller therefore strips or adds that digit when moving between the two tables.
        insertSubject(database, "PG2017CSE1", "MA5160 - Applied Probability and Statistics", 4, 0);
        insertSubject(database, "PG2017CSE1", "CP5151 - Advanced Data Structures and Algorithms", 3, 0);
        insertSubject(database, "PG2017CSE1", "CP5152 - Advanced Computer Architecture", 3, 0);
        insertSubject(database, "PG2017CSE1", "CP5153 - Operating System Internals", 3, 0);
        insertSubject(database, "PG2017CSE1", "CP5154 - Advanced Software Engineering", 3, 0);
        // These three rows share ElectiveType 1, so they are alternatives for one 3-credit slot,
        // not three extra subjects. Counting one option, the semester totals 4+3+3+3+3+2+2 = 20
        // compulsory credits plus 3 = 23.
        insertSubject(database, "PG2017CSE1", "CP5074 - Social Network Analysis", 3, 1);
        insertSubject(database, "PG2017CSE1", "CP5075 - Data Visualization Techniques", 3, 1);
        insertSubject(database, "PG2017CSE1", "CP5076 - Information Retrieval Techniques", 3, 1);
        // Compulsory rows resume after the options. Since the cursor is ordered by rowid, the
        // elective options appear between the theory subjects and the two practical rows.
        insertSubject(database, "PG2017CSE1", "CP5161 - Data Structures Laboratory", 2, 0);
        insertSubject(database, "PG2017CSE1", "CP5162 - Case Study - Network Design", 2, 0);

        // Second PG semester: six compulsory rows with 3+3+3+3+2+1 = 15 credits and no elective
        // slot, so every row's ElectiveType is 0.
        insertSubject(database, "PG2017CSE2", "CP5201 - Network Design and Technologies", 3, 0);
        insertSubject(database, "PG2017CSE2", "CP5291 - Security Practices", 3, 0);
        insertSubject(database, "PG2017CSE2", "CP5292 - Internet of Things", 3, 0);
        insertSubject(database, "PG2017CSE2", "CP5293 - Big Data Analytics", 3, 0);
        insertSubject(database, "PG2017CSE2", "CP5261 - Data Analytics Laboratory", 2, 0);
        insertSubject(database, "PG2017CSE2", "CP5281 - Term Paper Writing and Seminar", 1, 0);
    }
}
