/*
 * Reads the media store into SelectMediaEntity items with one query on the image or video table,
 * filtered by mime type and sorted newest first by date added. Each row becomes an entity with a
 * content uri, file path and display name. A null cursor yields an empty list.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoMediaLoader {

    /** The device's pictures (type 1) or videos (2), newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri table = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The order here fixes the column indexes 0, 1 and 2 read below.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        List<SelectMediaEntity> list = new ArrayList<>();
        // The mime type keeps the kinds apart where one table holds all media
        Cursor cursor = context.getContentResolver().query(table, projection, MediaStore.MediaColumns.MIME_TYPE + " LIKE ?",
                new String[]{type == 1 ? "image/%" : "video/%"}, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // A row with id 42 in the video table gives that table's uri with /42 appended.
                entity.setUri(ContentUris.withAppendedId(table, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
