package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

/**
 * Runs the suggestion query in performFiltering and applies it in publishResults. Every method
 * casts the host to SuggestionsAdapter, so any other AdapterHost fails with ClassCastException.
 */
public final class SuggestionsFilter extends Filter {
  public AdapterHost adapter;

  @Override
  public final FilterResults performFiltering(final CharSequence constraint) {
    Cursor cursor = null;

    SuggestionsAdapter adapterHost = (SuggestionsAdapter) adapter;
    Objects.requireNonNull(adapterHost);
    // A null constraint is queried as the empty string, so querySuggestions never receives null.
    CharSequence query = constraint == null ? "" : constraint;
    // No search unless required
    if (adapterHost.searchView.getVisibility() == View.VISIBLE && adapterHost.searchView.getWindowVisibility() == View.VISIBLE) {
      // When the search view or its window is not visible, cursor stays null and the result is
      // empty.
      try {
        cursor = adapterHost.querySuggestions(adapterHost.suggestionsUri, query.toString());
        if (cursor != null) {
          // Ensure the cursor have loaded and its Window built.
          cursor.getCount();
        }
      } catch (RuntimeException e) {
        // A failing query is logged and treated as no results instead of escaping the filter.
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        cursor = null;
      }
    }

    FilterResults result = new FilterResults();
    if (cursor != null) {
      result.count = cursor.getCount();
      result.values = cursor;
    } else {
      // With no cursor, count is 0 and values is null. publishResults then keeps the current
      // cursor.
      result.count = 0;
      result.values = null;
    }
    return result;
  }

  @Override
  public final void publishResults(final CharSequence constraint, final FilterResults results) {
    SuggestionsAdapter adapterHost = (SuggestionsAdapter) adapter;
    final Cursor oldCursor = adapterHost.cursor;
    // changeCursor is called only with a non-null cursor that differs from the current one.
    if (results.values != null && results.values != oldCursor) {
      adapterHost.changeCursor((Cursor) results.values);
    }
  }

  @Override
  public final CharSequence convertResultToString(final Object resultValue) {
    final Cursor cursor = (Cursor) resultValue;
    return ((SuggestionsAdapter) adapter).convertToString(cursor);
  }

  public SuggestionsFilter(AdapterHost host) {
    adapter = host;
  }

  /** An abstraction to enable the filter to reach the host. */
  public interface AdapterHost {}
}
