/*
 * Stand-in for androidx.appcompat.widget.SuggestionsAdapter, whose members that
 * app.search.SuggestionsFilter uses are private in the library (see README). It queries the
 * suggestions provider and keeps the current cursor.
 */
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.SearchView;

import app.search.SuggestionsFilter;

public class SuggestionsAdapter implements SuggestionsFilter.AdapterHost {

    /** The search view. */
    public final SearchView searchView;
    /** Where the suggestions come from. */
    public final Uri suggestionsUri;
    /** The current cursor. */
    public Cursor cursor;
    private final Context context;

    public SuggestionsAdapter(Context context, SearchView searchView, Uri suggestions) {
        this.context = context;
        this.searchView = searchView;
        suggestionsUri = suggestions;
    }

    /** Queries the provider at uri with the query as the selection argument. */
    public Cursor querySuggestions(Uri uri, String query) {
        return context.getContentResolver().query(uri, null, null, new String[] {query}, null);
    }

    /** Swaps in the new cursor and closes the old one. */
    public void changeCursor(Cursor cursor) {
        Cursor old = this.cursor;
        this.cursor = cursor;
        if (old != null) {
            old.close();
        }
    }

    /** The row's query text, else its first text line. */
    public CharSequence convertToString(Cursor cursor) {
        String query = column(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        return query != null ? query : column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
