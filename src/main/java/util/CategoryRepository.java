/*
 * Loads the category tree from a JSON string resource into an ordered list of names plus a
 * name-to-Category table. The top-level object maps "0", "1", ... to category objects; entries
 * that fail to parse or have no name are skipped.
 */
package util;

import android.content.Context;
import android.util.Xml;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;
import org.json.JSONException;

import me.pake.R;

public final class CategoryRepository {

	public Context context;
	public Hashtable<String, Category> groups;
	public ArrayList<String> keys;

	public boolean enabled;
	private int sizes[] = { 2, 24, 5, 15, 32 };

	public CategoryRepository(Context context) {
		this.enabled = true;
		this.context = context;
		this.groups = new Hashtable<String, Category>();
		this.keys = new ArrayList<String>();
	}

	public final void load() {
		// category tree stored as JSON in a string resource
		String json = context.getString(R.string.location,
				Xml.Encoding.UTF_8);
		try {
			JSONObject items = new JSONObject(json);
			for (int i = 0; i < items.length(); i++) {
				try {
					JSONObject item = items.getJSONObject(Integer.toString(i));
					Category g = new Category(this, item);
					// A duplicate name overwrites the table entry but is listed twice in keys;
					// calling load again appends again.
					if (g.name != null) {
						this.groups.put(g.name, g);
						this.keys.add(g.name);
					}
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}
