/*
 * Tests SuggestionsFilter against a real SuggestionsAdapter whose suggestions come from an
 * in-process content provider registered under a test authority. The provider builds one row for
 * each space-separated word of the query and throws on one set query, so the tests can cover a
 * normal query, a failing query and a hidden search view. publishResults is checked to swap the
 * adapter's cursor only when the results carry a different one, and to close the cursor it
 * replaces.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.Filter;
import android.widget.SearchView;

import androidx.appcompat.widget.SuggestionsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The suggestions filter over an adapter and a provider that answers by the query. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsFilterTest {

    private static final Uri SUGGESTIONS = Uri.parse("content://test.suggestions/search");

    /** Answers a row per word of the query; the query "fail" throws. */
    public static final class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the first selection argument is read, and it is treated as the query text.
            if (args[0].equals("fail")) {
                throw new IllegalStateException("provider failed");
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1,
                    SearchManager.SUGGEST_COLUMN_QUERY});
            // Splits on single spaces, so "writ appeal" gives two rows with ids 0 and 1, the texts
            // "Case writ" and "Case appeal", and each bare word as the suggested query.
            String[] words = args[0].split(" ");
            for (int i = 0; i < words.length; i++) {
                cursor.addRow(new Object[] {i, "Case " + words[i], words[i]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Reads Filter's protected results type, which only a Filter may name. */
    private abstract static class Results extends Filter {
        /**
         * Taking an Object parameter and casting it lets the tests read count and values without
         * the test class itself extending Filter.
         */
        static int count(Object results) {
            return ((FilterResults) results).count;
        }

        static Object values(Object results) {
            return ((FilterResults) results).values;
        }
    }

    private SearchView searchView;
    private SuggestionsAdapter adapter;
    private SuggestionsFilter filter;

    @Before
    public void setUp() {
        // Registers the provider under the authority that SUGGESTIONS uses, so the adapter's
        // queries reach it.
        Robolectric.setupContentProvider(Provider.class, "test.suggestions");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        searchView = new SearchView(activity);
        activity.setContentView(searchView);
        // The window manager's word that the window shows, which Robolectric does not send.
        ((ViewRootImpl) searchView.getRootView().getParent()).dispatchAppVisibility(true);
        // Runs the main looper's queued work so the visibility dispatch is handled before the
        // adapter is built.
        shadowOf(Looper.getMainLooper()).idle();
        adapter = new SuggestionsAdapter(activity, searchView, SUGGESTIONS);
        filter = new SuggestionsFilter(adapter);
    }

    @Test
    public void visibleSearchGetsTheProvidersRows() {
        // Two words give a count of 2; the first row's query column holds "writ", which
        // convertResultToString returns.
        var results = filter.performFiltering("writ appeal");
        assertEquals(2, Results.count(results));
        Cursor rows = (Cursor) Results.values(results);
        rows.moveToFirst();
        assertEquals("writ", filter.convertResultToString(rows).toString());
    }

    @Test
    public void hiddenSearchOrFailingQueryGetsNothing() {
        // Both a provider exception and an invisible search view must produce a count of 0 and
        // null values rather than an exception.
        var failed = filter.performFiltering("fail");
        assertEquals(0, Results.count(failed));
        assertNull(Results.values(failed));
        searchView.setVisibility(View.INVISIBLE);
        var hidden = filter.performFiltering("writ");
        assertEquals(0, Results.count(hidden));
        assertNull(Results.values(hidden));
    }

    @Test
    public void publishSwapsInOnlyANewCursor() {
        var first = filter.performFiltering("writ");
        // Publishing the same results a second time must leave the cursor open, since it is
        // already the adapter's cursor.
        filter.publishResults("writ", first);
        Cursor current = adapter.cursor;
        assertSame(Results.values(first), current);
        filter.publishResults("writ", first);
        assertFalse(current.isClosed());
        // Results with null values leave the current cursor in place.
        filter.publishResults("x", filter.performFiltering("fail"));
        assertSame(current, adapter.cursor);

        var second = filter.performFiltering("appeal");
        filter.publishResults("appeal", second);
        assertSame(Results.values(second), adapter.cursor);
        // Only a different cursor replaces the old one, and the cursor it replaces is closed.
        assertTrue(current.isClosed());
    }
}
