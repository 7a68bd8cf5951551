/*
 * Keeps one row per course in a single SQLite table, holding its class name, handout URL, download
 * status and local file path. Every access goes through db, which keeps one helper per application
 * context and opens the writable database on demand. saveCourse writes the catalogue columns and
 * leaves the status alone, while setPdfStatus changes only status and path. The read methods turn
 * rows into TgCourseData, and a course with no row reads as a default object rather than null.
 */
package com.alrania.erjian.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The course store: each course's handout URL, download status and file, in SQLite.
 */
public class TgDataApi {
    /**
     * These are the values stored in pdf_status. The download service moves a course from NONE to
     * DOWNLOADING, then to DOWNLOADED on success or back to NONE on failure.
     */
    public static final int STATUS_NONE = 0, STATUS_DOWNLOADING = 1, STATUS_DOWNLOADED = 4;
    private static final String TABLE = "course";
    /**
     * Rebuilt whenever a different application context arrives, and guarded by db's class lock.
     */
    private static DbHelper sHelper;
    private static Context sContext;

    /**
     * The store of the running application.
     */
    private static synchronized SQLiteDatabase db(Context context) {
        // Compared by identity against the application context, so activities and services of one
        // process share one helper.
        if (sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            sHelper = new DbHelper(sContext);
        }
        // SQLiteOpenHelper caches the open database, so repeated calls return the same connection,
        // and onCreate runs only when the file is first created.
        return sHelper.getWritableDatabase();
    }

    /**
     * The course's row; a course with no row reads as status 0 and no URL.
     */
    public static TgCourseData getCursorData(Context context, int courseId) {
        // course_id is the primary key, so at most one row can match.
        List<TgCourseData> rows = query(context, "course_id = ?", String.valueOf(courseId));
        if (rows.isEmpty()) {
            // This placeholder is not written to the database, and its URL, name and path stay
            // null with status 0.
            TgCourseData data = new TgCourseData();
            data.courseId = courseId;
            return data;
        }
        return rows.get(0);
    }

    /**
     * 已下载讲义的课程
     */
    public static List<TgCourseData> getDownloadedCourses(Context context) {
        // Rows come back ordered by course_id.
        return query(context, "pdf_status = ?", String.valueOf(STATUS_DOWNLOADED));
    }

    /**
     * Stores the course's name and handout URL; its download status stays.
     */
    public static void saveCourse(Context context, int courseId, String className, String pdfUrl) {
        ContentValues values = new ContentValues();
        values.put("class_name", className);
        values.put("pdf_url", pdfUrl);
        // Update first and insert only when no row matched, so an existing row keeps its
        // pdf_status and pdf_path.
        if (db(context).update(TABLE, values, "course_id = ?", new String[]{String.valueOf(courseId)}) == 0) {
            values.put("course_id", courseId);
            // New rows start as STATUS_NONE, the same value the column default would give.
            values.put("pdf_status", STATUS_NONE);
            db(context).insert(TABLE, null, values);
        }
    }

    /**
     * Only updates, so it has no effect for a course without a row; saveCourse must have stored
     * the course first for a status to stick.
     */
    public static void setPdfStatus(Context context, int courseId, int status, String path) {
        ContentValues values = new ContentValues();
        values.put("pdf_status", status);
        // path is written even when null, which clears any earlier file path when the status drops
        // back.
        values.put("pdf_path", path);
        db(context).update(TABLE, values, "course_id = ?", new String[]{String.valueOf(courseId)});
    }

    /**
     * Runs a single-argument selection and maps every row in course_id order. Try-with-resources
     * closes the cursor even if the mapping throws.
     */
    private static List<TgCourseData> query(Context context, String selection, String arg) {
        List<TgCourseData> rows = new ArrayList<>();
        try (Cursor cursor = db(context).query(TABLE, new String[]{"course_id", "class_name", "pdf_url", "pdf_status", "pdf_path"},
                selection, new String[]{arg}, null, null, "course_id")) {
            while (cursor.moveToNext()) {
                TgCourseData data = new TgCourseData();
                // Column indexes follow the projection order given above.
                data.courseId = cursor.getInt(0);
                data.className = cursor.getString(1);
                data.downloadPdfUrl = cursor.getString(2);
                data.downloadPdfStatus = cursor.getInt(3);
                data.downloadPdfPath = cursor.getString(4);
                rows.add(data);
            }
        }
        return rows;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Schema version 1, with an empty onUpgrade, so raising the version would leave
            // existing tables unchanged.
            super(context, "tg_course.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE course (course_id INTEGER PRIMARY KEY, class_name TEXT, pdf_url TEXT, "
                    + "pdf_status INTEGER NOT NULL DEFAULT 0, pdf_path TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
