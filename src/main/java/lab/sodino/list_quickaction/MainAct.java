/*
 * Builds a picker from intent extras: onCreate turns the names into one flat rows list of group
 * headers and names, shows it through RowAdapter beside a vertical bar of initials, and closes
 * with the tapped name. buildRows must run before the adapter and the bar are made, because both
 * read rows, and the bar falls back on the header letters when no childList is passed. Each name's
 * sort key comes from the caller's items map when one fits, else from IndexKeyUtil, and showGroup
 * ties a bar tap to a header position.
 */
package lab.sodino.list_quickaction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fentaro.ui.CarAddInfo;
import com.fentaro.ui.CarEditInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Picker: shows the names of the "list" extra sorted and grouped by their index keys, with a bar
 * of the keys' initials ("childList") that jumps to a group. The name the user taps goes back as
 * the "Key" extra with RESULT_OK; Back returns RESULT_CANCELED.
 *
 * The index key of each name is read from the caller's static items list (CarEditInfo.items for
 * ACTION "EDIT", CarAddInfo.items otherwise), whose i-th map holds the key of the i-th name.
 */
public class MainAct extends Activity {

	/**
	 * Headers and names in display order, so a list position is an index into it; filled once in
	 * onCreate before the adapter reads it, and never changed after.
	 */
	private final List<Row> rows = new ArrayList<Row>();
	private ListView listView;

	/** A group header (name == null) or a name of the list. */
	private static final class Row {
		/**
		 * Group letter: the first character of key, upper-cased, or "#" for an empty key; a header
		 * carries the letter of the rows under it.
		 */
		final String letter;
		final String name;
		/**
		 * Sort key compared by the Chinese collator; null on headers, which are made only after
		 * sorting.
		 */
		final String key;

		Row(String letter, String name, String key) {
			this.letter = letter;
			this.name = name;
			this.key = key;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		String action = intent.getStringExtra("ACTION");
		String[] names = intent.getStringArrayExtra("list");
		String[] keys = intent.getStringArrayExtra("childList");
		List items = "EDIT".equals(action) ? CarEditInfo.items : CarAddInfo.items;
		// A missing list extra gives an empty picker instead of failing in the loop below.
		if (names == null) {
			names = new String[0];
		}

		buildRows(names, items);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.HORIZONTAL);
		root.setBackgroundColor(Color.WHITE);

		listView = new ListView(this);
		listView.setAdapter(new RowAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Row row = rows.get(position);
				// Headers are disabled in the adapter, and this check also keeps a tap on one from
				// closing the picker.
				if (row.name != null) {
					Intent result = new Intent();
					result.putExtra("Key", row.name);
					setResult(RESULT_OK, result);
					finish();
				}
			}
		});
		// Width 0 with weight 1 gives the list all the width the wrap-content bar leaves.
		root.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		root.addView(buildIndexBar(keys), new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(root);
	}

	/** Sorts the names by key (Chinese collation, as the caller sorts childList) under headers. */
	private void buildRows(String[] names, List items) {
		List<Row> entries = new ArrayList<Row>();
		for (int i = 0; i < names.length; i++) {
			String key = null;
			// A map is used only when the i-th item exists and has exactly one entry, whose key is
			// taken as the name's key; when items is shorter than names, the rest fall back to
			// computing.
			if (items != null && i < items.size() && items.get(i) instanceof Map) {
				Map map = (Map) items.get(i);
				if (map.size() == 1) {
					key = String.valueOf(map.keySet().iterator().next());
				}
			}
			if (key == null) {
				// Upper-casing before and after makes keys compare case-blind; for example the
				// name "alice" gives "ALICE".
				key = IndexKeyUtil.getIndexKey(names[i].toUpperCase()).toUpperCase();
			}
			entries.add(new Row(letterOf(key), names[i], key));
		}
		// Only keys are compared, and Collections.sort is stable, so names with equal keys keep
		// their order from the extra.
		final Collator collator = Collator.getInstance(Locale.CHINA);
		Collections.sort(entries, new Comparator<Row>() {
			@Override
			public int compare(Row a, Row b) {
				return collator.compare(a.key, b.key);
			}
		});
		String letter = null;
		for (Row entry : entries) {
			// A header is added whenever the letter differs from the previous row's: keys ALICE,
			// ANN, BOB give A, alice, Ann, B, Bob. A letter whose keys are not adjacent after
			// collation gets a second header, and showGroup reaches only the first.
			if (!entry.letter.equals(letter)) {
				letter = entry.letter;
				rows.add(new Row(letter, null, null));
			}
			rows.add(entry);
		}
	}

	private static String letterOf(String key) {
		// A null or empty key, as from a name with no letters, digits or Chinese characters,
		// groups under "#".
		if (key == null || key.length() == 0) {
			return "#";
		}
		return key.substring(0, 1).toUpperCase();
	}

	/** One entry per initial of the keys, in their order; a tap shows that group. */
	private View buildIndexBar(String[] keys) {
		List<String> letters = new ArrayList<String>();
		// With childList the letters follow its order, each once, and may include letters that
		// have no header here; without it the header letters are used as they stand.
		if (keys != null) {
			for (String key : keys) {
				String letter = letterOf(key);
				if (!letters.contains(letter)) {
					letters.add(letter);
				}
			}
		} else {
			for (Row row : rows) {
				if (row.name == null) {
					letters.add(row.letter);
				}
			}
		}
		LinearLayout bar = new LinearLayout(this);
		bar.setOrientation(LinearLayout.VERTICAL);
		bar.setGravity(Gravity.CENTER_HORIZONTAL);
		for (final String letter : letters) {
			TextView view = new TextView(this);
			view.setText(letter);
			view.setTextColor(Color.DKGRAY);
			view.setGravity(Gravity.CENTER);
			view.setPadding(8, 2, 8, 2);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showGroup(letter);
				}
			});
			// Height 0 with weight 1 shares the bar's height equally among the letters.
			bar.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
		}
		return bar;
	}

	/**
	 * Scrolls to the first header with the letter; a letter with no header leaves the list where
	 * it is.
	 */
	private void showGroup(String letter) {
		for (int i = 0; i < rows.size(); i++) {
			Row row = rows.get(i);
			if (row.name == null && row.letter.equals(letter)) {
				listView.setSelection(i);
				return;
			}
		}
	}

	private final class RowAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Type 0 is a header and type 1 a name, so the list recycles views only within one
			// kind.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return rows.get(position).name == null ? 0 : 1;
		}

		@Override
		public boolean isEnabled(int position) {
			return rows.get(position).name != null;
		}

		@Override
		public boolean areAllItemsEnabled() {
			// Returning false makes the list ask isEnabled for each row, so headers take no taps.
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Row row = rows.get(position);
			// Both branches set text, colours and padding, so a reused view keeps nothing from its
			// previous row.
			TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(MainAct.this);
			if (row.name == null) {
				view.setText(row.letter);
				view.setTextColor(Color.WHITE);
				view.setBackgroundColor(Color.GRAY);
				view.setPadding(16, 4, 16, 4);
			} else {
				view.setText(row.name);
				view.setTextColor(Color.BLACK);
				view.setBackgroundColor(Color.TRANSPARENT);
				view.setPadding(16, 20, 16, 20);
			}
			return view;
		}
	}
}
