// Stand-in for the phone's contacts (test scope): the contacts provider's phone lookup
// (ContactsContract.PhoneLookup) answers the display name of each number put into it, and its phone
// list (CommonDataKinds.Phone) lists each number put into it with its name.
package phone

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric

class Contacts : ContentProvider() {
    companion object {
        /** Number -> display name. */
        val names = mutableMapOf<String, String>()

        /** The phone's contacts app answers from now on. */
        fun install() {
            Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (uri == Phone.CONTENT_URI) MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply {
            names.forEach { (number, name) -> addRow(arrayOf(number, name)) }
        } else MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply {
            names[uri.lastPathSegment]?.let { addRow(arrayOf(it)) }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
