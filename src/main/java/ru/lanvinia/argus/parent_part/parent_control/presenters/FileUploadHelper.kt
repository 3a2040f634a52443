/*
 * Copies the content behind a content Uri into a file of the same name in the app cache directory.
 * getFileName reads the resolver's display-name column. copyFile opens a read descriptor and
 * builds the target path from only the last segment of that name. It refuses any path that
 * resolves outside the cache directory, then streams the bytes across and closes all three
 * handles.
 */
package ru.lanvinia.argus.parent_part.parent_control.presenters

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.apache.commons.io.IOUtils

class FileUploadHelper {

    companion object {

        @SuppressLint("Recycle")
        fun ContentResolver.getFileName(fileUri: Uri): String {

            // If the resolver query returns null, this empty name is returned unchanged.
            var name = ""
            val returnCursor = this.query(fileUri, null, null, null, null)

            if (returnCursor != null) {
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                returnCursor.moveToFirst()
                name = returnCursor.getString(nameIndex)
                returnCursor.close()
            }

            return name
        }

        fun copyFile(context: Context, file: Uri): File? {

            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(file, "r", null)

            if (parcelFileDescriptor != null) {
                val fileDescriptor = parcelFileDescriptor.fileDescriptor

                val inputStream = FileInputStream(fileDescriptor)
                // File(...).name keeps only the final path segment, so a display name "a/b.pdf"
                // becomes "b.pdf".
                val outputFile = File(context.cacheDir, File(context.contentResolver.getFileName(file)).name)
                // The canonical path must sit strictly inside the cache dir, which is why the
                // separator is appended; a name like ".." resolves outside it, so both open
                // handles are closed and null is returned.
                if (!outputFile.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
                    inputStream.close()
                    parcelFileDescriptor.close()
                    return null
                }
                val outputStream = FileOutputStream(outputFile)

                try {
                    IOUtils.copy(inputStream, outputStream)
                } finally {
                    outputStream.close()
                    inputStream.close()
                    parcelFileDescriptor.close()
                }
                return outputFile
            } else {
                return null
            }
        }
    }
}
