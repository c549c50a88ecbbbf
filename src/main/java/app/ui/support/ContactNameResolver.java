/*
 * Looks up the contacts display name for a phone number through the PhoneLookup filter URI.
 */
package app.ui.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.caldatro.hayloufun.app.AppApplication;

public final class ContactNameResolver {
 public final AppApplication app;

 public ContactNameResolver(AppApplication app) {
     this.app = app;
 }

 @SuppressLint("Range")
 @NonNull
 public final String findContactName(String phoneNumber) {
  // Empty string for a null or blank number, or without READ_CONTACTS permission. Otherwise the
  // display_name of the first matching row, or the number itself when nothing matches: an unknown
  // "5550100" comes back unchanged.
  String contactName = phoneNumber;
     if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber.trim())) {
         Context context = this.app;
         if (ContextCompat.checkSelfPermission(context,
                 "android.permission.READ_CONTACTS"
         ) == PackageManager.PERMISSION_GRANTED) {
             // Uri.encode escapes the number so characters such as + or spaces stay inside one
             // path segment.
             Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
             String[] projection = new String[]{
                     "display_name"
             };
             Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
             if (cursor != null) {
                 if (cursor.moveToFirst()) {
                     contactName = cursor.getString(cursor.getColumnIndex("display_name"));
                 }
                 cursor.close();
             }
             return contactName;
         }
         return "";
     }
     return "";
 }
}
